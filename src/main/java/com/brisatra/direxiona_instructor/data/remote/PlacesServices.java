/*
 * Declares the place lookups: countries, cities filtered by a country_id query, and areas filtered
 * by a city_id query. All three use absolute URLs, so Retrofit sends them to that host whatever
 * base URL it was built with.
 */
package com.brisatra.direxiona_instructor.data.remote;

import com.brisatra.direxiona_instructor.data.remote.response.AreaResponse;
import com.brisatra.direxiona_instructor.data.remote.response.CityResponse;
import com.brisatra.direxiona_instructor.data.remote.response.CountryResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlacesServices {

    @GET("https://backend.example:1313/api/get_countries")
    Single<CountryResponse> getCountries();

    @GET("https://backend.example:1313/api/get_cities")
    Single<CityResponse> getCities(@Query("country_id") int countryId);

    @GET("https://backend.example:1313/api/get_areas")
    Single<AreaResponse> getAreas(@Query("city_id") int cityId);

}
