package com.brisatra.direxiona_instructor.data.model.api;

/**
 * One checklist item of a session report; checked is local.
 */
public class SessionContent {
    private int id;
    private String title;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
