/*
 * Empty common supertype for most request classes, adding no fields or behaviour.
 */
package com.brisatra.direxiona_instructor.data.remote.request;

public class BaseRequest {
}
