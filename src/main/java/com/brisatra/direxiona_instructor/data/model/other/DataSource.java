/*
 * Wraps one result in a Status, optional data and an optional message, all public and final. The
 * loading and successFromRemote factories leave message null, while error stores the given text
 * with the data.
 */
package com.brisatra.direxiona_instructor.data.model.other;

public class DataSource<T> {
    public final Status status;
    public final T data;
    public final String message;

    public DataSource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> DataSource<T> loading(T data) {
        return new DataSource<>(Status.LOADING, data, null);
    }

    public static <T> DataSource<T> successFromRemote(T data) {
        return new DataSource<>(Status.SUCCESS, data, null);
    }

    public static <T> DataSource<T> error(String msg, T data) {
        return new DataSource<>(Status.ERROR, data, msg);
    }

    /**
     * Only LOADING, SUCCESS and ERROR have factories. Every other status has to be set through the
     * public constructor.
     */
    public enum Status {SUCCESS,ERROR, API_FAIL, LOADING, NO_INTERNET, NO_DATA,LOGOUT, SUSPENDED }
}
