/*
 * Carries one message string that cannot be reassigned after construction.
 */
package com.talvitra.future_star.entity;

public class MessageWrap {

    public final String message;

    /**
     * This is the only way to create an instance, since the constructor is private.
     */
    public static MessageWrap getInstance(String message) {
        return new MessageWrap(message);
    }
    private MessageWrap(String message) {
        this.message = message;
    }
}
