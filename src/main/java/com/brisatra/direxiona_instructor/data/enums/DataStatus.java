/*
 * Integer codes for the loading, data, empty and offline states.
 */
package com.brisatra.direxiona_instructor.data.enums;

public class DataStatus {
    public static final int LOADING = 1;
    public static final int SHOW_DATA = 2;
    public static final int NO_DATA = 3;
    public static final int NO_INTERNET = 4;
}
