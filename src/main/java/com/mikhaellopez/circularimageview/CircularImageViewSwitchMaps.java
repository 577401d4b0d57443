/*
 * Holds three lookup tables that turn an enum constant's ordinal into a small case number, so a
 * switch can index an int array instead of comparing constants. Each array is as long as its
 * enum's values() and is filled once in the static initializer. Any constant that is not assigned
 * keeps the default 0. Numbers start at 1 and follow the order of assignment, so
 * ShadowGravity.TOP.ordinal() indexes to 2.
 */
package com.mikhaellopez.circularimageview;

import android.widget.ImageView;

/**
 * Ordinal lookup tables used by switch statements over the CircularImageView enums and ImageView.ScaleType.
 */
public final class CircularImageViewSwitchMaps {
    /**
     * Only this array is created at its declaration; the other two are allocated inside the static
     * block, each just before it is filled.
     */
    public static final int[] $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$GradientDirection = new int[CircularImageView.GradientDirection.values().length];
    public static final int[] $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity;
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$GradientDirection[CircularImageView.GradientDirection.LEFT_TO_RIGHT.ordinal()] = 1;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$GradientDirection[CircularImageView.GradientDirection.RIGHT_TO_LEFT.ordinal()] = 2;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$GradientDirection[CircularImageView.GradientDirection.TOP_TO_BOTTOM.ordinal()] = 3;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$GradientDirection[CircularImageView.GradientDirection.BOTTOM_TO_TOP.ordinal()] = 4;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity = new int[CircularImageView.ShadowGravity.values().length];
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity[CircularImageView.ShadowGravity.CENTER.ordinal()] = 1;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity[CircularImageView.ShadowGravity.TOP.ordinal()] = 2;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity[CircularImageView.ShadowGravity.BOTTOM.ordinal()] = 3;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity[CircularImageView.ShadowGravity.START.ordinal()] = 4;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity[CircularImageView.ShadowGravity.END.ordinal()] = 5;
        $SwitchMap$android$widget$ImageView$ScaleType = new int[ImageView.ScaleType.values().length];
        // Only CENTER_CROP, CENTER_INSIDE and FIT_CENTER get the numbers 1 to 3; every other
        // ScaleType stays 0.
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.FIT_CENTER.ordinal()] = 3;
    }
}
