package com.brisatra.direxiona_instructor.utils.message;

/**
 * A message for the user: type 1 is a toast, type 2 an alert; resId -1 means text is shown.
 */
public class Message {

    /**
     * Only types 1 and 2 have a meaning. Other values are stored as given, without a check.
     */
    private final int type;
    private final int resId;
    private final String text;

    public Message(int type, int resId, String text) {
        this.type = type;
        this.resId = resId;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public int getResId() {
        return resId;
    }

    public String getText() {
        return text;
    }
}
