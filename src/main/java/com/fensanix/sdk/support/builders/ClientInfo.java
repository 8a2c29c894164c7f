/*
 * Holds four strings that are fixed once built. The nested Builder collects them through chained
 * setters, and build passes the builder to the private constructor, which copies each field
 * across.
 */
package com.fensanix.sdk.support.builders;

/**
 * The client's details, sent to the server while connected.
 */
public class ClientInfo {
    private final String name;
    private final String email;
    private final String phone;
    private final String description;

    /**
     * Private, so Builder.build is the only way to make one. It reads the builder's fields at that
     * moment, so later setter calls on the same builder leave this instance as it was.
     */
    private ClientInfo(Builder builder) {
        name = builder.name;
        email = builder.email;
        phone = builder.phone;
        description = builder.description;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Every field starts null and stays null unless its setter is called. build checks none of
     * them, so a ClientInfo may carry a null name, email, phone or description.
     */
    public static class Builder {
        private String name;
        private String email;
        private String phone;
        private String description;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Each call makes a new instance, so one builder can produce several ClientInfo values.
         */
        public ClientInfo build() {
            return new ClientInfo(this);
        }
    }
}
