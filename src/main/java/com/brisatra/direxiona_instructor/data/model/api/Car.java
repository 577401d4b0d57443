/*
 * Holds an instructor's car: id, model, type, year, color, plate, transmission as an int code,
 * availability and approval flags, and image paths for license sides, ownership document and car
 * photos. The fields have no access modifier, so Car$$Parcelable in the same package reads and
 * writes them directly. Getters expose every field, but only the three single car image fields
 * have setters.
 */
package com.brisatra.direxiona_instructor.data.model.api;

import java.util.List;

public class Car {

    String color;

    int id;

    int transmission_type;

    String model;

    String car_license_front;

    String car_type;

    String car_license_back;

    String model_year;

    /**
     * Kept apart from firstCarImage, secondCarImage and thirdCarImage; this class does not keep
     * the list and those fields in step.
     */
    List<String> car_images;

    String plate_number;

    boolean car_availability;

    boolean car_approved;

    String ownership_document_image;

    String firstCarImage;

    String secondCarImage;

    String thirdCarImage;

    public String getColor() {
        return color;
    }

    public String getModel() {
        return model;
    }

    public String getFirstCarImage() {
        return firstCarImage;
    }

    public int getTransmission_type() {
        return transmission_type;
    }

    public int getId() {
        return id;
    }

    public String getCar_license_front() {
        return car_license_front;
    }

    public String getCar_type() {
        return car_type;
    }

    public String getCar_license_back() {
        return car_license_back;
    }

    public String getModel_year() {
        return model_year;
    }

    public List<String> getCar_images() {
        return car_images;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public String getOwnership_document_image() {
        return ownership_document_image;
    }

    public boolean isCar_availability() {
        return car_availability;
    }

    public boolean isCar_approved() {
        return car_approved;
    }

    public String getSecondCarImage() {
        return secondCarImage;
    }

    public String getThirdCarImage() {
        return thirdCarImage;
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
