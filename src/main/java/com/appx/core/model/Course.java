/*
 * Holds the course section of the app configuration as 43 kept settings, every one of them a
 * String with a matching getter. There are no setters, so once an instance exists nothing in this
 * class changes its values. Values come either from the long positional constructor, where each
 * parameter name ties its argument to a field, or from a reflective fill that skips that
 * constructor. No getter parses, trims or defaults its value, so each caller must turn a flag,
 * count or URL string into something usable and must cope with null.
 */
package com.appx.core.model;

/**
 * App configuration section 'Course'; the JSON keys are the field names.
 * Positional constructor (the built-in defaults, 100 values): the kept fields in alphabetical
 * order, except CHAT_CHARACTER_LIMIT (3), LIVE_TAB_NAME (14), TEST_TAB_NAME (28),
 * RECORDED_MAX_BUFFER_TIME (52), BUY_NOW_TEXT (68), each taking the argument equal to its
 * ConfigAccessor fallback. Positions 42-51, 53-67, 69-100 are read by no caller and not kept.
 */
public class Course {

    /**
     * Every setting is stored as text, even those whose names suggest a flag, a number or an
     * address. Any conversion happens outside this class.
     */
    private String BROKER_REDIRECT_URL;
    private String BUY_NOW_TEXT;
    private String BUY_USING_BROKER_ID;
    private String CATEGORIZED_FOLDER_UI;
    /**
     * This is a String, not an int, so a caller that needs a numeric limit must parse it and
     * handle input that is null or not a number.
     */
    private String CHAT_CHARACTER_LIMIT;
    /**
     * No unit is recorded anywhere in this class, so the caller that reads the string decides how
     * to interpret the delay.
     */
    private String CHAT_DELAY;
    private String CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
    private String CONTENT_SEARCH_IN_FOLDER_COURSES;
    private String DEFAULT_CHAT_MODE_IN_LIVE;
    private String DISABLE_VIDEO_POPUP;
    private String EXAMPUR_STYLE_PAID_COURSE;
    private String EXPIRY_DATE_ENABLED;
    private String GRID_UI_IN_FOLDER_COURSES;
    private String HIDE_PREVIOUS_LIVE;
    private String HIDE_REPORT_IN_LIVE;
    private String HIDE_SCHEDULED_VIDEOS;
    /**
     * This and LOWER_VERSION_DOWNLOAD_PLAYER_URL are kept side by side without any link between
     * them. Choosing which one applies is up to the caller.
     */
    private String HIGHER_VERSION_DOWNLOAD_PLAYER_URL;
    /**
     * This is display text that is stored and returned verbatim, with no length or content check.
     */
    private String LIVE_TAB_NAME;
    private String LOWER_VERSION_DOWNLOAD_PLAYER_URL;
    private String OPEN_PDF_BELOW_VIDEO;
    private String PLAY_FROM_PREVIOUS_POSITION;
    private String PLAY_IN_WAKELOCK;
    private String PLAY_PROCESSING_VIDEOS;
    /**
     * Kept apart from the other buffer and playback settings in the constructor, at position 52.
     * The stored string is raw, and no unit is stated here.
     */
    private String RECORDED_MAX_BUFFER_TIME;
    private String REDIRECT_TO_VIDEO_COURSE_DETAIL;
    private String REMOVE_VIDEO_DOWNLOAD;
    private String SEARCH_IN_FOLDER_COURSES;
    private String SHOW_CHAT_IN_RECORDED_VIDEOS;
    private String SHOW_CONTENT_WATCH_BUTTON;
    private String SHOW_COURSE_FAQ;
    private String SHOW_COURSE_INSTRUCTOR;
    private String SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;
    private String SHOW_LIVE_IN_FREE_COURSES;
    private String SHOW_VIDEO_SIZE;
    private String SHOW_VIEW_DETAILS;
    private String START_END_LAYOUT;
    private String TELEGRAM_TAB;
    private String TEST_TAB_NAME;
    private String VIDEO_MARK_AS_COMPLETE;
    private String VIDEO_QUIZ_ENABLED;
    private String VIDEO_TIMESTAMP;
    private String VIEW_COURSE_IF_NOT_PURCHASED;
    private String VOD_COURSES_IN_FOLDER;

