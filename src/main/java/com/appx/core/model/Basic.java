/*
 * Holds the 'Basic' configuration as Strings. They are filled either by position from the built-in
 * defaults through the long constructor, or by name from JSON. Each getter returns its field
 * unchanged, with no parsing, default or null check, so turning a value into a number, colour or
 * on/off switch is left to the caller. Eleven fields lie outside the constructor and stay null
 * unless JSON fills them. Six fields are also public, and four of those have no getter.
 */
package com.appx.core.model;

/**
 * App configuration section 'Basic'; the JSON keys are the field names.
 * Positional constructor (the built-in defaults, 130 values): the kept fields in alphabetical
 * order, except SLIDER_DELAY (13), BACKUP_API_URL (70), MAIN_TILE_TITLE_IN_HOME (99),
 * SECONDARY_MAIN_TILE_TITLE_IN_HOME (100), MAIN_TILE_REDIRECTION (101),
 * SECONDARY_MAIN_TILE_REDIRECTION (102), RAZORPAY_KEY (109), CUSTOM_TAB_LAYOUT_TYPE (115),
 * PLAYER_REFERAL_CODE (120), CHROME_CLIENT_ID (122), each taking the argument equal to its
 * ConfigAccessor fallback. Positions 64-69, 71-98, 103-108, 110-114, 116-119, 121, 123-130 are
 * read by no caller and not kept.
 */
public class Basic {

