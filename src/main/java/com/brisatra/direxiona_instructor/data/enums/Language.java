/*
 * Short locale language codes for English and Arabic.
 */
package com.brisatra.direxiona_instructor.data.enums;

public class Language {
    public static final String ENGLISH = "en";
    public static final String ARABIC = "ar";
}