    /**
     * All 100 parameters are Strings, so the compiler cannot catch two arguments passed in the
     * wrong order. For example, swapping positions 52 and 53 still compiles, but
     * RECORDED_MAX_BUFFER_TIME then receives the value meant for slot 53, and the intended value
     * is silently discarded.
     */
    public Course(String BROKER_REDIRECT_URL, String BUY_USING_BROKER_ID,
            String CHAT_CHARACTER_LIMIT, String CATEGORIZED_FOLDER_UI, String CHAT_DELAY,
            String CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES,
            String CONTENT_SEARCH_IN_FOLDER_COURSES, String DEFAULT_CHAT_MODE_IN_LIVE,
            String DISABLE_VIDEO_POPUP, String EXAMPUR_STYLE_PAID_COURSE,
            String EXPIRY_DATE_ENABLED, String GRID_UI_IN_FOLDER_COURSES,
            String HIDE_PREVIOUS_LIVE, String LIVE_TAB_NAME, String HIDE_REPORT_IN_LIVE,
            String HIDE_SCHEDULED_VIDEOS, String HIGHER_VERSION_DOWNLOAD_PLAYER_URL,
            String LOWER_VERSION_DOWNLOAD_PLAYER_URL, String OPEN_PDF_BELOW_VIDEO,
            String PLAY_FROM_PREVIOUS_POSITION, String PLAY_IN_WAKELOCK,
            String PLAY_PROCESSING_VIDEOS, String REDIRECT_TO_VIDEO_COURSE_DETAIL,
            String REMOVE_VIDEO_DOWNLOAD, String SEARCH_IN_FOLDER_COURSES,
            String SHOW_CHAT_IN_RECORDED_VIDEOS, String SHOW_CONTENT_WATCH_BUTTON,
            String TEST_TAB_NAME, String SHOW_COURSE_FAQ, String SHOW_COURSE_INSTRUCTOR,
            String SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER, String SHOW_LIVE_IN_FREE_COURSES,
            String SHOW_VIDEO_SIZE, String SHOW_VIEW_DETAILS, String START_END_LAYOUT,
            String TELEGRAM_TAB, String VIDEO_MARK_AS_COMPLETE, String VIDEO_QUIZ_ENABLED,
            String VIDEO_TIMESTAMP, String VIEW_COURSE_IF_NOT_PURCHASED,
            String VOD_COURSES_IN_FOLDER, String unused42, String unused43, String unused44,
            String unused45, String unused46, String unused47, String unused48, String unused49,
            String unused50, String unused51, String RECORDED_MAX_BUFFER_TIME, String unused53,
            String unused54, String unused55, String unused56, String unused57, String unused58,
            String unused59, String unused60, String unused61, String unused62, String unused63,
            String unused64, String unused65, String unused66, String unused67,
            String BUY_NOW_TEXT, String unused69, String unused70, String unused71,
            String unused72, String unused73, String unused74, String unused75, String unused76,
            String unused77, String unused78, String unused79, String unused80, String unused81,
            String unused82, String unused83, String unused84, String unused85, String unused86,
            String unused87, String unused88, String unused89, String unused90, String unused91,
            String unused92, String unused93, String unused94, String unused95, String unused96,
            String unused97, String unused98, String unused99, String unused100) {
        // Each assignment writes its own field, so the order of these lines does not matter. Only
        // the pairing of each parameter name with its field decides where a value lands.
        this.BROKER_REDIRECT_URL = BROKER_REDIRECT_URL;
        this.BUY_USING_BROKER_ID = BUY_USING_BROKER_ID;
        // CHAT_CHARACTER_LIMIT is assigned third because it is the third parameter. Its field
        // still sits in its alphabetical slot, so reordering the parameters means checking every
        // positional caller.
        this.CHAT_CHARACTER_LIMIT = CHAT_CHARACTER_LIMIT;
        this.CATEGORIZED_FOLDER_UI = CATEGORIZED_FOLDER_UI;
        this.CHAT_DELAY = CHAT_DELAY;
        this.CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES = CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
        this.CONTENT_SEARCH_IN_FOLDER_COURSES = CONTENT_SEARCH_IN_FOLDER_COURSES;
        this.DEFAULT_CHAT_MODE_IN_LIVE = DEFAULT_CHAT_MODE_IN_LIVE;
        this.DISABLE_VIDEO_POPUP = DISABLE_VIDEO_POPUP;
        this.EXAMPUR_STYLE_PAID_COURSE = EXAMPUR_STYLE_PAID_COURSE;
        this.EXPIRY_DATE_ENABLED = EXPIRY_DATE_ENABLED;
        this.GRID_UI_IN_FOLDER_COURSES = GRID_UI_IN_FOLDER_COURSES;
        this.HIDE_PREVIOUS_LIVE = HIDE_PREVIOUS_LIVE;
        // LIVE_TAB_NAME lands between HIDE_PREVIOUS_LIVE and HIDE_REPORT_IN_LIVE in the argument
        // list, so a caller counting alphabetically is off by one from this point on.
        this.LIVE_TAB_NAME = LIVE_TAB_NAME;
        this.HIDE_REPORT_IN_LIVE = HIDE_REPORT_IN_LIVE;
        this.HIDE_SCHEDULED_VIDEOS = HIDE_SCHEDULED_VIDEOS;
        this.HIGHER_VERSION_DOWNLOAD_PLAYER_URL = HIGHER_VERSION_DOWNLOAD_PLAYER_URL;
        this.LOWER_VERSION_DOWNLOAD_PLAYER_URL = LOWER_VERSION_DOWNLOAD_PLAYER_URL;
        this.OPEN_PDF_BELOW_VIDEO = OPEN_PDF_BELOW_VIDEO;
        this.PLAY_FROM_PREVIOUS_POSITION = PLAY_FROM_PREVIOUS_POSITION;
        this.PLAY_IN_WAKELOCK = PLAY_IN_WAKELOCK;
        this.PLAY_PROCESSING_VIDEOS = PLAY_PROCESSING_VIDEOS;
        this.REDIRECT_TO_VIDEO_COURSE_DETAIL = REDIRECT_TO_VIDEO_COURSE_DETAIL;
        this.REMOVE_VIDEO_DOWNLOAD = REMOVE_VIDEO_DOWNLOAD;
        this.SEARCH_IN_FOLDER_COURSES = SEARCH_IN_FOLDER_COURSES;
        this.SHOW_CHAT_IN_RECORDED_VIDEOS = SHOW_CHAT_IN_RECORDED_VIDEOS;
        this.SHOW_CONTENT_WATCH_BUTTON = SHOW_CONTENT_WATCH_BUTTON;
        // TEST_TAB_NAME breaks the alphabetical run in the same way LIVE_TAB_NAME does, shifting
        // every later argument by one place compared with a strictly sorted list.
        this.TEST_TAB_NAME = TEST_TAB_NAME;
        this.SHOW_COURSE_FAQ = SHOW_COURSE_FAQ;
        this.SHOW_COURSE_INSTRUCTOR = SHOW_COURSE_INSTRUCTOR;
        this.SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER = SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;
        this.SHOW_LIVE_IN_FREE_COURSES = SHOW_LIVE_IN_FREE_COURSES;
        this.SHOW_VIDEO_SIZE = SHOW_VIDEO_SIZE;
        this.SHOW_VIEW_DETAILS = SHOW_VIEW_DETAILS;
        this.START_END_LAYOUT = START_END_LAYOUT;
        this.TELEGRAM_TAB = TELEGRAM_TAB;
        this.VIDEO_MARK_AS_COMPLETE = VIDEO_MARK_AS_COMPLETE;
        this.VIDEO_QUIZ_ENABLED = VIDEO_QUIZ_ENABLED;
        this.VIDEO_TIMESTAMP = VIDEO_TIMESTAMP;
        this.VIEW_COURSE_IF_NOT_PURCHASED = VIEW_COURSE_IF_NOT_PURCHASED;
        this.VOD_COURSES_IN_FOLDER = VOD_COURSES_IN_FOLDER;
        // Both of these values sit past long stretches of discarded arguments. A caller must hit
        // positions 52 and 68 exactly, because a neighbouring value that lands in the wrong slot
        // is dropped without a trace.
        this.RECORDED_MAX_BUFFER_TIME = RECORDED_MAX_BUFFER_TIME;
        this.BUY_NOW_TEXT = BUY_NOW_TEXT;
    }

