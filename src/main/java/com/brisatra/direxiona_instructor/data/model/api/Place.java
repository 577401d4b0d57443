package com.brisatra.direxiona_instructor.data.model.api;

/**
 * A country, city or area row; country_phone_code is set for countries only. selected is local.
 */
public class Place {

    int id;

    String title;

    String country_phone_code;

    boolean selected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCountry_phone_code() {
        return country_phone_code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Shown by the country-code spinners.
     */
    @Override
    public String toString() {
        return country_phone_code;
    }
}
