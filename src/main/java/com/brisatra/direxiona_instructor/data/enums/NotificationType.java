/*
 * Integer codes for kinds of notification: account status changes, requests, payments, chat and
 * contact messages.
 */
package com.brisatra.direxiona_instructor.data.enums;

public class NotificationType {
    public static final int ACCOUNT_APPROVED = 1;
    public static final int ACCOUNT_ENABLED = 2;
    public static final int ACCOUNT_DISABLED = 3;
    public static final int CONTACT_US_MESSAGE = 4;
    public static final int ADMIN_NOTIFICATION = 5;
    public static final int NEW_REQUEST = 6;
    public static final int REQUEST_EXPIRED = 7;
    public static final int REQUEST_PAYMENT_COMPLETED = 8;
    public static final int CLIENT_CHAT_MESSAGE = 9;
    /**
     * Numbered 12; the values 10 and 11 are not used here.
     */
    public static final int LOGOUT = 12;
}
