/*
 * Integer codes for picking ongoing or past requests.
 */
package com.brisatra.direxiona_instructor.data.enums;

public class RequestType {
    public static final int ON_GOING = 1;
    public static final int PAST = 2;
}
