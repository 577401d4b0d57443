/*
 * Extends BaseResponse with a list of Place held in areas and returned as is by getAreas.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

import com.brisatra.direxiona_instructor.data.model.api.Place;

import java.util.List;

public class AreaResponse extends BaseResponse {

    private List<Place> areas;

    public List<Place> getAreas() {
        return areas;
    }
}
