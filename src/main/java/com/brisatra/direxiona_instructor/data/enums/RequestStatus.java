/*
 * Integer codes for a request's stages, 1 to 8, from pending approval through scheduling and
 * running to FINISHED, FRIEZED and COMPLETED.
 */
package com.brisatra.direxiona_instructor.data.enums;

public class RequestStatus {
    public static final int PENDING_APPROVAL = 1;
    public static final int ACCEPTED = 2;
    public static final int PENDING_SCHEDULE = 3;
    public static final int SCHEDULED = 4;
    public static final int RUNNING = 5;
    public static final int FINISHED = 6;
    public static final int FRIEZED = 7;
    public static final int COMPLETED = 8;
}
