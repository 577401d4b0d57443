/*
 * Extends BaseResponse with a list of Car, returned by getCars as the field itself.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

import com.brisatra.direxiona_instructor.data.model.api.Car;

import java.util.List;

public class CarsResponse extends BaseResponse {

    private List<Car> cars;

    public List<Car> getCars() {
        return cars;
    }
}