    /**
     * The fields from here through WEBSITE_DOMAIN_URL are exactly the ones the constructor stores,
     * listed alphabetically. None of them has a setter. After construction, a private one among
     * them changes only through reflection-based filling such as JSON parsing.
     */
    private String AADHAAR_CHECK_ON_VIEW_COURSE;
    /**
     * Public and also returned by getAPP_CATEGORY_IN_HOME, so a direct write to the field is what
     * the getter then returns.
     */
    public String APP_CATEGORY_IN_HOME;
    private String APP_LOGO_FOR_SHARING;
    private String BACKUP_API_URL;
    private String CARD_TYPE_SLIDER;
    private String CHROME_CLIENT_ID;
    private String CHROME_GOOGLE_LOGIN;
    private String CUSTOM_TAB_LAYOUT_TYPE;
    private String DISABLE_BUY_BUTTON;
    private String DISABLE_PDF_EXPORT_DOWNLOAD;
    private String ENABLE_CUSTOM_TAB_LAYOUT;
    private String ENABLE_FEEDS_SHARING;
    private String ENABLE_ITEM_LIKE;
    private String ENABLE_LINKS_IN_LIVE_CHAT_MESSAGE;
    private String ENABLE_TRENDING;
    private String FEATURED_FOLDER_COURSES_IN_HOME;
    private String FEATURED_NORMAL_COURSES_IN_HOME;
    /**
     * The three FOLDER_FILTER fields are public with no getter, so outside code can reach them
     * only as fields. They are ordered alphabetically rather than by number (ONE, THREE, TWO), and
     * their constructor parameters, 16 to 18, follow the same order.
     */
    public String FOLDER_FILTER_ONE_IN_HOME;
    public String FOLDER_FILTER_THREE_IN_HOME;
    public String FOLDER_FILTER_TWO_IN_HOME;
    private String HELPLINE_IN_HOME;
    private String HIDE_PROGRESS_DIALOG;
    private String HIDE_QR_PAYMENT;
    private String HIDE_SLIDER;
    private String HIDE_TEST_SERIES_NAME_HEADING;
    private String INFO_IN_HOME;
    /**
     * Public with no getter, so it is reachable only as a field.
     */
    public String INTERESTED_PAYMENT_FLOW;
    private String LATENT_BONUS_COURSE_ID;
    private String LATENT_BONUS_PARENT_ID;
    private String MAIN_TILE_IN_HOME;
    private String MAIN_TILE_REDIRECTION;
    private String MAIN_TILE_TITLE_IN_HOME;
    private String MARKETING_NOTIFICATIONS;
    /**
     * Kept as text even though the name speaks of minutes. Turning it into a number, and handling
     * null or non-numeric text, is up to the reader.
     */
    private String MARKETING_NOTIFICATIONS_DELAY_IN_MINS;
    private String MARKETING_NOTIFICATIONS_FREQUENCY;
    private String MY_COURSE_IN_MY_ZONE;
    private String NEW_UI_IN_FOLDER_COURSES;
    private String NOTES_TITLE_SCROLLABLE;
    private String OMR_SOLUTION_WITH_PDF;
    private String OPEN_EXTERNAL_LINK_FROM_SLIDER;
    private String OPEN_TILE_URL_IN_EXTERNAL;
    private String PDF_IN_DOWNLOADS;
    private String PLAYER_REFERAL_CODE;
    private String PLAYER_ZOOM_IN_ZOOM_OUT;
    private String POWERED_BY_APPX;
    private String RATE_TEACHER;
    private String RAZORPAY_CHECKOUT_NAME;
    private String RAZORPAY_KEY;
    private String RECENT_CLASSES_IN_MY_ZONE;
    private String REFRESH_COMMENTS;
    /**
     * Public and also returned by getSECONDARY_MAIN_TILE_IN_HOME, so both paths see the same
     * value.
     */
    public String SECONDARY_MAIN_TILE_IN_HOME;
    private String SECONDARY_MAIN_TILE_REDIRECTION;
    private String SECONDARY_MAIN_TILE_TITLE_IN_HOME;
    private String SEPARATE_PURCHASES_IN_MY_PURCHASES;
    private String SET_PORTRAIT_ON_LANDSCAPE;
    private String SHOW_FOLDER_DETAIL_TAB_ON_SLIDER;
    private String SHOW_OMR_TEST_TOP_SCORERS;
    private String SHOW_PAYMENT_FORM;
    private String SHOW_SOCIALS_IN_HOME;
    private String SHOW_SUBJECTIVE_TEST_TOP_SCORERS;
    private String SHOW_TESTIMONIALS;
    private String SHOW_UNPURCHASED_COURSES;
    private String SIGNUP_NOTIFICATIONS;
    /**
     * Kept as text. Any numeric parse, and the handling of null or non-numeric text, is up to the
     * reader.
     */
    private String SLIDER_DELAY;
    private String TESTIMONIAL_DISPLAY;
    private String TESTIMONIAL_DISPLAY_IN_FINANCE;
    private String TESTIMONIAL_NEW_UI;
    private String TEST_PASS_TILE_AFTER_PURHCASE;
    private String TIMETABLE_IN_MY_ZONE;
    private String VIDEOS_IN_DOWNLOADS;
    private String WATER_MARK_FOR_VIDEOS;
    private String WEBSITE_DOMAIN_URL;
    /**
     * These five fields, from FINANCE_HOME to INDEX_CARD_IN_HOME, break the alphabetical run and
     * are not constructor parameters. A Basic built from the built-in defaults therefore returns
     * null from each of their getters.
     */
    private String FINANCE_HOME;
    private String HOME_SCREEN;
    private String TICKER_SECTION_IN_HOME;
    private String OPTIONAL_BANNER_IN_HOME;
    private String INDEX_CARD_IN_HOME;

