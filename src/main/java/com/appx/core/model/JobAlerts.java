/*
 * Holds thirteen string settings for the job-alert tabs: a title, a position and a show flag for
 * each of admit card, result, syllabus and vacancy, plus a reverse-tab flag. Every value is text,
 * so readers must parse positions and interpret flags themselves. Values are set together, either
 * by the constructor or by a JSON mapper, and are only read afterwards, since no setters exist.
 */
package com.appx.core.model;

/**
 * App configuration section 'JobAlerts'; the JSON keys are the field names.
 * Positional constructor (the built-in defaults, 13 values): the kept fields in alphabetical
 * order, except JOB_ALERT_ADMIT_CARD_POSITION (6), each taking the argument equal to its
 * ConfigAccessor fallback.
 */
public class JobAlerts {

    /**
     * No field has an initializer, so any value neither passed to the constructor nor supplied by
     * the mapper is null.
     */
    private String JOB_ALERT_ADMIT_CARD_POSITION;
    private String JOB_ALERT_ADMIT_CARD_TITLE;
    private String JOB_ALERT_RESULT_POSITION;
    private String JOB_ALERT_RESULT_TITLE;
    private String JOB_ALERT_REVERSE_TAB;
    private String JOB_ALERT_SYLLABUS_POSITION;
    private String JOB_ALERT_SYLLABUS_TITLE;
    private String JOB_ALERT_VACANCY_POSITION;
    private String JOB_ALERT_VACANCY_TITLE;
    /**
     * The four SHOW_ flags are kept as raw text; this class never converts them to booleans, so
     * each caller decides what counts as shown.
     */
    private String SHOW_JOB_ALERT_ADMIT_CARD;
    private String SHOW_JOB_ALERT_RESULT;
    private String SHOW_JOB_ALERT_SYLLABUS;
    private String SHOW_JOB_ALERT_VACANCY;

    /**
     * All thirteen parameters are String and matched purely by position, so swapping two arguments
     * still compiles and silently moves a value into the wrong field. Traced: the first argument
     * becomes the admit-card title, the fifth the syllabus position, the sixth the admit-card
     * position and the seventh the syllabus title.
     */
    public JobAlerts(String JOB_ALERT_ADMIT_CARD_TITLE, String JOB_ALERT_RESULT_POSITION,
            String JOB_ALERT_RESULT_TITLE, String JOB_ALERT_REVERSE_TAB,
            String JOB_ALERT_SYLLABUS_POSITION, String JOB_ALERT_ADMIT_CARD_POSITION,
            String JOB_ALERT_SYLLABUS_TITLE, String JOB_ALERT_VACANCY_POSITION,
            String JOB_ALERT_VACANCY_TITLE, String SHOW_JOB_ALERT_ADMIT_CARD,
            String SHOW_JOB_ALERT_RESULT, String SHOW_JOB_ALERT_SYLLABUS,
            String SHOW_JOB_ALERT_VACANCY) {
        this.JOB_ALERT_ADMIT_CARD_TITLE = JOB_ALERT_ADMIT_CARD_TITLE;
        this.JOB_ALERT_RESULT_POSITION = JOB_ALERT_RESULT_POSITION;
        this.JOB_ALERT_RESULT_TITLE = JOB_ALERT_RESULT_TITLE;
        this.JOB_ALERT_REVERSE_TAB = JOB_ALERT_REVERSE_TAB;
        this.JOB_ALERT_SYLLABUS_POSITION = JOB_ALERT_SYLLABUS_POSITION;
        this.JOB_ALERT_ADMIT_CARD_POSITION = JOB_ALERT_ADMIT_CARD_POSITION;
        this.JOB_ALERT_SYLLABUS_TITLE = JOB_ALERT_SYLLABUS_TITLE;
        this.JOB_ALERT_VACANCY_POSITION = JOB_ALERT_VACANCY_POSITION;
        this.JOB_ALERT_VACANCY_TITLE = JOB_ALERT_VACANCY_TITLE;
        this.SHOW_JOB_ALERT_ADMIT_CARD = SHOW_JOB_ALERT_ADMIT_CARD;
        this.SHOW_JOB_ALERT_RESULT = SHOW_JOB_ALERT_RESULT;
        this.SHOW_JOB_ALERT_SYLLABUS = SHOW_JOB_ALERT_SYLLABUS;
        this.SHOW_JOB_ALERT_VACANCY = SHOW_JOB_ALERT_VACANCY;
    }

    public String getJOB_ALERT_ADMIT_CARD_POSITION() {
        return JOB_ALERT_ADMIT_CARD_POSITION;
    }

    public String getJOB_ALERT_ADMIT_CARD_TITLE() {
        return JOB_ALERT_ADMIT_CARD_TITLE;
    }

    public String getJOB_ALERT_RESULT_POSITION() {
        return JOB_ALERT_RESULT_POSITION;
    }

    public String getJOB_ALERT_RESULT_TITLE() {
        return JOB_ALERT_RESULT_TITLE;
    }

    public String getJOB_ALERT_REVERSE_TAB() {
        return JOB_ALERT_REVERSE_TAB;
    }

    public String getJOB_ALERT_SYLLABUS_POSITION() {
        return JOB_ALERT_SYLLABUS_POSITION;
    }

    public String getJOB_ALERT_SYLLABUS_TITLE() {
        return JOB_ALERT_SYLLABUS_TITLE;
    }

    public String getJOB_ALERT_VACANCY_POSITION() {
        return JOB_ALERT_VACANCY_POSITION;
    }

    public String getJOB_ALERT_VACANCY_TITLE() {
        return JOB_ALERT_VACANCY_TITLE;
    }

    public String getSHOW_JOB_ALERT_ADMIT_CARD() {
        return SHOW_JOB_ALERT_ADMIT_CARD;
    }

    public String getSHOW_JOB_ALERT_RESULT() {
        return SHOW_JOB_ALERT_RESULT;
    }

    public String getSHOW_JOB_ALERT_SYLLABUS() {
        return SHOW_JOB_ALERT_SYLLABUS;
    }

    public String getSHOW_JOB_ALERT_VACANCY() {
        return SHOW_JOB_ALERT_VACANCY;
    }
}
