/*
 * Holds one conversation entry from the chat list: the client and request it belongs to, the
 * client's name and image, the package name, and the latest message text with its raw timestamp
 * string, all exposed through read-only getters.
 */
package com.brisatra.direxiona_instructor.data.model.api;

public class Message {
    private int id;
    private int request_id;
    private int client_id;
    private String full_name;
    private String image;
    private String package_name;
    private String last_msg;
    private String last_msg_created_at;

    public int getRequest_id() {
        return request_id;
    }


    public int getClient_id() {
        return client_id;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getImage() {
        return image;
    }

    public String getLast_msg() {
        return last_msg;
    }

    public String getLast_msg_created_at() {
        return last_msg_created_at;
    }

    public String getPackage_name() {
        return package_name;
    }
}
