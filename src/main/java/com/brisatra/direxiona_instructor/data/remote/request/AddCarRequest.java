/*
 * Holds the fields for adding a car as a mutable bean that callers fill through setters and read
 * back through getters, with no validation or derived values anywhere in the class. It keeps two
 * forms of car images side by side: the car_images list and three single image strings. Nothing
 * here keeps those two forms consistent. There is no constructor, so every field starts at its
 * Java default: null for the strings and the list, and 0 for transmission_type.
 */
package com.brisatra.direxiona_instructor.data.remote.request;

import java.util.List;

public class AddCarRequest extends BaseRequest {
    private String model;
    private String model_year;
    private String plate_number;
    private String car_type;
    private String car_license_front;
    private String car_license_back;
    /**
     * Stays 0 unless setTransmission_type is called, so an unset value cannot be told apart from
     * an explicit 0.
     */
    private int transmission_type;
    private String color;
    /**
     * Stored and returned by reference: setCar_images keeps the caller's list object, so later
     * edits to that list show up in this request.
     */
    private List<String> car_images;
    /**
     * These three slots are independent of car_images; setting them neither adds to nor changes
     * the list.
     */
    private String firstCarImage;
    private String secondCarImage;
    private String thirdCarImage;

    public List<String> getCar_images() {
        return car_images;
    }

    public String getCar_license_back() {
        return car_license_back;
    }

    public String getCar_license_front() {
        return car_license_front;
    }

    public String getCar_type() {
        return car_type;
    }

    public String getColor() {
        return color;
    }

    public String getFirstCarImage() {
        return firstCarImage;
    }

    public String getModel() {
        return model;
    }

    public String getModel_year() {
        return model_year;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public String getSecondCarImage() {
        return secondCarImage;
    }

    public String getThirdCarImage() {
        return thirdCarImage;
    }

    public int getTransmission_type() {
        return transmission_type;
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

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFirstCarImage(String firstCarImage) {
        this.firstCarImage = firstCarImage;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModel_year(String model_year) {
        this.model_year = model_year;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public void setSecondCarImage(String secondCarImage) {
        this.secondCarImage = secondCarImage;
    }

    public void setThirdCarImage(String thirdCarImage) {
        this.thirdCarImage = thirdCarImage;
    }

    public void setTransmission_type(int transmission_type) {
        this.transmission_type = transmission_type;
    }
}
