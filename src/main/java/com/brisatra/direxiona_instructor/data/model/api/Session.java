/*
 * Describes one scheduled lesson: ids linking it to its request and client, its number within the
 * request, actual duration, date, time, area, client contact data, package name and the
 * SessionContent items attached to it. Two accessors derive display text instead of returning a
 * field: a title that depends on the locale and a reformatted date.
 */
package com.brisatra.direxiona_instructor.data.model.api;

import com.brisatra.direxiona_instructor.utils.DateUtils;
import com.brisatra.direxiona_instructor.utils.NumberUtils;

import java.util.List;
import java.util.Locale;

public class Session {
    private int session_id;
    private int request_id;
    private int client_id;
    private int session_number;
    private int actual_duration;
    private String date;
    private String time;
    private String area;
    private String client_name;
    private String client_phone_number;
    private String client_image;
    private String package_name;
    /**
     * getSession_contents returns this same list object, so changes made through it alter this
     * Session.
     */
    private List<SessionContent> session_contents;

    public int getRequest_id() {
        return request_id;
    }

    public int getClient_id() {
        return client_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getClient_image() {
        return client_image;
    }

    public String getPackage_name() {
        return package_name;
    }

    public int getSession_id() {
        return session_id;
    }

    /**
     * Checks the language code of the default locale. Under Arabic, session_number is shown as
     * plain digits through String.valueOf, for example 3 becomes "3". In every other language,
     * NumberUtils.toOrdinal builds the text instead.
     */
    public String getSessionTitle() {
        return Locale.getDefault().getLanguage().equals("ar")
                ? String.valueOf(session_number)
                : NumberUtils.toOrdinal(session_number);
    }

    public int getActual_duration() {
        return actual_duration;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getArea() {
        return area;
    }

    public List<SessionContent> getSession_contents() {
        return session_contents;
    }

    public String getClient_phone_number() {
        return client_phone_number;
    }

    /**
     * Converts the date-only string from yyyy-MM-dd into a two-digit day, abbreviated month and
     * year through DateUtils. The separate time field plays no part in this.
     */
    public String getDateFormatted() {
        return DateUtils.convertDateFormat(date, "yyyy-MM-dd", "dd MMM yyyy");
    }
}
