/*
 * Server response codes: SUCCESS is 1, every failure is negative, and -4 is not used.
 */
package com.brisatra.direxiona_instructor.data.enums;

public class ResponseStatus {
    public static final int SUCCESS = 1;
    public static final int BAD_REQUEST = -1;
    public static final int VALIDATION_ERROR = -2;
    public static final int EXCEPTION_ERROR = -3;
    public static final int TOKEN_EXPIRED = -5;
    public static final int ACCOUNT_SUSPENDED = -6;
}
