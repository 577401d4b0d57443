/*
 * Carries one notification: its id, account setup id, image, title, message text, related booking
 * id, read flag and the raw added-date string, all read-only. getDateFormatted is the only
 * accessor that computes its value instead of returning a field.
 */
package com.brisatra.direxiona_instructor.data.model.api;

import com.brisatra.direxiona_instructor.utils.DateUtils;

public class NotificationModel {
    private int Id;
    private int AccountSetupId;
    private String Image;
    private String Title;
    private String Message;
    private int BookingId;
    private boolean IsRead;
    private String AddedDate;

    public int getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }

    public String getTitle() {
        return Title;
    }

    public String getMessage() {
        return Message;
    }

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    public int getBookingId() {
        return BookingId;
    }

    public boolean isRead() {
        return IsRead;
    }

    public String getAddedDate() {
        return AddedDate;
    }

    /**
     * Passes AddedDate to DateUtils.formatDate with yyyy-MM-dd'T'HH:mm:ss as the pattern the
     * stored string is read with; a value carrying fractional seconds or a zone suffix does not
     * match that pattern.
     */
    public String getDateFormatted() {
        return DateUtils.formatDate(AddedDate, "yyyy-MM-dd'T'HH:mm:ss");
    }
}
