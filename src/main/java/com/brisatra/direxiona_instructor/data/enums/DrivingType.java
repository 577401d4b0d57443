/*
 * Integer codes for driving type, where BOTH covers manual and automatic.
 */
package com.brisatra.direxiona_instructor.data.enums;

public class DrivingType {
    public static final int MANUAL = 1;
    public static final int AUTOMATIC = 2;
    public static final int BOTH = 3;
}