    /**
     * Each getter returns its field exactly as stored: no trimming, parsing or fallback is
     * applied. So a null or empty value reaches the caller unchanged.
     */
    public String getBROKER_REDIRECT_URL() {
        return BROKER_REDIRECT_URL;
    }

    /**
     * This text is shown as given. An empty string here is returned as empty, not replaced with a
     * default label.
     */
    public String getBUY_NOW_TEXT() {
        return BUY_NOW_TEXT;
    }

    public String getBUY_USING_BROKER_ID() {
        return BUY_USING_BROKER_ID;
    }

    /**
     * Flag-like values are Strings, so callers must compare them with equals against a literal.
     * Using == would compare references and can be false even when the text matches.
     */
    public String getCATEGORIZED_FOLDER_UI() {
        return CATEGORIZED_FOLDER_UI;
    }

    /**
     * Parsing is the caller's job. Integer.parseInt throws NumberFormatException both on a null
     * string and on text such as "abc", so a guarded parse is needed.
     */
    public String getCHAT_CHARACTER_LIMIT() {
        return CHAT_CHARACTER_LIMIT;
    }

    /**
     * This value is also numeric-looking text. A caller that parses it faces the same null and
     * non-number cases as CHAT_CHARACTER_LIMIT.
     */
    public String getCHAT_DELAY() {
        return CHAT_DELAY;
    }

