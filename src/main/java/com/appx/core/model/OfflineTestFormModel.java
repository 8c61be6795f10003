package com.appx.core.model;

public class OfflineTestFormModel {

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
}
