/*
 * Integer codes naming each identity document side, each car license side, and three car photo
 * slots.
 */
package com.brisatra.direxiona_instructor.data.enums;

public class ImageType {
    public static final int PERSONAL_ID_FRONT = 1;
    public static final int PERSONAL_ID_BACK = 2;
    public static final int DRIVING_LICENSE_FRONT = 3;
    public static final int DRIVING_LICENSE_BACK = 4;
    public static final int CAR_LICENSE_FRONT = 5;
    public static final int CAR_LICENSE_BACK = 6;
    public static final int CAR_FIRST_IMAGE = 7;
    public static final int CAR_SECOND_IMAGE = 8;
    public static final int CAR_THIRD_IMAGE = 9;
}
