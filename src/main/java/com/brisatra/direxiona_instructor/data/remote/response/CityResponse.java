/*
 * Extends BaseResponse with a list of Place held in cities and returned by getCities.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

import com.brisatra.direxiona_instructor.data.model.api.Place;

import java.util.List;

public class CityResponse extends BaseResponse {

    private List<Place> cities;

    public List<Place> getCities() {
        return cities;
    }
}
