/*
 * Describes one training request as the instructor sees it: status code, client contact data,
 * package name, price and duration, session progress counts, car details, preferred schedule,
 * remaining time and notes. Most fields are read-only. Only status, date_time and can_edit have
 * setters, so only those three can change on an instance after it is built.
 */
package com.brisatra.direxiona_instructor.data.model.api;

import com.brisatra.direxiona_instructor.utils.DateUtils;

public class Request {
    private int status;
    private int request_id;
    private int client_id;
    private String client_image;
    private String client_name;
    private String client_phone_number;
    private String package_name;
    private String package_price;
    private String package_duration;
    private String area;
    /**
     * session_count and ended_sessions_count are separate ints, and nothing in this class keeps
     * the ended count at or below the total.
     */
    private int session_count;
    private int ended_sessions_count;
    private String date_time;
    private String model_year;
    private String transmission_type;
    private boolean is_client_car;
    private String preferred_time;
    private String preferred_days;
    private String remaining_time;
    private String notes;
    private int session_duration;
    private boolean can_edit;

    /**
     * Has no get or is prefix, unlike the other accessors, so JavaBeans-style introspection does
     * not treat it as the getter for can_edit.
     */
    public boolean can_edit() {
        return can_edit;
    }

    public int getStatus() {
        return status;
    }

    public int getRequest_id() {
        return request_id;
    }

    public int getClient_id() {
        return client_id;
    }

    public String getClient_image() {
        return client_image;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getClient_phone_number() {
        return client_phone_number;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPackage_price() {
        return package_price;
    }

    public String getPackage_duration() {
        return package_duration;
    }

    public String getArea() {
        return area;
    }

    public int getSession_count() {
        return session_count;
    }

    public int getEnded_sessions_count() {
        return ended_sessions_count;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getModel_year() {
        return model_year;
    }

    public String getTransmission_type() {
        return transmission_type;
    }

    public boolean isIs_client_car() {
        return is_client_car;
    }

    public String getPreferred_time() {
        return preferred_time;
    }

    public String getPreferred_days() {
        return preferred_days;
    }

    /**
     * Returns remaining_time unchanged as a string, and no conversion to minutes happens here.
     */
    public String getRemainingMinutes() {
        return remaining_time;
    }

    public String getNotes() {
        return notes;
    }


    public int getSession_duration() {
        return session_duration;
    }

    /**
     * Reads date_time as a 12-hour clock value with an AM/PM marker in the form yyyy-MM-dd hh:mm
     * a. DateUtils rewrites it as a two-digit day, abbreviated month name and year, followed by
     * the same hh:mm a time.
     */
    public String getDateTimeFormatted() {
        return DateUtils.convertDateFormat(date_time, "yyyy-MM-dd hh:mm a", "dd MMM yyyy, hh:mm a");
    }

    /**
     * The value stored here is what getDateTimeFormatted later parses, so it needs to follow the
     * yyyy-MM-dd hh:mm a form to reformat.
     */
    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public void setCan_edit(boolean can_edit) {
        this.can_edit = can_edit;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
