/*
 * Account and profile record of an instructor: identity, login token, approval and activity flags,
 * contact and location, experience, car, driving type, document images and verification flags. Its
 * fields are private with no setters; AppPreferences fills it from stored JSON with Gson, which
 * matches fields by name, so field names must equal the JSON keys. Beyond getters it builds
 * display values: a full name, a comma-joined list of coverage areas, a reformatted birth date,
 * and a presence check for each document image.
 */
package com.brisatra.direxiona_instructor.data.model.api;

import com.brisatra.direxiona_instructor.utils.DateUtils;

import java.util.List;

public class Instructor {
    private int id;
    private String first_name;
    private String last_name;
    private String image;
    private String email;
    /**
     * Read by AppPreferences.getToken to build its Bearer value.
     */
    private String api_token;
    /**
     * Checked together with is_account_active by AppPreferences.isLoggedIn, and both must be true
     * for a stored user to count as logged in.
     */
    private boolean is_approved;
    private boolean is_account_active;
    private int city_id;
    private int country_id;
    private String country_code;
    private String phone_number;
    /**
     * Must be non-null when getCoverageAreasStr is called, because that method loops over it with
     * no check.
     */
    private List<Place> coverage_areas;
    private boolean worked_as_instructor;
    private String years_of_experience;
    private int gender;
    private boolean has_car;
    private boolean is_car_added;
    private String facebook_url;
    private int driving_type;
    private String national_id;
    private String national_image_front;
    private String national_image_back;
    private String driver_license_front;
    private String driver_license_back;
    private boolean is_email_verified;
    private boolean is_phone_verified;
    private String city_name;
    private String country_name;
    private String place_name;
    private String qualifications;
    private String current_job;
    private int social_type;
    /**
     * getBirthDateFormatted reads this as yyyy-MM-dd.
     */
    private String date_of_birth;

    public int getId() {
        return id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getImage() {
        return image;
    }

    public String getEmail() {
        return email;
    }

    public String getApi_token() {
        return api_token;
    }

    public boolean is_approved() {
        return is_approved;
    }

    public boolean is_account_active() {
        return is_account_active;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getCountry_id() {
        return country_id;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getBirthDateFormatted() {
        return DateUtils.convertDateFormat(date_of_birth, "yyyy-MM-dd", "dd-MM-yyyy"); //dd-MM-yyyy
    }

    public List<Place> getCoverage_areas() {
        return coverage_areas;
    }

    public boolean isWorked_as_instructor() {
        return worked_as_instructor;
    }

    public String getYears_of_experience() {
        return years_of_experience;
    }

    public int getGender() {
        return gender;
    }

    public boolean isHas_car() {
        return has_car;
    }

    public boolean isIs_car_added() {
        return is_car_added;
    }

    public String getFacebook_url() {
        return facebook_url;
    }

    public int getDriving_type() {
        return driving_type;
    }

    public String getNational_id() {
        return national_id;
    }

    public String getNational_image_front() {
        return national_image_front;
    }

    public String getNational_image_back() {
        return national_image_back;
    }

    public String getDriver_license_front() {
        return driver_license_front;
    }

    public String getDriver_license_back() {
        return driver_license_back;
    }

    public boolean isIs_email_verified() {
        return is_email_verified;
    }

    public boolean is_phone_verified() {
        return is_phone_verified;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getPlace_name() {
        return place_name;
    }

    public String getQualifications() {
        return qualifications;
    }

    public String getCurrent_job() {
        return current_job;
    }

    public int getSocial_type() {
        return social_type;
    }

    public String getFullName() {
        // Plain concatenation of first name, a space and last name; a null part appears as the
        // word null.
        return first_name + " " + last_name;
    }

    public String getCoverageAreasStr() {
        StringBuilder strBuilder = new StringBuilder();
        // Joins titles with a comma and a space, so areas titled North and South give North,
        // South, and an empty list gives an empty string.
        for (Place area : coverage_areas) {
            // The separator is added only once the builder already has text, so it never leads; if
            // the first title is empty, no separator comes before the second.
            if (!strBuilder.toString().isEmpty()) {
                strBuilder.append(", ");
            }
            strBuilder.append(area.getTitle());
        }
        return strBuilder.toString();
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public boolean haveNationalImageFront() {
        // True only for a non-null, non-empty value; the three checks below follow the same rule.
        return national_image_front != null && !national_image_front.isEmpty();
    }

    public boolean haveNationalImageBack() {
        return national_image_back != null && !national_image_back.isEmpty();
    }

    public boolean haveDrivingLicenseFront() {
        return driver_license_front != null && !driver_license_front.isEmpty();
    }

    public boolean haveDrivingLicenseBack() {
        return driver_license_back != null && !driver_license_back.isEmpty();
    }
}