    /**
     * Every parameter is a String, so two arguments in swapped positions still compile and each
     * value is stored under the other's name. The only guard is matching each argument against its
     * slot in this list. For example, a value meant for slot 70 lands in BACKUP_API_URL, but the
     * same value shifted to slot 71 is accepted and dropped.
     */
    public Basic(String AADHAAR_CHECK_ON_VIEW_COURSE, String APP_CATEGORY_IN_HOME,
            String APP_LOGO_FOR_SHARING, String CARD_TYPE_SLIDER, String CHROME_GOOGLE_LOGIN,
            String DISABLE_BUY_BUTTON, String DISABLE_PDF_EXPORT_DOWNLOAD,
            String ENABLE_CUSTOM_TAB_LAYOUT, String ENABLE_FEEDS_SHARING, String ENABLE_ITEM_LIKE,
            String ENABLE_LINKS_IN_LIVE_CHAT_MESSAGE, String ENABLE_TRENDING, String SLIDER_DELAY,
            String FEATURED_FOLDER_COURSES_IN_HOME, String FEATURED_NORMAL_COURSES_IN_HOME,
            String FOLDER_FILTER_ONE_IN_HOME, String FOLDER_FILTER_THREE_IN_HOME,
            String FOLDER_FILTER_TWO_IN_HOME, String HELPLINE_IN_HOME, String HIDE_PROGRESS_DIALOG,
            String HIDE_QR_PAYMENT, String HIDE_SLIDER, String HIDE_TEST_SERIES_NAME_HEADING,
            String INFO_IN_HOME, String INTERESTED_PAYMENT_FLOW, String LATENT_BONUS_COURSE_ID,
            String LATENT_BONUS_PARENT_ID, String MAIN_TILE_IN_HOME,
            String MARKETING_NOTIFICATIONS, String MARKETING_NOTIFICATIONS_DELAY_IN_MINS,
            String MARKETING_NOTIFICATIONS_FREQUENCY, String MY_COURSE_IN_MY_ZONE,
            String NEW_UI_IN_FOLDER_COURSES, String NOTES_TITLE_SCROLLABLE,
            String OMR_SOLUTION_WITH_PDF, String OPEN_EXTERNAL_LINK_FROM_SLIDER,
            String OPEN_TILE_URL_IN_EXTERNAL, String PDF_IN_DOWNLOADS,
            String PLAYER_ZOOM_IN_ZOOM_OUT, String POWERED_BY_APPX, String RATE_TEACHER,
            String RAZORPAY_CHECKOUT_NAME, String RECENT_CLASSES_IN_MY_ZONE,
            String REFRESH_COMMENTS, String SECONDARY_MAIN_TILE_IN_HOME,
            String SEPARATE_PURCHASES_IN_MY_PURCHASES, String SET_PORTRAIT_ON_LANDSCAPE,
            String SHOW_FOLDER_DETAIL_TAB_ON_SLIDER, String SHOW_OMR_TEST_TOP_SCORERS,
            String SHOW_PAYMENT_FORM, String SHOW_SOCIALS_IN_HOME,
            String SHOW_SUBJECTIVE_TEST_TOP_SCORERS, String SHOW_TESTIMONIALS,
            String SHOW_UNPURCHASED_COURSES, String SIGNUP_NOTIFICATIONS,
            String TESTIMONIAL_DISPLAY, String TESTIMONIAL_DISPLAY_IN_FINANCE,
            String TESTIMONIAL_NEW_UI, String TEST_PASS_TILE_AFTER_PURHCASE,
            String TIMETABLE_IN_MY_ZONE, String VIDEOS_IN_DOWNLOADS, String WATER_MARK_FOR_VIDEOS,
            String WEBSITE_DOMAIN_URL, String unused64, String unused65, String unused66,
            String unused67, String unused68, String unused69, String BACKUP_API_URL,
            String unused71, String unused72, String unused73, String unused74, String unused75,
            String unused76, String unused77, String unused78, String unused79, String unused80,
            String unused81, String unused82, String unused83, String unused84, String unused85,
            String unused86, String unused87, String unused88, String unused89, String unused90,
            String unused91, String unused92, String unused93, String unused94, String unused95,
            String unused96, String unused97, String unused98, String MAIN_TILE_TITLE_IN_HOME,
            String SECONDARY_MAIN_TILE_TITLE_IN_HOME, String MAIN_TILE_REDIRECTION,
            String SECONDARY_MAIN_TILE_REDIRECTION, String unused103, String unused104,
            String unused105, String unused106, String unused107, String unused108,
            String RAZORPAY_KEY, String unused110, String unused111, String unused112,
            String unused113, String unused114, String CUSTOM_TAB_LAYOUT_TYPE, String unused116,
            String unused117, String unused118, String unused119, String PLAYER_REFERAL_CODE,
            String unused121, String CHROME_CLIENT_ID, String unused123, String unused124,
            String unused125, String unused126, String unused127, String unused128,
            String unused129, String unused130) {
        // The assignments follow parameter order: first positions 1 to 63, then the nine later
        // kept positions from BACKUP_API_URL to CHROME_CLIENT_ID.
        this.AADHAAR_CHECK_ON_VIEW_COURSE = AADHAAR_CHECK_ON_VIEW_COURSE;
        this.APP_CATEGORY_IN_HOME = APP_CATEGORY_IN_HOME;
        this.APP_LOGO_FOR_SHARING = APP_LOGO_FOR_SHARING;
        this.CARD_TYPE_SLIDER = CARD_TYPE_SLIDER;
        this.CHROME_GOOGLE_LOGIN = CHROME_GOOGLE_LOGIN;
        this.DISABLE_BUY_BUTTON = DISABLE_BUY_BUTTON;
        this.DISABLE_PDF_EXPORT_DOWNLOAD = DISABLE_PDF_EXPORT_DOWNLOAD;
        this.ENABLE_CUSTOM_TAB_LAYOUT = ENABLE_CUSTOM_TAB_LAYOUT;
        this.ENABLE_FEEDS_SHARING = ENABLE_FEEDS_SHARING;
        this.ENABLE_ITEM_LIKE = ENABLE_ITEM_LIKE;
        this.ENABLE_LINKS_IN_LIVE_CHAT_MESSAGE = ENABLE_LINKS_IN_LIVE_CHAT_MESSAGE;
        this.ENABLE_TRENDING = ENABLE_TRENDING;
        // SLIDER_DELAY is assigned at its positional slot, which is why it sits between
        // ENABLE_TRENDING and FEATURED_FOLDER_COURSES_IN_HOME instead of in its alphabetical
        // place.
        this.SLIDER_DELAY = SLIDER_DELAY;
        this.FEATURED_FOLDER_COURSES_IN_HOME = FEATURED_FOLDER_COURSES_IN_HOME;
        this.FEATURED_NORMAL_COURSES_IN_HOME = FEATURED_NORMAL_COURSES_IN_HOME;
        this.FOLDER_FILTER_ONE_IN_HOME = FOLDER_FILTER_ONE_IN_HOME;
        this.FOLDER_FILTER_THREE_IN_HOME = FOLDER_FILTER_THREE_IN_HOME;
        this.FOLDER_FILTER_TWO_IN_HOME = FOLDER_FILTER_TWO_IN_HOME;
        this.HELPLINE_IN_HOME = HELPLINE_IN_HOME;
        this.HIDE_PROGRESS_DIALOG = HIDE_PROGRESS_DIALOG;
        this.HIDE_QR_PAYMENT = HIDE_QR_PAYMENT;
        this.HIDE_SLIDER = HIDE_SLIDER;
        this.HIDE_TEST_SERIES_NAME_HEADING = HIDE_TEST_SERIES_NAME_HEADING;
        this.INFO_IN_HOME = INFO_IN_HOME;
        this.INTERESTED_PAYMENT_FLOW = INTERESTED_PAYMENT_FLOW;
        this.LATENT_BONUS_COURSE_ID = LATENT_BONUS_COURSE_ID;
        this.LATENT_BONUS_PARENT_ID = LATENT_BONUS_PARENT_ID;
        this.MAIN_TILE_IN_HOME = MAIN_TILE_IN_HOME;
        this.MARKETING_NOTIFICATIONS = MARKETING_NOTIFICATIONS;
        this.MARKETING_NOTIFICATIONS_DELAY_IN_MINS = MARKETING_NOTIFICATIONS_DELAY_IN_MINS;
        this.MARKETING_NOTIFICATIONS_FREQUENCY = MARKETING_NOTIFICATIONS_FREQUENCY;
        this.MY_COURSE_IN_MY_ZONE = MY_COURSE_IN_MY_ZONE;
        this.NEW_UI_IN_FOLDER_COURSES = NEW_UI_IN_FOLDER_COURSES;
        this.NOTES_TITLE_SCROLLABLE = NOTES_TITLE_SCROLLABLE;
        this.OMR_SOLUTION_WITH_PDF = OMR_SOLUTION_WITH_PDF;
        this.OPEN_EXTERNAL_LINK_FROM_SLIDER = OPEN_EXTERNAL_LINK_FROM_SLIDER;
        this.OPEN_TILE_URL_IN_EXTERNAL = OPEN_TILE_URL_IN_EXTERNAL;
        this.PDF_IN_DOWNLOADS = PDF_IN_DOWNLOADS;
        this.PLAYER_ZOOM_IN_ZOOM_OUT = PLAYER_ZOOM_IN_ZOOM_OUT;
        this.POWERED_BY_APPX = POWERED_BY_APPX;
        this.RATE_TEACHER = RATE_TEACHER;
        this.RAZORPAY_CHECKOUT_NAME = RAZORPAY_CHECKOUT_NAME;
        this.RECENT_CLASSES_IN_MY_ZONE = RECENT_CLASSES_IN_MY_ZONE;
        this.REFRESH_COMMENTS = REFRESH_COMMENTS;
        this.SECONDARY_MAIN_TILE_IN_HOME = SECONDARY_MAIN_TILE_IN_HOME;
        this.SEPARATE_PURCHASES_IN_MY_PURCHASES = SEPARATE_PURCHASES_IN_MY_PURCHASES;
        this.SET_PORTRAIT_ON_LANDSCAPE = SET_PORTRAIT_ON_LANDSCAPE;
        this.SHOW_FOLDER_DETAIL_TAB_ON_SLIDER = SHOW_FOLDER_DETAIL_TAB_ON_SLIDER;
        this.SHOW_OMR_TEST_TOP_SCORERS = SHOW_OMR_TEST_TOP_SCORERS;
        this.SHOW_PAYMENT_FORM = SHOW_PAYMENT_FORM;
        this.SHOW_SOCIALS_IN_HOME = SHOW_SOCIALS_IN_HOME;
        this.SHOW_SUBJECTIVE_TEST_TOP_SCORERS = SHOW_SUBJECTIVE_TEST_TOP_SCORERS;
        this.SHOW_TESTIMONIALS = SHOW_TESTIMONIALS;
        this.SHOW_UNPURCHASED_COURSES = SHOW_UNPURCHASED_COURSES;
        this.SIGNUP_NOTIFICATIONS = SIGNUP_NOTIFICATIONS;
        this.TESTIMONIAL_DISPLAY = TESTIMONIAL_DISPLAY;
        this.TESTIMONIAL_DISPLAY_IN_FINANCE = TESTIMONIAL_DISPLAY_IN_FINANCE;
        this.TESTIMONIAL_NEW_UI = TESTIMONIAL_NEW_UI;
        this.TEST_PASS_TILE_AFTER_PURHCASE = TEST_PASS_TILE_AFTER_PURHCASE;
        this.TIMETABLE_IN_MY_ZONE = TIMETABLE_IN_MY_ZONE;
        this.VIDEOS_IN_DOWNLOADS = VIDEOS_IN_DOWNLOADS;
        this.WATER_MARK_FOR_VIDEOS = WATER_MARK_FOR_VIDEOS;
        this.WEBSITE_DOMAIN_URL = WEBSITE_DOMAIN_URL;
        // The remaining nine assignments take the scattered later positions. Each target field is
        // declared in alphabetical place, so the declaration order gives no hint of its argument
        // position.
        this.BACKUP_API_URL = BACKUP_API_URL;
        this.MAIN_TILE_TITLE_IN_HOME = MAIN_TILE_TITLE_IN_HOME;
        this.SECONDARY_MAIN_TILE_TITLE_IN_HOME = SECONDARY_MAIN_TILE_TITLE_IN_HOME;
        this.MAIN_TILE_REDIRECTION = MAIN_TILE_REDIRECTION;
        this.SECONDARY_MAIN_TILE_REDIRECTION = SECONDARY_MAIN_TILE_REDIRECTION;
        this.RAZORPAY_KEY = RAZORPAY_KEY;
        this.CUSTOM_TAB_LAYOUT_TYPE = CUSTOM_TAB_LAYOUT_TYPE;
        this.PLAYER_REFERAL_CODE = PLAYER_REFERAL_CODE;
        this.CHROME_CLIENT_ID = CHROME_CLIENT_ID;
    }

