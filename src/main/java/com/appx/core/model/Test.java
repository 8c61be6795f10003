/*
 * Holds the test-screen configuration as 19 string values, each handed out unchanged by its own
 * getter. The constructor is the only code in the class that writes them: it stores 19 of its 44
 * arguments and drops the rest. There are no setters, so a built instance never changes. Whether a
 * value means on or off is left to the callers that compare the text.
 */
package com.appx.core.model;

/**
 * App configuration section 'Test'; the JSON keys are the field names.
 * Positional constructor (the built-in defaults, 44 values): the kept fields in alphabetical
 * order, except TEST_TITLE_TITLE (29), TEST_PDF_TITLE (30), TEST_SUBJECTIVE_TITLE (31),
 * TEST_TELEGRAM_TITLE (32), each taking the argument equal to its ConfigAccessor fallback.
 * Positions 16-28, 33-44 are read by no caller and not kept.
 */
public class Test {

    /**
     * Every field is a String, even those that read like switches; nothing here parses, trims or
     * validates them, so a null or unexpected argument is kept exactly as given.
     */
    private String APP_DETAILS_IN_RESULT;
    private String COMBINED_IN_RESULT;
    private String CUSTOM_FONT_IN_TEST_SERIES;
    private String ENABLE_NEW_UI_TOP_SCORER;
    private String NEW_TEST_TITLE_UI;
    private String SHOW_EXPIRY_IN_TEST_SERIES;
    private String SHOW_REPORT_IN_FULL_SOLUTION;
    private String SHOW_SOLUTIONS_ON_SUBJECTIVE_TEST;
    private String SHOW_TEST_RESULT_SHARE;
    private String SHOW_TEST_SERIES_PRICE;
    private String TEST_PDF_TITLE;
    private String TEST_RESULT_NEW_UPDATED_UI;
    private String TEST_SERIES_VIEW_DEMO;
    private String TEST_SUBJECTIVE_TITLE;
    private String TEST_TELEGRAM_TITLE;
    private String TEST_TITLE_TITLE;
    private String TOP_SCORERS_ENABLED;
    private String WEBVIEW_WIDE_VIEWPORT;
    private String ZOOM_SUPPORT_IN_WEBVIEW;

    /**
     * Argument order differs from field order: the eleventh argument becomes
     * TEST_RESULT_NEW_UPDATED_UI, while TEST_PDF_TITLE is the eleventh declared field, so values
     * must be passed by parameter position, not by reading the field list. When adding a value,
     * append a slot and add its assignment too, keeping existing positions so that current callers
     * still line up.
     */
    public Test(String APP_DETAILS_IN_RESULT, String COMBINED_IN_RESULT,
            String CUSTOM_FONT_IN_TEST_SERIES, String ENABLE_NEW_UI_TOP_SCORER,
            String NEW_TEST_TITLE_UI, String SHOW_EXPIRY_IN_TEST_SERIES,
            String SHOW_REPORT_IN_FULL_SOLUTION, String SHOW_SOLUTIONS_ON_SUBJECTIVE_TEST,
            String SHOW_TEST_RESULT_SHARE, String SHOW_TEST_SERIES_PRICE,
            String TEST_RESULT_NEW_UPDATED_UI, String TEST_SERIES_VIEW_DEMO,
            String TOP_SCORERS_ENABLED, String WEBVIEW_WIDE_VIEWPORT,
            String ZOOM_SUPPORT_IN_WEBVIEW, String unused16, String unused17, String unused18,
            String unused19, String unused20, String unused21, String unused22, String unused23,
            String unused24, String unused25, String unused26, String unused27, String unused28,
            String TEST_TITLE_TITLE, String TEST_PDF_TITLE, String TEST_SUBJECTIVE_TITLE,
            String TEST_TELEGRAM_TITLE, String unused33, String unused34, String unused35,
            String unused36, String unused37, String unused38, String unused39, String unused40,
            String unused41, String unused42, String unused43, String unused44) {
        // The unnamed slots are never read, so any value, null included, is accepted there; only
        // the arguments copied below matter.
        this.APP_DETAILS_IN_RESULT = APP_DETAILS_IN_RESULT;
        this.COMBINED_IN_RESULT = COMBINED_IN_RESULT;
        this.CUSTOM_FONT_IN_TEST_SERIES = CUSTOM_FONT_IN_TEST_SERIES;
        this.ENABLE_NEW_UI_TOP_SCORER = ENABLE_NEW_UI_TOP_SCORER;
        this.NEW_TEST_TITLE_UI = NEW_TEST_TITLE_UI;
        this.SHOW_EXPIRY_IN_TEST_SERIES = SHOW_EXPIRY_IN_TEST_SERIES;
        this.SHOW_REPORT_IN_FULL_SOLUTION = SHOW_REPORT_IN_FULL_SOLUTION;
        this.SHOW_SOLUTIONS_ON_SUBJECTIVE_TEST = SHOW_SOLUTIONS_ON_SUBJECTIVE_TEST;
        this.SHOW_TEST_RESULT_SHARE = SHOW_TEST_RESULT_SHARE;
        this.SHOW_TEST_SERIES_PRICE = SHOW_TEST_SERIES_PRICE;
        this.TEST_RESULT_NEW_UPDATED_UI = TEST_RESULT_NEW_UPDATED_UI;
        this.TEST_SERIES_VIEW_DEMO = TEST_SERIES_VIEW_DEMO;
        this.TOP_SCORERS_ENABLED = TOP_SCORERS_ENABLED;
        this.WEBVIEW_WIDE_VIEWPORT = WEBVIEW_WIDE_VIEWPORT;
        this.ZOOM_SUPPORT_IN_WEBVIEW = ZOOM_SUPPORT_IN_WEBVIEW;
        // The four title fields are assigned last to match where their parameters sit, after the
        // first run of ignored slots.
        this.TEST_TITLE_TITLE = TEST_TITLE_TITLE;
        this.TEST_PDF_TITLE = TEST_PDF_TITLE;
        this.TEST_SUBJECTIVE_TITLE = TEST_SUBJECTIVE_TITLE;
        this.TEST_TELEGRAM_TITLE = TEST_TELEGRAM_TITLE;
    }

