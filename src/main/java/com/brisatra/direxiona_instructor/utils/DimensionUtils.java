package com.brisatra.direxiona_instructor.utils;

import android.content.res.Resources;

public final class DimensionUtils {

    private DimensionUtils() {
    }

    /** Converts dp to pixels with the system display density. */
    public static int dpToPx(float dp) {
        // For example, 10dp at density 3.0 gives 30px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
