/*
 * Extends BaseResponse with one AppSettings value, read through getApp_settings and never set in
 * this class.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

import com.brisatra.direxiona_instructor.data.model.api.AppSettings;

public class AppSettingsResponse extends BaseResponse {

    private AppSettings app_settings;

    public AppSettings getApp_settings() {
        return app_settings;
    }
}
