/*
 * Groups a list of SessionContent options under one title, both read-only through getters.
 */
package com.brisatra.direxiona_instructor.data.model.api;

import java.util.List;

public class SessionContentCategory {
    private String title;
    private List<SessionContent> options;

    public String getTitle() {
        return title;
    }

    public List<SessionContent> getOptions() {
        return options;
    }

}
