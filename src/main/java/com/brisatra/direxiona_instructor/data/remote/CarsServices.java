package com.brisatra.direxiona_instructor.data.remote;

import com.brisatra.direxiona_instructor.data.remote.request.AddCarRequest;
import com.brisatra.direxiona_instructor.data.remote.request.EditCarRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.CarsResponse;

import g.a.i_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Car management endpoints; add and edit return only a status, so callers reload with getMyCars to
 * see the change.
 */
public interface CarsServices {

    @GET("get_cars")
    i_2<CarsResponse> getMyCars();

    @POST("add_car")
    i_2<BaseResponse> addCar(@Body AddCarRequest body);

    @POST("edit_car")
    i_2<BaseResponse> editCar(@Body EditCarRequest body);

}