    /**
     * From here each getter returns the stored String as it is. A key missing from the JSON gives
     * null, and nothing trims or defaults the value, so comparing it safely when it is null is up
     * to the caller.
     */
    public String getAADHAAR_CHECK_ON_VIEW_COURSE() {
        return AADHAAR_CHECK_ON_VIEW_COURSE;
    }

    public String getAPP_CATEGORY_IN_HOME() {
        return APP_CATEGORY_IN_HOME;
    }

    public String getAPP_LOGO_FOR_SHARING() {
        return APP_LOGO_FOR_SHARING;
    }

    /**
     * Returns the argument given at position 70, or the JSON value of the same name.
     */
    public String getBACKUP_API_URL() {
        return BACKUP_API_URL;
    }

    public String getCARD_TYPE_SLIDER() {
        return CARD_TYPE_SLIDER;
    }

    public String getCHROME_CLIENT_ID() {
        return CHROME_CLIENT_ID;
    }

    public String getCHROME_GOOGLE_LOGIN() {
        return CHROME_GOOGLE_LOGIN;
    }

    public String getCUSTOM_TAB_LAYOUT_TYPE() {
        return CUSTOM_TAB_LAYOUT_TYPE;
    }

    public String getDISABLE_BUY_BUTTON() {
        return DISABLE_BUY_BUTTON;
    }