    /**
     * Each getter returns the stored value as is, with no fallback applied here, so a null given
     * to the constructor reaches the caller as null.
     */
    public String getAPP_DETAILS_IN_RESULT() {
        return APP_DETAILS_IN_RESULT;
    }

    public String getCOMBINED_IN_RESULT() {
        return COMBINED_IN_RESULT;
    }

    public String getCUSTOM_FONT_IN_TEST_SERIES() {
        return CUSTOM_FONT_IN_TEST_SERIES;
    }

    public String getENABLE_NEW_UI_TOP_SCORER() {
        return ENABLE_NEW_UI_TOP_SCORER;
    }

    public String getNEW_TEST_TITLE_UI() {
        return NEW_TEST_TITLE_UI;
    }

    public String getSHOW_EXPIRY_IN_TEST_SERIES() {
        return SHOW_EXPIRY_IN_TEST_SERIES;
    }

    public String getSHOW_REPORT_IN_FULL_SOLUTION() {
        return SHOW_REPORT_IN_FULL_SOLUTION;
    }

    public String getSHOW_SOLUTIONS_ON_SUBJECTIVE_TEST() {
        return SHOW_SOLUTIONS_ON_SUBJECTIVE_TEST;
    }

    public String getSHOW_TEST_RESULT_SHARE() {
        return SHOW_TEST_RESULT_SHARE;
    }

    public String getSHOW_TEST_SERIES_PRICE() {
        return SHOW_TEST_SERIES_PRICE;
    }

    /**
     * Getters follow the alphabetical field order, so the title getters sit among the flag getters
     * rather than together as their parameters do.
     */
    public String getTEST_PDF_TITLE() {
        return TEST_PDF_TITLE;
    }

    public String getTEST_RESULT_NEW_UPDATED_UI() {
        return TEST_RESULT_NEW_UPDATED_UI;
    }

    public String getTEST_SERIES_VIEW_DEMO() {
        return TEST_SERIES_VIEW_DEMO;
    }

    public String getTEST_SUBJECTIVE_TITLE() {
        return TEST_SUBJECTIVE_TITLE;
    }

    public String getTEST_TELEGRAM_TITLE() {
        return TEST_TELEGRAM_TITLE;
    }

    public String getTEST_TITLE_TITLE() {
        return TEST_TITLE_TITLE;
    }

    public String getTOP_SCORERS_ENABLED() {
        return TOP_SCORERS_ENABLED;
    }

    public String getWEBVIEW_WIDE_VIEWPORT() {
        return WEBVIEW_WIDE_VIEWPORT;
    }

    public String getZOOM_SUPPORT_IN_WEBVIEW() {
        return ZOOM_SUPPORT_IN_WEBVIEW;
    }
}