    public String getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES() {
        return CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
    }

    public String getCONTENT_SEARCH_IN_FOLDER_COURSES() {
        return CONTENT_SEARCH_IN_FOLDER_COURSES;
    }

    public String getDEFAULT_CHAT_MODE_IN_LIVE() {
        return DEFAULT_CHAT_MODE_IN_LIVE;
    }

    /**
     * Returns the raw flag text. Whether null counts as on or off is decided by each caller, not
     * here.
     */
    public String getDISABLE_VIDEO_POPUP() {
        return DISABLE_VIDEO_POPUP;
    }

    public String getEXAMPUR_STYLE_PAID_COURSE() {
        return EXAMPUR_STYLE_PAID_COURSE;
    }

    public String getEXPIRY_DATE_ENABLED() {
        return EXPIRY_DATE_ENABLED;
    }

    public String getGRID_UI_IN_FOLDER_COURSES() {
        return GRID_UI_IN_FOLDER_COURSES;
    }

    public String getHIDE_PREVIOUS_LIVE() {
        return HIDE_PREVIOUS_LIVE;
    }

    public String getHIDE_REPORT_IN_LIVE() {
        return HIDE_REPORT_IN_LIVE;
    }

    public String getHIDE_SCHEDULED_VIDEOS() {
        return HIDE_SCHEDULED_VIDEOS;
    }

    /**
     * Paired with the lower-version URL below, and this class offers no way to choose between the
     * two.
     */
    public String getHIGHER_VERSION_DOWNLOAD_PLAYER_URL() {
        return HIGHER_VERSION_DOWNLOAD_PLAYER_URL;
    }

