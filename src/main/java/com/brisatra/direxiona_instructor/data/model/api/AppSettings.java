/*
 * Holds the about-us text and the terms and privacy policy URLs, with getters only.
 */
package com.brisatra.direxiona_instructor.data.model.api;

public class AppSettings {
    private String about_us;
    private String terms_url;
    private String privacy_policy_url;

    public String getAbout_us() {
        return about_us;
    }

    public String getTerms_url() {
        return terms_url;
    }

    public String getPrivacy_policy_url() {
        return privacy_policy_url;
    }
}
