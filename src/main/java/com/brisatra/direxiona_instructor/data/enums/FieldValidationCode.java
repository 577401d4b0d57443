/*
 * Integer codes naming which form field failed validation, one per check, across profile, identity
 * documents, bank details, passwords, car details and messages.
 */
package com.brisatra.direxiona_instructor.data.enums;

public class FieldValidationCode {
    public static final int EMPTY_PROFILE_IMAGE = 1;
    public static final int EMPTY_FIRST_NAME = 2;
    public static final int EMPTY_LAST_NAME = 3;
    public static final int EMPTY_EMAIL = 4;
    /**
     * Separate from EMPTY_EMAIL: an email was entered, but its format fails the check.
     */
    public static final int INVALID_EMAIL = 5;
    public static final int EMPTY_PASSWORD = 6;
    /**
     * A password was entered, but it fails the strength check.
     */
    public static final int WEAK_PASSWORD = 7;
    public static final int EMPTY_COUNTRY = 8;
    public static final int EMPTY_CITY = 9;
    public static final int EMPTY_COUNTRY_CODE = 10;
    public static final int EMPTY_PHONE_NUMBER = 11;
    public static final int EMPTY_FACEBOOK_URL = 12;
    public static final int EMPTY_BIRTH_DATE = 13;
    public static final int EMPTY_COVERAGE_AREA = 14;
    public static final int EMPTY_YEARS_OF_EXPERIENCE = 15;
    public static final int EMPTY_WORK = 16;
    public static final int EMPTY_WORK_PLACE = 17;
    public static final int EMPTY_HAVE_CAR = 18;
    public static final int EMPTY_DRIVING_TYPE = 19;
    /**
     * Codes 20 to 24 cover both sides of the personal id, its number, and both sides of the
     * driving license.
     */
    public static final int EMPTY_PERSONAL_ID_FRONT_IMAGE = 20;
    public static final int EMPTY_PERSONAL_ID_BACK_IMAGE = 21;
    public static final int EMPTY_PERSONAL_ID_NUMBER = 22;
    public static final int EMPTY_DRIVING_LICENSE_FRONT_IMAGE = 23;
    public static final int EMPTY_DRIVING_LICENSE_BACK_IMAGE = 24;
    /**
     * Not an empty-field check: a code was entered, but it was rejected.
     */
    public static final int INVALID_VERIFICATION_CODE = 25;
    public static final int EMPTY_BANK_NAME = 26;
    public static final int EMPTY_ACCOUNT_NUMBER = 27;
    public static final int EMPTY_BRANCH_NAME = 28;
    public static final int EMPTY_CURRENT_PASSWORD = 29;
    public static final int EMPTY_NEW_PASSWORD = 30;
    public static final int EMPTY_CAR_MODEL = 31;
    public static final int EMPTY_CAR_TYPE = 32;
    public static final int EMPTY_TRANSMISSION_TYPE = 33;
    public static final int EMPTY_CAR_YEAR = 34;
    public static final int EMPTY_CAR_COLOR = 35;
    public static final int EMPTY_CAR_PLATE = 36;
    public static final int EMPTY_CAR_LICENSE_FRONT = 37;
    public static final int EMPTY_CAR_LICENSE_BACK = 38;
    public static final int EMPTY_CAR_IMAGES = 39;
    public static final int EMPTY_MESSAGE = 40;
    public static final int EMPTY_CAR_OWNERSHIP_DOCUMENT = 40;
}