    public String getDISABLE_PDF_EXPORT_DOWNLOAD() {
        return DISABLE_PDF_EXPORT_DOWNLOAD;
    }

    public String getENABLE_CUSTOM_TAB_LAYOUT() {
        return ENABLE_CUSTOM_TAB_LAYOUT;
    }

    public String getENABLE_FEEDS_SHARING() {
        return ENABLE_FEEDS_SHARING;
    }

    public String getENABLE_ITEM_LIKE() {
        return ENABLE_ITEM_LIKE;
    }

    public String getENABLE_LINKS_IN_LIVE_CHAT_MESSAGE() {
        return ENABLE_LINKS_IN_LIVE_CHAT_MESSAGE;
    }

    public String getENABLE_TRENDING() {
        return ENABLE_TRENDING;
    }

    public String getFEATURED_FOLDER_COURSES_IN_HOME() {
        return FEATURED_FOLDER_COURSES_IN_HOME;
    }

    public String getFEATURED_NORMAL_COURSES_IN_HOME() {
        return FEATURED_NORMAL_COURSES_IN_HOME;
    }

    public String getHELPLINE_IN_HOME() {
        return HELPLINE_IN_HOME;
    }

    public String getHIDE_PROGRESS_DIALOG() {
        return HIDE_PROGRESS_DIALOG;
    }

