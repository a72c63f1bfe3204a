/*
 * Holds the user profile values sent as an update: personal details, an email, a contact number
 * with its own country code, a second group of nok_ prefixed name, email, contact and relationship
 * fields, a free-text description, a list of language strings and a list of UserLocation entries.
 * Callers fill it only through setters, since no constructor or getter is declared, so every field
 * starts null and any field whose setter is never called stays null.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class PostUpdateUser {
    private String first_name;
    private String last_name;
    private String ic;
    private String gender;
    private String nationality;
    /**
     * dob is kept as a plain String, and no date format is checked here.
     */
    private String dob;
    private String email;
    private String contact_number;
    /**
     * The country code is held apart from contact_number, so one can change without the other.
     */
    private String contact_number_country_code;
    private String nok_first_name;
    private String nok_last_name;
    private String nok_email;
    private String nok_contact_number;
    private String nok_contact_number_country_code;
    private String nok_relationship;
    private String description;
    /**
     * Starts null, like every other field; setLanguage_list stores the caller's list reference as
     * given, so later changes to that list show through this object.
     */
    private List<String> language_list = null;
    private List<UserLocation> user_locations;

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setIc(String ic) {
        this.ic = ic;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public void setContact_number_country_code(String contact_number_country_code) {
        this.contact_number_country_code = contact_number_country_code;
    }

    public void setNok_first_name(String nok_first_name) {
        this.nok_first_name = nok_first_name;
    }

    public void setNok_last_name(String nok_last_name) {
        this.nok_last_name = nok_last_name;
    }

    public void setNok_email(String nok_email) {
        this.nok_email = nok_email;
    }

    public void setNok_contact_number(String nok_contact_number) {
        this.nok_contact_number = nok_contact_number;
    }

    public void setNok_contact_number_country_code(String nok_contact_number_country_code) {
        this.nok_contact_number_country_code = nok_contact_number_country_code;
    }

    public void setNok_relationship(String nok_relationship) {
        this.nok_relationship = nok_relationship;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLanguage_list(List<String> language_list) {
        this.language_list = language_list;
    }

    public void setUser_locations(List<UserLocation> user_locations) {
        this.user_locations = user_locations;
    }
}
