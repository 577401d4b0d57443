/*
 * Holds every sign-up field as a mutable bean: account details, personal data, identity and
 * license documents, location, coverage areas and driving background. Each document image has two
 * strings: the plain field and a matching _path field. Nothing in the class converts one into the
 * other or keeps them in step. The helper fields sit beside coverage_areas, the location ids,
 * has_car and worked_as_instructor with no link in code. There is no constructor, so the strings
 * and the list start as null, the ints as 0 and the booleans as false.
 */
package com.brisatra.direxiona_instructor.data.remote.request;

import java.util.List;

public class SignUpRequest extends BaseRequest {
    private String first_name;
    private String last_name;
    private String email;
    private String password;
    private String country_code;
    private String phone_number;
    /**
     * register_type, gender and driving_type are plain ints with no range checks: any int is
     * stored, and an unset one reads as 0.
     */
    private int register_type;
    private int gender;
    private String image;
    private String date_of_birth;
    /**
     * Stays null unless setSocial_id is called, and nothing here requires it to match
     * register_type.
     */
    private String social_id;
    private String current_job;
    private String qualifications;
    /**
     * No bounds are applied, so a negative or very large year count is kept unchanged.
     */
    private int years_of_experience;
    private String driver_license_front;
    private String driver_license_back;
    private String national_image_front;
    private String national_image_back;
    private String national_id;
    /**
     * Each _path field is a separate string from the same-named document field without the suffix.
     * Setting one leaves the other untouched, so both must be filled when both are needed.
     */
    private String driver_license_front_path;
    private String driver_license_back_path;
    private String national_image_front_path;
    private String national_image_back_path;
    private String facebook_url;

    private int country_id;
    private int city_id;
    /**
     * The list reference given to setCoverage_areas is kept as is, so later edits to that list are
     * visible here.
     */
    private List<Integer> coverage_areas;
    /**
     * worked_as_instructor and has_car are primitive booleans that cannot be left unset; a request
     * whose setters never run carries false for both.
     */
    private boolean worked_as_instructor;
    private int driving_type;
    private boolean has_car;

    // helpers
    private String coverage_areasSTR;
    /**
     * Stored next to country_id and city_id, but nothing here derives it from them or the reverse.
     */
    private String place_name;
    /**
     * isSelectCar and isSelectWork change only through their own setters; setHas_car and
     * setWorked_as_instructor leave them as they were.
     */
    private boolean isSelectCar;
    private boolean isSelectWork;

    public int getCity_id() {
        return city_id;
    }

    public String getCountry_code() {
        return country_code;
    }

    public int getCountry_id() {
        return country_id;
    }

    public List<Integer> getCoverage_areas() {
        return coverage_areas;
    }

    /**
     * Returns the string exactly as set. It is not built from coverage_areas, so the two can
     * disagree.
     */
    public String getCoverage_areasSTR() {
        return coverage_areasSTR;
    }

    public String getCurrent_job() {
        return current_job;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public String getDriver_license_back() {
        return driver_license_back;
    }

    public String getDriver_license_back_path() {
        return driver_license_back_path;
    }

    public String getDriver_license_front() {
        return driver_license_front;
    }

    public String getDriver_license_front_path() {
        return driver_license_front_path;
    }

    public int getDriving_type() {
        return driving_type;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebook_url() {
        return facebook_url;
    }

    public String getFirst_name() {
        return first_name;
    }

    public int getGender() {
        return gender;
    }

    public String getImage() {
        return image;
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

    public String getNational_image_back_path() {
        return national_image_back_path;
    }

    public String getNational_image_front() {
        return national_image_front;
    }

    public String getNational_image_front_path() {
        return national_image_front_path;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getPlace_name() {
        return place_name;
    }

    public String getQualifications() {
        return qualifications;
    }

    public int getRegister_type() {
        return register_type;
    }

    public String getSocial_id() {
        return social_id;
    }

    public int getYears_of_experience() {
        return years_of_experience;
    }

    public boolean isHas_car() {
        return has_car;
    }

    /**
     * The field isSelectCar is read by isSelectCar() and written by setSelectCar, the usual bean
     * naming for an is-prefixed boolean.
     */
    public boolean isSelectCar() {
        return isSelectCar;
    }

    public boolean isSelectWork() {
        return isSelectWork;
    }

    public boolean isWorked_as_instructor() {
        return worked_as_instructor;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public void setCoverage_areas(List<Integer> coverage_areas) {
        this.coverage_areas = coverage_areas;
    }

    public void setCoverage_areasSTR(String coverage_areasSTR) {
        this.coverage_areasSTR = coverage_areasSTR;
    }

    public void setCurrent_job(String current_job) {
        this.current_job = current_job;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public void setDriver_license_back(String driver_license_back) {
        this.driver_license_back = driver_license_back;
    }

    public void setDriver_license_back_path(String driver_license_back_path) {
        this.driver_license_back_path = driver_license_back_path;
    }

    public void setDriver_license_front(String driver_license_front) {
        this.driver_license_front = driver_license_front;
    }

    public void setDriver_license_front_path(String driver_license_front_path) {
        this.driver_license_front_path = driver_license_front_path;
    }

    public void setDriving_type(int driving_type) {
        this.driving_type = driving_type;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebook_url(String facebook_url) {
        this.facebook_url = facebook_url;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHas_car(boolean has_car) {
        this.has_car = has_car;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setNational_id(String national_id) {
        this.national_id = national_id;
    }

    public void setNational_image_back(String national_image_back) {
        this.national_image_back = national_image_back;
    }

    public void setNational_image_back_path(String national_image_back_path) {
        this.national_image_back_path = national_image_back_path;
    }

    public void setNational_image_front(String national_image_front) {
        this.national_image_front = national_image_front;
    }

    public void setNational_image_front_path(String national_image_front_path) {
        this.national_image_front_path = national_image_front_path;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setPlace_name(String place_name) {
        this.place_name = place_name;
    }

    public void setQualifications(String qualifications) {
        this.qualifications = qualifications;
    }

    public void setRegister_type(int register_type) {
        this.register_type = register_type;
    }

    public void setSelectCar(boolean selectCar) {
        isSelectCar = selectCar;
    }

    public void setSelectWork(boolean selectWork) {
        isSelectWork = selectWork;
    }

    public void setSocial_id(String social_id) {
        this.social_id = social_id;
    }

    public void setWorked_as_instructor(boolean worked_as_instructor) {
        this.worked_as_instructor = worked_as_instructor;
    }

    public void setYears_of_experience(int years_of_experience) {
        this.years_of_experience = years_of_experience;
    }
}
