package com.brisatra.direxiona_instructor.utils;

/** Prefix of a base64 JPEG sent to the server as an image field (a data URI). */
public final class MediaUrls {

    public static final String IMAGE_PREFIX = "data:image/jpeg;base64,";
    /**
     * BASE_URL and baseUrl both hold the same data-URI prefix.
     */
    public static final String BASE_URL = IMAGE_PREFIX;
    public static final String baseUrl = IMAGE_PREFIX;

    private MediaUrls() {
    }
}
