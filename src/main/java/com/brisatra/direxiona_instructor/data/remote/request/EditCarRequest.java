/*
 * Holds the fields for editing an existing car: a car_id, the two license images, an availability
 * flag and the car images. There is no constructor and no checks, so car_id is 0 and
 * car_availability is false until they are set.
 */
package com.brisatra.direxiona_instructor.data.remote.request;

import java.util.List;

public class EditCarRequest extends BaseRequest {
    private String car_license_front;
    private String car_license_back;
    /**
     * The list reference is kept as given, and the three single image fields below are stored
     * separately from it.
     */
    private List<String> car_images;
    /**
     * A plain int with no check, so a request built without setCar_id carries id 0.
     */
    private int car_id;
    /**
     * A primitive boolean cannot be left unset, so a request whose setter never runs always
     * carries false.
     */
    private boolean car_availability;

    private String firstCarImage;
    private String secondCarImage;
    private String thirdCarImage;

    public int getCar_id() {
        return car_id;
    }

    public List<String> getCar_images() {
        return car_images;
    }

    public String getCar_license_back() {
        return car_license_back;
    }

    public String getCar_license_front() {
        return car_license_front;
    }

    public String getFirstCarImage() {
        return firstCarImage;
    }

    public String getSecondCarImage() {
        return secondCarImage;
    }

    public String getThirdCarImage() {
        return thirdCarImage;
    }

    public boolean isCar_availability() {
        return car_availability;
    }

    public void setCar_availability(boolean car_availability) {
        this.car_availability = car_availability;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public void setCar_images(List<String> car_images) {
        this.car_images = car_images;
    }

    public void setCar_license_back(String car_license_back) {
        this.car_license_back = car_license_back;
    }

    public void setCar_license_front(String car_license_front) {
        this.car_license_front = car_license_front;
    }

    public void setFirstCarImage(String firstCarImage) {
        this.firstCarImage = firstCarImage;
    }

    public void setSecondCarImage(String secondCarImage) {
        this.secondCarImage = secondCarImage;
    }

    public void setThirdCarImage(String thirdCarImage) {
        this.thirdCarImage = thirdCarImage;
    }
}