    public String getHIDE_QR_PAYMENT() {
        return HIDE_QR_PAYMENT;
    }

    public String getHIDE_SLIDER() {
        return HIDE_SLIDER;
    }

    public String getHIDE_TEST_SERIES_NAME_HEADING() {
        return HIDE_TEST_SERIES_NAME_HEADING;
    }

    public String getINFO_IN_HOME() {
        return INFO_IN_HOME;
    }

    public String getLATENT_BONUS_COURSE_ID() {
        return LATENT_BONUS_COURSE_ID;
    }

    public String getLATENT_BONUS_PARENT_ID() {
        return LATENT_BONUS_PARENT_ID;
    }

    public String getMAIN_TILE_IN_HOME() {
        return MAIN_TILE_IN_HOME;
    }

    public String getMAIN_TILE_REDIRECTION() {
        return MAIN_TILE_REDIRECTION;
    }

    public String getMAIN_TILE_TITLE_IN_HOME() {
        return MAIN_TILE_TITLE_IN_HOME;
    }

    public String getMARKETING_NOTIFICATIONS() {
        return MARKETING_NOTIFICATIONS;
    }

    /**
     * The delay and the frequency both come back as text. A caller converting them with
     * Integer.parseInt gets a NumberFormatException on null or non-numeric values.
     */
    public String getMARKETING_NOTIFICATIONS_DELAY_IN_MINS() {
        return MARKETING_NOTIFICATIONS_DELAY_IN_MINS;
    }