    /**
     * Returns the tab label verbatim, so any null fallback has to be applied by the caller.
     */
    public String getLIVE_TAB_NAME() {
        return LIVE_TAB_NAME;
    }

    public String getLOWER_VERSION_DOWNLOAD_PLAYER_URL() {
        return LOWER_VERSION_DOWNLOAD_PLAYER_URL;
    }

    public String getOPEN_PDF_BELOW_VIDEO() {
        return OPEN_PDF_BELOW_VIDEO;
    }

    public String getPLAY_FROM_PREVIOUS_POSITION() {
        return PLAY_FROM_PREVIOUS_POSITION;
    }

    public String getPLAY_IN_WAKELOCK() {
        return PLAY_IN_WAKELOCK;
    }

    public String getPLAY_PROCESSING_VIDEOS() {
        return PLAY_PROCESSING_VIDEOS;
    }

    /**
     * Comparing this as a string gives wrong ordering: "9" sorts after "10" lexicographically.
     * Callers that need magnitude must parse it first.
     */
    public String getRECORDED_MAX_BUFFER_TIME() {
        return RECORDED_MAX_BUFFER_TIME;
    }

    public String getREDIRECT_TO_VIDEO_COURSE_DETAIL() {
        return REDIRECT_TO_VIDEO_COURSE_DETAIL;
    }

    public String getREMOVE_VIDEO_DOWNLOAD() {
        return REMOVE_VIDEO_DOWNLOAD;
    }

    /**
     * Sits beside CONTENT_SEARCH_IN_FOLDER_COURSES as a separate, independent value; neither
     * getter consults the other.
     */
    public String getSEARCH_IN_FOLDER_COURSES() {
        return SEARCH_IN_FOLDER_COURSES;
    }

    public String getSHOW_CHAT_IN_RECORDED_VIDEOS() {
        return SHOW_CHAT_IN_RECORDED_VIDEOS;
    }

    public String getSHOW_CONTENT_WATCH_BUTTON() {
        return SHOW_CONTENT_WATCH_BUTTON;
    }

    public String getSHOW_COURSE_FAQ() {
        return SHOW_COURSE_FAQ;
    }

    public String getSHOW_COURSE_INSTRUCTOR() {
        return SHOW_COURSE_INSTRUCTOR;
    }

    /**
     * Returns the stored value with no check, so its meaning as a switch depends entirely on how
     * the caller tests the string.
     */
    public String getSHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER() {
        return SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;
    }

    public String getSHOW_LIVE_IN_FREE_COURSES() {
        return SHOW_LIVE_IN_FREE_COURSES;
    }

    public String getSHOW_VIDEO_SIZE() {
        return SHOW_VIDEO_SIZE;
    }

    public String getSHOW_VIEW_DETAILS() {
        return SHOW_VIEW_DETAILS;
    }

    public String getSTART_END_LAYOUT() {
        return START_END_LAYOUT;
    }

    public String getTELEGRAM_TAB() {
        return TELEGRAM_TAB;
    }

    /**
     * Another display label that is returned unchanged, just like LIVE_TAB_NAME, with no default
     * if it is missing.
     */
    public String getTEST_TAB_NAME() {
        return TEST_TAB_NAME;
    }

    public String getVIDEO_MARK_AS_COMPLETE() {
        return VIDEO_MARK_AS_COMPLETE;
    }

    public String getVIDEO_QUIZ_ENABLED() {
        return VIDEO_QUIZ_ENABLED;
    }

    public String getVIDEO_TIMESTAMP() {
        return VIDEO_TIMESTAMP;
    }

    public String getVIEW_COURSE_IF_NOT_PURCHASED() {
        return VIEW_COURSE_IF_NOT_PURCHASED;
    }

    /**
     * The last kept setting. Any setting added later needs a field, a constructor parameter at the
     * right position, an assignment and a getter for it to be readable.
     */
    public String getVOD_COURSES_IN_FOLDER() {
        return VOD_COURSES_IN_FOLDER;
    }
}
