/*
 * Holds two revenue figures as doubles, expected and actual, each readable through a getter and
 * with no setters.
 */
package com.brisatra.direxiona_instructor.data.model.api;

public class MyWallet {
    private double expected_revenue;
    private double actual_revenue;

    public double getActual_revenue() {
        return actual_revenue;
    }

    public double getExpected_revenue() {
        return expected_revenue;
    }
}
