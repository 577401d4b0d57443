/*
 * Extends BaseResponse with a list of Place held in countries and returned by getCountries.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

import com.brisatra.direxiona_instructor.data.model.api.Place;

import java.util.List;

public class CountryResponse extends BaseResponse {

    private List<Place> countries;

    public List<Place> getCountries() {
        return countries;
    }
}
