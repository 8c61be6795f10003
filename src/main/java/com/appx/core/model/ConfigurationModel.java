package com.appx.core.model;

/**
 * App configuration as the backend sends it (JSON keys are the field names), cached by
 * ConfigAccessor. Positional constructor (built-in defaults): configurationUpdated, authentication,
 * basic, enableReferEarn, course, currentAffairs, 5 values no caller reads, jobAlerts, testPass,
 * quiz, 1 unread value, sections, social, studyMaterial, apiVersions, test, filterKey, 2 unread
 * values, paidCourse, folderCourse; sections, apiVersions and paidCourse are read by no caller
 * and not kept.
 */
public class ConfigurationModel {

    private String enableReferEarn;
    private Basic basic;
    private Course course;
    private Quiz quiz;
    private StudyMaterial studyMaterial;
    private JobAlerts jobAlerts;
    private String configurationUpdated;
    private CurrentAffairs currentAffairs;
    private FolderCourse folderCourse;
    private FilterKey filterKey;
    private TestPass testPass;
    private Test test;
    private Authentication authentication;
    private Social social;

    public ConfigurationModel(String configurationUpdated, Authentication authentication,
            Basic basic, String enableReferEarn, Course course, CurrentAffairs currentAffairs,
            boolean unused7, String unused8, int unused9, String unused10, JobAlerts jobAlerts,
            TestPass testPass, Quiz quiz, String unused14, Sections sections, Social social,
            StudyMaterial studyMaterial, ApiVersions apiVersions, Test test, FilterKey filterKey,
            String unused21, boolean unused22, PaidCourse paidCourse, FolderCourse folderCourse) {
        this.configurationUpdated = configurationUpdated;
        this.authentication = authentication;
        this.basic = basic;
        this.enableReferEarn = enableReferEarn;
        this.course = course;
        this.currentAffairs = currentAffairs;
        this.jobAlerts = jobAlerts;
        this.testPass = testPass;
        this.quiz = quiz;
        this.social = social;
        this.studyMaterial = studyMaterial;
        this.test = test;
        this.filterKey = filterKey;
        this.folderCourse = folderCourse;
    }

    public String getEnableReferEarn() {
        return enableReferEarn;
    }

    public Basic getBasic() {
        return basic;
    }

    public Course getCourse() {
        return course;
    }

    public Quiz getQuiz() {
        return quiz;
    }

    public StudyMaterial getStudyMaterial() {
        return studyMaterial;
    }

    public JobAlerts getJobAlerts() {
        return jobAlerts;
    }

    public String getConfigurationUpdated() {
        return configurationUpdated;
    }

    public CurrentAffairs getCurrentAffairs() {
        return currentAffairs;
    }

    public FolderCourse getFolderCourse() {
        return folderCourse;
    }

    public FilterKey getFilterKey() {
        return filterKey;
    }

    public TestPass getTestPass() {
        return testPass;
    }

    public Test getTest() {
        return test;
    }

    public Authentication getAuthentication() {
        return authentication;
    }

    public Social getSocial() {
        return social;
    }
}
