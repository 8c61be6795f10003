/*
 * Gathers an offline test registration through setters and flattens it with toFields into a string
 * map for posting. Exam, language, location, option and enrolment values also have getters, while
 * the date of birth and the registrant fields are write-only and leave only through toFields. An
 * unset field is sent as an empty string, so the map always carries the same fifteen keys.
 */
package com.appx.core.model;

public class OfflineTestFormModel {

    /**
     * No getter exists; dob is read only inside toFields.
     */
    private String dob;
    private String selectedExam;
    private String language1;
    private String language2;
    private String examCenterCity;
    private String district;
    private String tehsil;
    private String selectedOption;
    private String enrolled;

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getSelectedExam() {
        return selectedExam;
    }

    public void setSelectedExam(String selectedExam) {
        this.selectedExam = selectedExam;
    }

    public String getLanguage1() {
        return language1;
    }

    public void setLanguage1(String language1) {
        this.language1 = language1;
    }

    public String getLanguage2() {
        return language2;
    }

    public void setLanguage2(String language2) {
        this.language2 = language2;
    }

    public String getExamCenterCity() {
        return examCenterCity;
    }

    public void setExamCenterCity(String examCenterCity) {
        this.examCenterCity = examCenterCity;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTehsil() {
        return tehsil;
    }

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getEnrolled() {
        return enrolled;
    }

    public void setEnrolled(String enrolled) {
        this.enrolled = enrolled;
    }
    // The registrant and the series registered for (set by the form's submit, posted by TestSeriesViewModel.postOfflineTestData).
    private String testSeriesID;
    private String fullName;
    private String mobile;
    private String email;
    private String careOf;
    private String address;

    public void setTestSeriesID(String testSeriesID) {
        this.testSeriesID = testSeriesID;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** The form's fields as the backend's post/offline_test takes them. */
    public java.util.Map<String, String> toFields() {
        // A new HashMap on each call, so callers can alter it without affecting the model; its key
        // order is unspecified.
        java.util.Map<String, String> fields = new java.util.HashMap<>();
        // Keys follow the backend's names, not the field names: fullName goes to name, careOf to
        // care_of, selectedExam to exam and selectedOption to option.
        fields.put("test_series_id", testSeriesID);
        fields.put("name", fullName);
        fields.put("mobile", mobile);
        fields.put("email", email);
        fields.put("care_of", careOf);
        fields.put("dob", dob);
        fields.put("exam", selectedExam);
        fields.put("language1", language1);
        fields.put("language2", language2);
        fields.put("exam_center_city", examCenterCity);
        fields.put("address", address);
        fields.put("district", district);
        fields.put("tehsil", tehsil);
        fields.put("enrolled", enrolled);
        fields.put("option", selectedOption);
        // Must run after every put: HashMap accepts null values, so nulls are swapped for empty
        // strings here rather than dropped. Example: with only mobile set to "123", the result
        // holds mobile=123 and the other fourteen keys mapped to "".
        fields.replaceAll((key, value) -> value == null ? "" : value);
        return fields;
    }
}
