/*
 * Declares the car calls: a GET that lists the instructor's cars as a CarsResponse, and two POSTs
 * that add or edit a car from a request body, both answering only with a BaseResponse.
 */
package com.brisatra.direxiona_instructor.data.remote;

import com.brisatra.direxiona_instructor.data.remote.request.AddCarRequest;
import com.brisatra.direxiona_instructor.data.remote.request.EditCarRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.CarsResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CarsServices {

    @GET("get_cars")
    Single<CarsResponse> getMyCars();

    @POST("add_car")
    Single<BaseResponse> addCar(@Body AddCarRequest body);

    @POST("edit_car")
    Single<BaseResponse> editCar(@Body EditCarRequest body);

}
