/*
 * Read-only record of a user's profile and document details, exposed through getters alone. With
 * no constructor taking values and no setters, its fields hold only what a reflective JSON mapper
 * such as Gson writes, matched by field name; anything not written stays null, or false for blank.
 */
package com.appx.core.model;

public class GeneralModel {

    private String aadharImage;
    private Integer aadharStatus;
    private boolean blank;
    private String name;
    private String phone;
    private String email;
    private String username;
    private String password;
    private String district;
    private String infoOne;
    private String infoTwo;
    private String infoThree;
    private String infofour;
    private String infofive;
    private String state;
    private String id;

    public String getAadharImage() {
        return aadharImage;
    }

    /**
     * Boxed, so it returns null when no value was mapped; unboxing it straight into an int would
     * then throw NullPointerException.
     */
    public Integer getAadharStatus() {
        return aadharStatus;
    }

    public boolean isBlank() {
        return blank;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getDistrict() {
        return district;
    }

    public String getInfoOne() {
        return infoOne;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public String getInfoThree() {
        return infoThree;
    }

    public String getInfofour() {
        return infofour;
    }

    public String getInfofive() {
        return infofive;
    }

    public String getState() {
        return state;
    }

    public String getId() {
        return id;
    }
}
