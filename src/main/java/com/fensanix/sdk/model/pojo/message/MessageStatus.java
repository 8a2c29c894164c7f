/*
 * Delivery stages of a chat message; new client messages start as SENDING.
 */
package com.fensanix.sdk.model.pojo.message;

public enum MessageStatus {
    SENDING, SENT, DELIVERED
}
