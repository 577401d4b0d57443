/*
 * Turns an integer into its English ordinal text.
 */
package com.brisatra.direxiona_instructor.utils;

public final class NumberUtils {

    private NumberUtils() {
    }

    /** 1 -> "1st", 2 -> "2nd", 11 -> "11th", 23 -> "23rd". */
    public static String toOrdinal(int number) {
        int mod100 = number % 100;
        String suffix = "th";
        // Numbers ending in 11, 12 or 13 keep "th"; e.g. 112 has mod100 12, so it becomes "112th",
        // while 122 has mod100 22 and becomes "122nd".
        if (mod100 < 11 || mod100 > 13) {
            switch (number % 10) {
                case 1: suffix = "st"; break;
                case 2: suffix = "nd"; break;
                case 3: suffix = "rd"; break;
                default: break;
            }
        }
        return number + suffix;
    }
}
