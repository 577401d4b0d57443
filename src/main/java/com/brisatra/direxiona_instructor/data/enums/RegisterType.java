/*
 * Integer codes for how an account was registered; NORMAL is 5, not 3.
 */
package com.brisatra.direxiona_instructor.data.enums;

public class RegisterType {
    public static final int FACEBOOK = 1;
    public static final int GOOGLE = 2;
    public static final int NORMAL = 5;
}
