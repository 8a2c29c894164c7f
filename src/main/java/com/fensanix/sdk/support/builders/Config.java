/*
 * Holds four int resource ids, fixed once built. The nested Builder gathers them through chained
 * setters, and build passes the builder to the private constructor, which copies each value.
 */
package com.fensanix.sdk.support.builders;

/**
 * The chat screen's look: resource ids of the logo, the title, the subtitle and the message shown
 * while no agent is online. 0 means not set.
 */
public class Config {
    private final int logo;
    private final int title;
    private final int subtitle;
    private final int offlineMessage;

    /**
     * Values are copied, so changing the builder after build leaves this Config unchanged.
     */
    private Config(Builder builder) {
        logo = builder.logo;
        title = builder.title;
        subtitle = builder.subtitle;
        offlineMessage = builder.offlineMessage;
    }

    public int getLogo() {
        return logo;
    }

    public int getTitle() {
        return title;
    }

    public int getSubtitle() {
        return subtitle;
    }

    public int getOfflineMessage() {
        return offlineMessage;
    }

    /**
     * Fields default to 0, so any setter that is not called leaves that part unset. The chat
     * fragment checks the title, logo and subtitle for 0, and the chat view model checks the
     * offline message for 0, before using them.
     */
    public static class Builder {
        private int logo;
        private int title;
        private int subtitle;
        private int offlineMessage;

        public Builder setLogo(int logo) {
            this.logo = logo;
            return this;
        }

        public Builder setTitle(int title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(int subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setOfflineMessage(int offlineMessage) {
            this.offlineMessage = offlineMessage;
            return this;
        }

        /**
         * Each call makes a new Config from the builder's current values.
         */
        public Config build() {
            return new Config(this);
        }
    }
}