    public String getMARKETING_NOTIFICATIONS_FREQUENCY() {
        return MARKETING_NOTIFICATIONS_FREQUENCY;
    }

    public String getMY_COURSE_IN_MY_ZONE() {
        return MY_COURSE_IN_MY_ZONE;
    }

    public String getNEW_UI_IN_FOLDER_COURSES() {
        return NEW_UI_IN_FOLDER_COURSES;
    }

    public String getNOTES_TITLE_SCROLLABLE() {
        return NOTES_TITLE_SCROLLABLE;
    }

    public String getOMR_SOLUTION_WITH_PDF() {
        return OMR_SOLUTION_WITH_PDF;
    }

    public String getOPEN_EXTERNAL_LINK_FROM_SLIDER() {
        return OPEN_EXTERNAL_LINK_FROM_SLIDER;
    }

    public String getOPEN_TILE_URL_IN_EXTERNAL() {
        return OPEN_TILE_URL_IN_EXTERNAL;
    }

    public String getPDF_IN_DOWNLOADS() {
        return PDF_IN_DOWNLOADS;
    }

    public String getPLAYER_REFERAL_CODE() {
        return PLAYER_REFERAL_CODE;
    }

    public String getPLAYER_ZOOM_IN_ZOOM_OUT() {
        return PLAYER_ZOOM_IN_ZOOM_OUT;
    }

    public String getPOWERED_BY_APPX() {
        return POWERED_BY_APPX;
    }

    public String getRATE_TEACHER() {
        return RATE_TEACHER;
    }

    public String getRAZORPAY_CHECKOUT_NAME() {
        return RAZORPAY_CHECKOUT_NAME;
    }

    /**
     * Returns the value given at position 109, or the JSON value of the same name, without any
     * change.
     */
    public String getRAZORPAY_KEY() {
        return RAZORPAY_KEY;
    }

    public String getRECENT_CLASSES_IN_MY_ZONE() {
        return RECENT_CLASSES_IN_MY_ZONE;
    }

    public String getREFRESH_COMMENTS() {
        return REFRESH_COMMENTS;
    }

    public String getSECONDARY_MAIN_TILE_IN_HOME() {
        return SECONDARY_MAIN_TILE_IN_HOME;
    }

    public String getSECONDARY_MAIN_TILE_REDIRECTION() {
        return SECONDARY_MAIN_TILE_REDIRECTION;
    }

    public String getSECONDARY_MAIN_TILE_TITLE_IN_HOME() {
        return SECONDARY_MAIN_TILE_TITLE_IN_HOME;
    }

    public String getSEPARATE_PURCHASES_IN_MY_PURCHASES() {
        return SEPARATE_PURCHASES_IN_MY_PURCHASES;
    }

    public String getSET_PORTRAIT_ON_LANDSCAPE() {
        return SET_PORTRAIT_ON_LANDSCAPE;
    }

    public String getSHOW_FOLDER_DETAIL_TAB_ON_SLIDER() {
        return SHOW_FOLDER_DETAIL_TAB_ON_SLIDER;
    }

    public String getSHOW_OMR_TEST_TOP_SCORERS() {
        return SHOW_OMR_TEST_TOP_SCORERS;
    }

