/*
 * Holds editable profile fields: names, birth date, identity and license images, location ids,
 * coverage areas and work details. Next to the values sit five boolean flags, one named for the
 * coverage areas and one for each of the four document images. The class never ties a flag to its
 * value, so a flag can be true while its field still holds data, and both are carried exactly as
 * set. All fields start at Java defaults, so the ints are 0 and the flags false until a setter
 * runs.
 */
package com.brisatra.direxiona_instructor.data.remote.request;

import java.util.List;

public class EditProfileRequest extends BaseRequest {
    private String first_name;
    private String last_name;
    private String date_of_birth;
    private String national_image_front;
    private String national_image_back;
    private String driver_license_front;
    private String driver_license_back;
    /**
     * country_id and city_id are separate ints. Nothing here checks that one fits the other, and
     * an unset id reads as 0.
     */
    private int country_id;
    private int city_id;
    /**
     * Kept by reference as given; the isCoverageAreasDeleted flag is a separate value and does not
     * clear or replace this list.
     */
    private List<Integer> coverage_areas;
    /**
     * A plain int with no range check, so a negative count is stored as given.
     */
    private int years_of_experience;
    private String current_job;
    private String qualifications;
    /**
     * Held as a String, so leading zeros and non-digit characters are kept exactly as written.
     */
    private String national_id;

    /**
     * These fields carry the is-prefix in their own names, so their setters drop it:
     * setCoverageAreasDeleted writes isCoverageAreasDeleted, and the getters reuse the field name.
     */
    private boolean isCoverageAreasDeleted;
    private boolean isNationalImageFrontDeleted;
    private boolean isNationalImageBackDeleted;
    private boolean isDriverLicenseFrontDeleted;
    private boolean isDriverLicenseBackDeleted;

    public int getCity_id() {
        return city_id;
    }

    public int getCountry_id() {
        return country_id;
    }

    public List<Integer> getCoverage_areas() {
        return coverage_areas;
    }

    public String getCurrent_job() {
        return current_job;
    }

    public String getDriver_license_back() {
        return driver_license_back;
    }

    public String getDriver_license_front() {
        return driver_license_front;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getNational_id() {
        return national_id;
    }

    public String getNational_image_back() {
        return national_image_back;
    }

    public String getNational_image_front() {
        return national_image_front;
    }

    public String getQualifications() {
        return qualifications;
    }

    public int getYears_of_experience() {
        return years_of_experience;
    }

    public boolean isCoverageAreasDeleted() {
        return isCoverageAreasDeleted;
    }

    public boolean isDriverLicenseBackDeleted() {
        return isDriverLicenseBackDeleted;
    }

    public boolean isDriverLicenseFrontDeleted() {
        return isDriverLicenseFrontDeleted;
    }

    public boolean isNationalImageBackDeleted() {
        return isNationalImageBackDeleted;
    }

    public boolean isNationalImageFrontDeleted() {
        return isNationalImageFrontDeleted;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    /**
     * Only writes the flag; coverage_areas keeps whatever list it already held.
     */
    public void setCoverageAreasDeleted(boolean coverageAreasDeleted) {
        isCoverageAreasDeleted = coverageAreasDeleted;
    }

    public void setCoverage_areas(List<Integer> coverage_areas) {
        this.coverage_areas = coverage_areas;
    }

    public void setCurrent_job(String current_job) {
        this.current_job = current_job;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public void setDriverLicenseBackDeleted(boolean driverLicenseBackDeleted) {
        isDriverLicenseBackDeleted = driverLicenseBackDeleted;
    }

    public void setDriverLicenseFrontDeleted(boolean driverLicenseFrontDeleted) {
        isDriverLicenseFrontDeleted = driverLicenseFrontDeleted;
    }

    public void setDriver_license_back(String driver_license_back) {
        this.driver_license_back = driver_license_back;
    }

    public void setDriver_license_front(String driver_license_front) {
        this.driver_license_front = driver_license_front;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setNationalImageBackDeleted(boolean nationalImageBackDeleted) {
        isNationalImageBackDeleted = nationalImageBackDeleted;
    }

    public void setNationalImageFrontDeleted(boolean nationalImageFrontDeleted) {
        isNationalImageFrontDeleted = nationalImageFrontDeleted;
    }

    public void setNational_id(String national_id) {
        this.national_id = national_id;
    }

    public void setNational_image_back(String national_image_back) {
        this.national_image_back = national_image_back;
    }

    public void setNational_image_front(String national_image_front) {
        this.national_image_front = national_image_front;
    }

    public void setQualifications(String qualifications) {
        this.qualifications = qualifications;
    }

    public void setYears_of_experience(int years_of_experience) {
        this.years_of_experience = years_of_experience;
    }
}
