/*
 * Pairs each language code with a numeric id held as a string: English is 1 and Arabic is 2.
 */
package com.brisatra.direxiona_instructor.data.enums;

public class Languages {
    public static final String ENGLISH = "en";
    public static final String ENGLISH_ID = "1";
    public static final String ARABIC = "ar";
    public static final String ARABIC_ID = "2";
}