    public String getSHOW_PAYMENT_FORM() {
        return SHOW_PAYMENT_FORM;
    }

    public String getSHOW_SOCIALS_IN_HOME() {
        return SHOW_SOCIALS_IN_HOME;
    }

    public String getSHOW_SUBJECTIVE_TEST_TOP_SCORERS() {
        return SHOW_SUBJECTIVE_TEST_TOP_SCORERS;
    }

    public String getSHOW_TESTIMONIALS() {
        return SHOW_TESTIMONIALS;
    }

    public String getSHOW_UNPURCHASED_COURSES() {
        return SHOW_UNPURCHASED_COURSES;
    }

    public String getSIGNUP_NOTIFICATIONS() {
        return SIGNUP_NOTIFICATIONS;
    }

    public String getSLIDER_DELAY() {
        return SLIDER_DELAY;
    }

    public String getTESTIMONIAL_DISPLAY() {
        return TESTIMONIAL_DISPLAY;
    }

    public String getTESTIMONIAL_DISPLAY_IN_FINANCE() {
        return TESTIMONIAL_DISPLAY_IN_FINANCE;
    }

    public String getTESTIMONIAL_NEW_UI() {
        return TESTIMONIAL_NEW_UI;
    }

    public String getTEST_PASS_TILE_AFTER_PURHCASE() {
        return TEST_PASS_TILE_AFTER_PURHCASE;
    }

    public String getTIMETABLE_IN_MY_ZONE() {
        return TIMETABLE_IN_MY_ZONE;
    }

    public String getVIDEOS_IN_DOWNLOADS() {
        return VIDEOS_IN_DOWNLOADS;
    }

    public String getWATER_MARK_FOR_VIDEOS() {
        return WATER_MARK_FOR_VIDEOS;
    }

    public String getWEBSITE_DOMAIN_URL() {
        return WEBSITE_DOMAIN_URL;
    }

    /**
     * These five getters read fields that the constructor never sets, so each returns null unless
     * the JSON carried its key.
     */
    public String getFINANCE_HOME() {
        return FINANCE_HOME;
    }

    public String getHOME_SCREEN() {
        return HOME_SCREEN;
    }

    public String getTICKER_SECTION_IN_HOME() {
        return TICKER_SECTION_IN_HOME;
    }

    public String getOPTIONAL_BANNER_IN_HOME() {
        return OPTIONAL_BANNER_IN_HOME;
    }

    public String getINDEX_CARD_IN_HOME() {
        return INDEX_CARD_IN_HOME;
    }

    /**
     * Six more fields, declared after the getters, are also outside the constructor and are filled
     * only by name from JSON. Where a field is declared has no effect on that filling by name.
     */
    private String FEATURED_FREE_COURSES_IN_HOME;
    private String WEB_VIEW_LINK_EXTERNAL;
    private String AADHAAR_MANDATORY;
    private String MAIN_TILE_COLOR;
    private String SECONDARY_MAIN_TILE_COLOR;
    private String CATEGORIZED_FOLDER_LEVEL_COURSES;

    public String getFEATURED_FREE_COURSES_IN_HOME() {
        return FEATURED_FREE_COURSES_IN_HOME;
    }

    public String getWEB_VIEW_LINK_EXTERNAL() {
        return WEB_VIEW_LINK_EXTERNAL;
    }

    public String getAADHAAR_MANDATORY() {
        return AADHAAR_MANDATORY;
    }

    /**
     * Both tile colours are returned as stored text. Any colour parsing, and the case of null, is
     * up to the caller.
     */
    public String getMAIN_TILE_COLOR() {
        return MAIN_TILE_COLOR;
    }

    public String getSECONDARY_MAIN_TILE_COLOR() {
        return SECONDARY_MAIN_TILE_COLOR;
    }

    /**
     * Like the other five fields declared with it, this is null for a Basic built only through the
     * constructor.
     */
    public String getCATEGORIZED_FOLDER_LEVEL_COURSES() {
        return CATEGORIZED_FOLDER_LEVEL_COURSES;
    }
}
