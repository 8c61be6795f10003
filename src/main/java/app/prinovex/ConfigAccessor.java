/*
 * Serves the app's remote configuration to the rest of the code as plain Strings, ints and
 * booleans, with a fixed fallback for each setting. getConfiguration lazily fills the shared
 * static configuration field, first by parsing with Gson the JSON saved under the
 * CONFIGURATION_MODEL preference, then, if that yields null, from the hard-coded model that
 * createDefaultConfiguration builds. Nearly every getter first asks isConfigurationUpdated, which
 * is true only when the model's update marker is the string "1"; while it is false the getter
 * returns its own literal and does not read the setting's field. Most boolean switches compare
 * against the exact string "1", and numeric settings go through Integer.parseInt. A later block
 * re-exposes many of these readings under other names by plain delegation.
 */
package app.prinovex;

import com.appx.core.Appx;
import com.appx.core.model.ApiVersions;
import com.appx.core.model.Authentication;
import com.appx.core.model.Basic;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.Course;
import com.appx.core.model.CurrentAffairs;
import com.appx.core.model.FilterKey;
import com.appx.core.model.FolderCourse;
import com.appx.core.model.JobAlerts;
import com.appx.core.model.PaidCourse;
import com.appx.core.model.Quiz;
import com.appx.core.model.Sections;
import com.appx.core.model.Social;
import com.appx.core.model.StudyMaterial;
import com.appx.core.model.Test;
import com.appx.core.model.TestPass;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;
import intrinsics.KotlinIntrinsics;
import text.StringSearch;

/**
 * Holds no instance state: every member is static, and INSTANCE is simply what getInstance hands
 * to callers that want an object.
 */
public final class ConfigAccessor {

    /**
     * Shared cache of the parsed model, null until the first getConfiguration call. It is public,
     * so other code may replace it; setting it back to null makes the next getConfiguration reload
     * from preferences.
     */
    public static ConfigurationModel configuration;

    /**
     * Created eagerly when the class loads; it carries no fields of its own, so every reading
     * through it is the same as the static call.
     */
    public static final ConfigAccessor INSTANCE = new ConfigAccessor();

    /** Downloaded videos are stored encrypted; no configuration turns that off. */
    public static boolean isEncryptionDisabled() {
        return false;
    }

    // Loads the cached configuration once, falling back to the built-in defaults.
    public static ConfigurationModel getConfiguration() {
        // Preferences are touched only when the cache is empty, so the first call pays for the
        // JSON parse and later calls reuse the same object.
        if (configuration == null) {
            // A null stored string, which is what getString returns when the key was never
            // written, makes Gson return null, so a fresh install drops into the fallback below.
            // Malformed JSON instead makes Gson throw JsonSyntaxException, which reaches the
            // caller uncaught.
            configuration = new Gson().fromJson(AppUtils.getPreferences(Appx.context).getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
            // Covers both a missing preference and a stored JSON literal null; after this the
            // cache is non-null on every path.
            if (configuration == null) {
                configuration = createDefaultConfiguration();
            }
        }
        ConfigurationModel configurationModel = configuration;
        KotlinIntrinsics.checkNotNull(configurationModel);
        return configurationModel;
    }

    /**
     * Gate read by nearly every getter: true only when the update marker equals "1" exactly, so
     * null, "", "0" or " 1" all read as not updated. Calling it loads the configuration as a side
     * effect through getConfiguration.
     */
    public static boolean isConfigurationUpdated() {
        return "1".equals(getConfiguration().getConfigurationUpdated());
    }

    /**
     * Builds a new model on every call from positional literals. The argument order must match the
     * constructors of ConfigurationModel and its section classes; most parameters are Strings, so
     * shifting one still compiles but moves each following value into its neighbour's setting.
     * While isConfigurationUpdated is false, the getters below ignore these values and return
     * their own literals.
     */
    public static ConfigurationModel createDefaultConfiguration() {
        return new ConfigurationModel(
                "",
                new Authentication(
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "1",
                        "0",
                        "0"
                ),
                new Basic(
                        "0",
                        "1",
                        "0",
                        "1",
                        "0",
                        "1",
                        "1",
                        "1",
                        "1",
                        "0",
                        "1",
                        "0",
                        "10",
                        "1",
                        "1",
                        "0",
                        "1",
                        "0",
                        "1",
                        "300",
                        "1",
                        "1",
                        "",
                        "1",
                        "10",
                        "0",
                        "1",
                        "30",
                        "0",
                        "0",
                        "1",
                        "0",
                        "1800",
                        "0",
                        "1",
                        "0",
                        "1",
                        "0",
                        "0",
                        "0",
                        "https://codeeditor.example/code-editor123",
                        "https://codeeditor.example/code-fixer123",
                        "",
                        "0",
                        "0",
                        "0",
                        "",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "3000",
                        "0",
                        "0",
                        "1",
                        "0",
                        "7",
                        "1",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "https://tempapi.example",
                        "https://website.example",
                        "1",
                        "0",
                        "0",
                        "0",
                        "0",
                        "1",
                        "0",
                        "0",
                        "0",
                        "0",
                        "",
                        "0",
                        "0",
                        "0",
                        "0",
                        "1",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "1",
                        "0",
                        "My Courses",
                        "Courses",
                        "BottomMyCourseActivity",
                        "BottomMyCourseActivity",
                        "0",
                        "0",
                        "0",
                        "",
                        "0",
                        "1",
                        "RAZORPAY_KEY_ID_PLACEHOLDER",
                        "0",
                        "1",
                        "1",
                        "1",
                        "0",
                        "CIRCLE",
                        "0",
                        "0",
                        "0",
                        "0",
                        "https://player.example/",
                        "0",
                        "123456",
                        "0",
                        "0",
                        "0",
                        "0",
                        "",
                        "",
                        "0",
                        "0"
                ),
                "",
                new Course(
                        "0",
                        "0",
                        "100",
                        "1",
                        "0",
                        "1",
                        "0",
                        "0",
                        "0",
                        "1",
                        "1",
                        "0",
                        "0",
                        "Live",
                        "1",
                        "0",
                        "Content",
                        "Content",
                        "0",
                        "1",
                        "0",
                        "0",
                        "0",
                        "1",
                        "0",
                        "0",
                        "0",
                        "Tests",
                        "1",
                        "1",
                        "",
                        "Web",
                        "0",
                        "1",
                        "0",
                        "0",
                        "0",
                        "0",
                        "VOD",
                        "VOD",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "1",
                        "1",
                        "1",
                        "0",
                        "0",
                        "0",
                        "120",
                        "120",
                        "0",
                        "0",
                        "1",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "1",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "Buy Now",
                        "1",
                        "7",
                        "60",
                        "0",
                        "2",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "",
                        "0",
                        "1",
                        "0",
                        "1",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "1",
                        "1",
                        "http://zoom-hook.example/index.php/developer/dev/player2",
                        "http://zoom-hook.example/index.php/developer/dev/player2",
                        "https://player.example/app-player?isMobile=true"
                ),
                new CurrentAffairs(
                        "-1",
                        "0",
                        "-1",
                        "0",
                        "-1",
                        "0",
                        "-1",
                        "0",
                        "-1",
                        "0",
                        "-1",
                        "0",
                        "Videos",
                        "Daily",
                        "Monthly",
                        "Quiz",
                        "PDF",
                        "Bytes"
                ),
                false,
                "",
                -1,
                "",
                new JobAlerts(
                        "1",
                        "1",
                        "1",
                        "0",
                        "0",
                        "2",
                        "1",
                        "0",
                        "-1",
                        "Vacancy",
                        "Results",
                        "Admit Card",
                        "Syllabus"
                ),
                new TestPass(
                        "0",
                        "39",
                        "",
                        "0"
                ),
                new Quiz(
                        "0",
                        "1",
                        "0",
                        "0",
                        "0",
                        "1",
                        "0",
                        "1",
                        "0",
                        "1",
                        "0",
                        "1",
                        "10"
                ),
                "",
                new Sections(
                        "2500",
                        "1",
                        "0",
                        "0"
                ),
                new Social(
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0"
                ),
                new StudyMaterial(
                        "1",
                        "E-Books",
                        "0",
                        "0",
                        "1",
                        "Notes",
                        "0",
                        "Books",
                        "0",
                        "Syllabus",
                        "0",
                        "Books",
                        "0",
                        "-1",
                        "-1",
                        "-1",
                        "-1",
                        "-1",
                        "0",
                        "0",
                        "0"
                ),
                new ApiVersions(
                        "1",
                        "1",
                        "1",
                        "1",
                        "1",
                        "1",
                        "1",
                        "1",
                        "1",
                        "1",
                        "1",
                        "1",
                        "1",
                        "1",
                        "1",
                        "1"
                ),
                new Test(
                        "0",
                        "0",
                        "1",
                        "0",
                        "0",
                        "1",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "1",
                        "Previous Year Papers",
                        "1",
                        "0",
                        "1",
                        "1",
                        "0",
                        "0",
                        "0",
                        "1",
                        "0",
                        "0",
                        "0",
                        "0",
                        "1",
                        "2",
                        "3",
                        "Test Title",
                        "Test PDF",
                        "Test Subjective",
                        "Telegram",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "1",
                        "1",
                        "1",
                        "1",
                        "0"
                ),
                new FilterKey(
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                ),
                "",
                false,
                new PaidCourse(
                        "1",
                        "Live",
                        "1",
                        "1",
                        "Content",
                        "0",
                        "0",
                        "Recorded Upcoming",
                        "-1",
                        "1",
                        "Test",
                        "2",
                        "0",
                        "Telegram",
                        "-1",
                        "0",
                        "Forum",
                        "-1",
                        "0",
                        "My Forum",
                        "-1",
                        "0",
                        "Demo",
                        "-1",
                        "0",
                        "VOD",
                        "-1",
                        "0",
                        "Feed",
                        "-1",
                        "0",
                        "Live Doubts",
                        "-1",
                        "0",
                        "Video Doubts",
                        "-1",
                        "0",
                        "Quiz",
                        "-1",
                        "0",
                        "Timetable",
                        "-1",
                        "0",
                        "Groups",
                        "-1"
                ),
                new FolderCourse(
                        "1",
                        "Live",
                        "0",
                        "1",
                        "Content",
                        "1",
                        "0",
                        "Recorded Upcoming",
                        "-1",
                        "0",
                        "Test",
                        "-1",
                        "0",
                        "Telegram",
                        "-1",
                        "0",
                        "Forum",
                        "-1",
                        "0",
                        "My Forum",
                        "-1",
                        "0",
                        "Demo",
                        "-1",
                        "0",
                        "Web",
                        "-1",
                        "0",
                        "Feed",
                        "-1",
                        "0",
                        "Live Doubts",
                        "-1",
                        "0",
                        "Video Doubts",
                        "-1",
                        "0",
                        "Quiz",
                        "-1",
                        "0",
                        "Timetable",
                        "-1",
                        "0",
                        "Groups",
                        "-1"
                )
        );
    }

    /**
     * Returns "CIRCLE" when not updated or when the stored value is null or empty, so callers
     * never receive a blank layout type.
     */
    public static final String getCustomTabLayoutType() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getCUSTOM_TAB_LAYOUT_TYPE())) ? "CIRCLE" : getConfiguration().getBasic().getCUSTOM_TAB_LAYOUT_TYPE();
    }

    /**
     * Blank or not-updated values fall back to the same literal that createDefaultConfiguration
     * puts in its basic section.
     */
    public static final String getChromeClientId() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getCHROME_CLIENT_ID())) ? "123456" : getConfiguration().getBasic().getCHROME_CLIENT_ID();
    }

    /**
     * Returns "" rather than null when the domain is unset, so string concatenation by callers
     * never produces "null".
     */
    public static final String getWebsiteDomainUrl() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getWEBSITE_DOMAIN_URL())) ? "" : getConfiguration().getBasic().getWEBSITE_DOMAIN_URL();
    }

    /** The folder-course screen's join button text (the configuration has no setting for it: the app's default). */
    public static final String getJoinButtonText() {
        return "I am interested";
    }

    /** Whether the folder-course screen shows its search bar (the configuration has no setting for it: shown). */
    public static final boolean isTopContainerEnabled() {
        return true;
    }

    /**
     * A blank configured backup URL is replaced by the built-in literal, so callers always get a
     * usable base address string.
     */
    public static final String getBackupApiUrl() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getBACKUP_API_URL())) ? "https://tempapi.example" : getConfiguration().getBasic().getBACKUP_API_URL();
    }

    /**
     * Empty string when unset; a configured value is returned unchanged, with no trimming or
     * validation.
     */
    public static final String getBrokerRedirectUrl() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCourse().getBROKER_REDIRECT_URL())) ? "" : getConfiguration().getCourse().getBROKER_REDIRECT_URL();
    }

    /**
     * A server sending "" cannot leave the purchase button without text, because the blank check
     * routes it to "Buy Now".
     */
    public static final String getBuyNowText() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCourse().getBUY_NOW_TEXT())) ? "Buy Now" : getConfiguration().getCourse().getBUY_NOW_TEXT();
    }

    /**
     * Position -1 when not updated or unset. Otherwise Integer.parseInt runs on the raw text: "3"
     * gives 3, while "two" or "1.0" throws NumberFormatException to the caller.
     */
    public static final int getBytesCurrentAffairsPosition() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getBYTES_CURRENT_AFFAIRS_POSITION())) ? -1 : Integer.parseInt(getConfiguration().getCurrentAffairs().getBYTES_CURRENT_AFFAIRS_POSITION());
    }

    /**
     * A null or empty title becomes "Bytes"; a configured title is passed through as is.
     */
    public static final String getBytesInCurrentAffairsTitle() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS_TITLE())) ? "Bytes" : getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS_TITLE();
    }

    /**
     * Same rule as the bytes position: -1 fallback, parseInt on any non-blank value, so "0" yields
     * 0.
     */
    public static final int getDailyCurrentAffairsPosition() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getDAILY_CURRENT_AFFAIRS_POSITION())) ? -1 : Integer.parseInt(getConfiguration().getCurrentAffairs().getDAILY_CURRENT_AFFAIRS_POSITION());
    }

    /**
     * Blank or not-updated title falls back to "Daily".
     */
    public static final String getDailyInCurrentAffairsTitle() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS_TITLE())) ? "Daily" : getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS_TITLE();
    }

    /**
     * -1 when unset; a configured "2" yields 2, and a non-numeric text throws.
     */
    public static final int getMonthlyCurrentAffairsPosition() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getMONTHLY_CURRENT_AFFAIRS_POSITION())) ? -1 : Integer.parseInt(getConfiguration().getCurrentAffairs().getMONTHLY_CURRENT_AFFAIRS_POSITION());
    }

    /**
     * Blank or not-updated title falls back to "Monthly".
     */
    public static final String getMonthlyInCurrentAffairsTitle() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS_TITLE())) ? "Monthly" : getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS_TITLE();
    }

    /**
     * -1 when unset, otherwise the parsed integer; surrounding spaces such as " 4" make parseInt
     * throw.
     */
    public static final int getPdfCurrentAffairsPosition() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getPDF_CURRENT_AFFAIRS_POSITION())) ? -1 : Integer.parseInt(getConfiguration().getCurrentAffairs().getPDF_CURRENT_AFFAIRS_POSITION());
    }

    /**
     * Blank or not-updated title falls back to "PDF".
     */
    public static final String getPdfInCurrentAffairsTitle() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS_TITLE())) ? "PDF" : getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS_TITLE();
    }

    /**
     * -1 when unset, otherwise the parsed integer of the configured text.
     */
    public static final int getQuizCurrentAffairsPosition() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getQUIZ_CURRENT_AFFAIRS_POSITION())) ? -1 : Integer.parseInt(getConfiguration().getCurrentAffairs().getQUIZ_CURRENT_AFFAIRS_POSITION());
    }

    /**
     * Blank or not-updated title falls back to "Quiz".
     */
    public static final String getQuizInCurrentAffairsTitle() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS_TITLE())) ? "Quiz" : getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS_TITLE();
    }

    /**
     * -1 when unset, otherwise the parsed integer; no range check is applied, so "99" comes back
     * as 99.
     */
    public static final int getVideosCurrentAffairsPosition() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getVIDEOS_CURRENT_AFFAIRS_POSITION())) ? -1 : Integer.parseInt(getConfiguration().getCurrentAffairs().getVIDEOS_CURRENT_AFFAIRS_POSITION());
    }

    /**
     * Blank or not-updated title falls back to "Videos".
     */
    public static final String getVideosInCurrentAffairsTitle() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS_TITLE())) ? "Videos" : getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS_TITLE();
    }

    /**
     * 100 when unset; "250" yields 250 and "0" yields 0, with no lower or upper bound applied
     * here.
     */
    public static final int getChatCharacterLimit() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCourse().getCHAT_CHARACTER_LIMIT())) ? 100 : Integer.parseInt(getConfiguration().getCourse().getCHAT_CHARACTER_LIMIT());
    }

    /**
     * 0 when unset; "5" parses to 5, but a decimal such as "1.5" throws here, unlike
     * getSliderDelay, which floors decimals.
     */
    public static final int getChatDelay() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCourse().getCHAT_DELAY())) ? 0 : Integer.parseInt(getConfiguration().getCourse().getCHAT_DELAY());
    }

    // Only "1" and "2" are accepted as chat modes; anything else falls back to "2".
    public static final String getChatModeInLive() {
        // The configured string itself is returned, never a parsed number; for example "3" or ""
        // yields "2", and "1" yields "1". When not updated the result is also "2".
        return (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE()) && (KotlinIntrinsics.areEqual(getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE(), "1") || KotlinIntrinsics.areEqual(getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE(), "2"))) ? getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE() : "2";
    }

    /**
     * Unlike the blank-checked getters, once updated this returns the configured title unchanged,
     * so null or "" reaches the caller; "Demo" applies only while the update marker is not "1".
     */
    public static final String getDemoTitle() {
        return !isConfigurationUpdated() ? "Demo" : getConfiguration().getFolderCourse().getFC_DEMO_TITLE();
    }

    /**
     * "E-Books" only before the update; afterwards the raw value is returned, null included.
     */
    public static final String getEbooksInStudyMaterialName() {
        return !isConfigurationUpdated() ? "E-Books" : getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_NAME();
    }

    /**
     * "" only while not updated; afterwards the raw filter key is returned and may be null.
     */
    public static final String getFolderCoursesFilterEightKey() {
        return !isConfigurationUpdated() ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_EIGHT_KEY();
    }

    /**
     * Raw filter key once updated, with no blank check, so null can come back.
     */
    public static final String getFolderCoursesFilterFiveKey() {
        return !isConfigurationUpdated() ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FIVE_KEY();
    }

    /**
     * Same as the other raw filter keys: "" before the update, the stored value, possibly null,
     * after.
     */
    public static final String getFolderCoursesFilterFourKey() {
        return !isConfigurationUpdated() ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOUR_KEY();
    }

    /**
     * Raw filter key once updated; compare getFolderCoursesFolderOneKey, which replaces a blank
     * value with "".
     */
    public static final String getFolderCoursesFilterOneKey() {
        return !isConfigurationUpdated() ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_ONE_KEY();
    }

    /**
     * "" before the update, the unchecked stored value afterwards.
     */
    public static final String getFolderCoursesFilterSevenKey() {
        return !isConfigurationUpdated() ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_SEVEN_KEY();
    }

    /**
     * "" before the update, the unchecked stored value afterwards.
     */
    public static final String getFolderCoursesFilterSixKey() {
        return !isConfigurationUpdated() ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_SIX_KEY();
    }

    /**
     * "" before the update, the unchecked stored value afterwards.
     */
    public static final String getFolderCoursesFilterThreeKey() {
        return !isConfigurationUpdated() ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_THREE_KEY();
    }

    /**
     * "" before the update, the unchecked stored value afterwards.
     */
    public static final String getFolderCoursesFilterTwoKey() {
        return !isConfigurationUpdated() ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_TWO_KEY();
    }

    /**
     * The blank check sends a null or empty folder key to "", so a configured key comes through
     * only when it has at least one character.
     */
    public static final String getFolderCoursesFolderEightKey() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY())) ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY();
    }

    /**
     * Same blank-checked rule as the eighth folder key.
     */
    public static final String getFolderCoursesFolderFiveKey() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FIVE_KEY())) ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FIVE_KEY();
    }

    /**
     * Same blank-checked rule: "" when unset, the stored key otherwise.
     */
    public static final String getFolderCoursesFolderFourKey() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FOUR_KEY())) ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FOUR_KEY();
    }

    /**
     * Blank-checked, unlike getFolderCoursesFilterOneKey, which returns the raw value after the
     * update.
     */
    public static final String getFolderCoursesFolderOneKey() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_ONE_KEY())) ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_ONE_KEY();
    }

    /**
     * Same blank-checked rule: "" when unset, the stored key otherwise.
     */
    public static final String getFolderCoursesFolderSevenKey() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY())) ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY();
    }

    /**
     * Same blank-checked rule: "" when unset, the stored key otherwise.
     */
    public static final String getFolderCoursesFolderSixKey() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SIX_KEY())) ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SIX_KEY();
    }

    /**
     * Same blank-checked rule: "" when unset, the stored key otherwise.
     */
    public static final String getFolderCoursesFolderThreeKey() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_THREE_KEY())) ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_THREE_KEY();
    }

    /**
     * Same blank-checked rule: "" when unset, the stored key otherwise.
     */
    public static final String getFolderCoursesFolderTwoKey() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_TWO_KEY())) ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_TWO_KEY();
    }

    /**
     * A null or empty configured title falls back to "Groups".
     */
    public static final String getGroupsTitle() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getFolderCourse().getFC_GROUPS_TITLE())) ? "Groups" : getConfiguration().getFolderCourse().getFC_GROUPS_TITLE();
    }

    /**
     * Raw once updated, so a null value passes through to callers; "" only while not updated.
     */
    public static final String getInfoInHome() {
        return !isConfigurationUpdated() ? "" : getConfiguration().getBasic().getINFO_IN_HOME();
    }

    /**
     * Defaults differ per job-alert tab: vacancy 0, result 1, admit card 2, syllabus -1; a
     * configured value replaces the default through Integer.parseInt.
     */
    public static final int getJobAlertAdmitCardPosition() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_POSITION())) ? 2 : Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_POSITION());
    }

    /**
     * 1 when unset, otherwise the parsed configured integer.
     */
    public static final int getJobAlertResultPosition() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_POSITION())) ? 1 : Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_POSITION());
    }

    /**
     * -1 when unset, otherwise the parsed configured integer; a configured "-1" is
     * indistinguishable from the fallback.
     */
    public static final int getJobAlertSyllabusPosition() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_POSITION())) ? -1 : Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_POSITION());
    }

    /**
     * 0 when unset, otherwise the parsed configured integer.
     */
    public static final int getJobAlertVacancyPosition() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_POSITION())) ? 0 : Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_POSITION());
    }

    /**
     * "Live" only before the update; afterwards the raw tab name is returned without a blank
     * check.
     */
    public static final String getLiveTabName() {
        return !isConfigurationUpdated() ? "Live" : getConfiguration().getCourse().getLIVE_TAB_NAME();
    }

    /**
     * A blank redirection falls back to "BottomMyCourseActivity", the same literal used for the
     * secondary tile.
     */
    public static final String getMainTileRedirection() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getMAIN_TILE_REDIRECTION())) ? "BottomMyCourseActivity" : getConfiguration().getBasic().getMAIN_TILE_REDIRECTION();
    }

    /**
     * A blank title falls back to "My Courses".
     */
    public static final String getMainTileTitleInHome() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getMAIN_TILE_TITLE_IN_HOME())) ? "My Courses" : getConfiguration().getBasic().getMAIN_TILE_TITLE_IN_HOME();
    }

    /**
     * "" before the update, the unchecked stored key afterwards, possibly null.
     */
    public static final String getPaidCoursesFilterFourKey() {
        return !isConfigurationUpdated() ? "" : getConfiguration().getFilterKey().getPAID_COURSES_FILTER_FOUR_KEY();
    }

    /**
     * "" before the update, the unchecked stored key afterwards, possibly null.
     */
    public static final String getPaidCoursesFilterOneKey() {
        return !isConfigurationUpdated() ? "" : getConfiguration().getFilterKey().getPAID_COURSES_FILTER_ONE_KEY();
    }

    /**
     * "" before the update, the unchecked stored key afterwards, possibly null.
     */
    public static final String getPaidCoursesFilterThreeKey() {
        return !isConfigurationUpdated() ? "" : getConfiguration().getFilterKey().getPAID_COURSES_FILTER_THREE_KEY();
    }

    /**
     * "" before the update, the unchecked stored key afterwards, possibly null.
     */
    public static final String getPaidCoursesFilterTwoKey() {
        return !isConfigurationUpdated() ? "" : getConfiguration().getFilterKey().getPAID_COURSES_FILTER_TWO_KEY();
    }

    /**
     * A blank configured value falls back to the built-in player URL, which also appears in
     * createDefaultConfiguration.
     */
    public static final String getPlayerReferralCode() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getPLAYER_REFERAL_CODE())) ? "https://player.example/" : getConfiguration().getBasic().getPLAYER_REFERAL_CODE();
    }

    /**
     * Empty string when unset, so callers receive "" rather than null.
     */
    public static final String getRazorpayCheckoutName() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getRAZORPAY_CHECKOUT_NAME())) ? "" : getConfiguration().getBasic().getRAZORPAY_CHECKOUT_NAME();
    }

    /**
     * A blank configured key falls back to the same literal that createDefaultConfiguration places
     * in its basic section.
     */
    public static final String getRazorpayKey() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getRAZORPAY_KEY())) ? "RAZORPAY_KEY_ID_PLACEHOLDER" : getConfiguration().getBasic().getRAZORPAY_KEY();
    }

    /**
     * 120 when unset; otherwise the parsed integer, so "90" yields 90 and "90.5" throws.
     */
    public static final int getRecordedMaxBufferTime() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCourse().getRECORDED_MAX_BUFFER_TIME())) ? 120 : Integer.parseInt(getConfiguration().getCourse().getRECORDED_MAX_BUFFER_TIME());
    }

    /**
     * Blank-checked: "" when unset, the stored key otherwise.
     */
    public static final String getSecondaryMainTileFilterKey() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getSECONDARY_MAIN_TILE_FILTER_KEY())) ? "" : getConfiguration().getFilterKey().getSECONDARY_MAIN_TILE_FILTER_KEY();
    }

    /**
     * A blank redirection falls back to "BottomMyCourseActivity".
     */
    public static final String getSecondaryMainTileRedirection() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getSECONDARY_MAIN_TILE_REDIRECTION())) ? "BottomMyCourseActivity" : getConfiguration().getBasic().getSECONDARY_MAIN_TILE_REDIRECTION();
    }

    /**
     * A blank title falls back to "Courses", distinct from the main tile's "My Courses".
     */
    public static final String getSecondaryMainTileTitleInHome() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getSECONDARY_MAIN_TILE_TITLE_IN_HOME())) ? "Courses" : getConfiguration().getBasic().getSECONDARY_MAIN_TILE_TITLE_IN_HOME();
    }

    // A decimal delay is rounded down to whole units.
    public static final int getSliderDelay() {
        // 10 when unset. "7.9" contains a dot, so it goes through Double.parseDouble and
        // Math.floor to 7; "12" goes straight to Integer.parseInt and gives 12; "-2.5" floors to
        // -3. A dotless non-integer such as "1e3" still reaches parseInt and throws.
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getSLIDER_DELAY())) ? 10
                : StringSearch.contains(getConfiguration().getBasic().getSLIDER_DELAY(), ".", false)
                ? (int) Math.floor(Double.parseDouble(getConfiguration().getBasic().getSLIDER_DELAY()))
                : Integer.parseInt(getConfiguration().getBasic().getSLIDER_DELAY());
    }

    /**
     * "Books" only before the update; the raw name, possibly null, afterwards.
     */
    public static final String getStoreInStudyMaterialName() {
        return !isConfigurationUpdated() ? "Books" : getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_NAME();
    }

    /**
     * Also checks the TestPass section for null, like the other test-pass readers, so a model
     * without that section yields "39" instead of dereferencing null.
     */
    public static final String getTestPassPrice() {
        return (!isConfigurationUpdated() || getConfiguration().getTestPass() == null || AppUtils.isNullOrEmpty(getConfiguration().getTestPass().getTEST_PASS_PRICE())) ? "39" : getConfiguration().getTestPass().getTEST_PASS_PRICE();
    }

    /**
     * A blank title falls back to "Test PDF".
     */
    public static final String getTestPdfTitle() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getTest().getTEST_PDF_TITLE())) ? "Test PDF" : getConfiguration().getTest().getTEST_PDF_TITLE();
    }

    /**
     * A blank title falls back to "Test Subjective".
     */
    public static final String getTestSubjectiveTitle() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getTest().getTEST_SUBJECTIVE_TITLE())) ? "Test Subjective" : getConfiguration().getTest().getTEST_SUBJECTIVE_TITLE();
    }

    /**
     * "Tests" only before the update; the raw tab name afterwards.
     */
    public static final String getTestTabName() {
        return !isConfigurationUpdated() ? "Tests" : getConfiguration().getCourse().getTEST_TAB_NAME();
    }

    /**
     * A blank title falls back to the fixed default literal.
     */
    public static final String getTestTelegramTitle() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getTest().getTEST_TELEGRAM_TITLE())) ? "Telegram" : getConfiguration().getTest().getTEST_TELEGRAM_TITLE();
    }

    /**
     * A blank title falls back to "Test Title".
     */
    public static final String getTestTitleTitle() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getTest().getTEST_TITLE_TITLE())) ? "Test Title" : getConfiguration().getTest().getTEST_TITLE_TITLE();
    }

    /**
     * "Books" only before the update, the same default as getStoreInStudyMaterialName; the raw
     * name afterwards.
     */
    public static final String getWebStoreInStudyMaterialName() {
        return !isConfigurationUpdated() ? "Books" : getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_NAME();
    }

    /**
     * True when not updated or unset; once a non-empty value is set, only "1" keeps it true, so
     * "0" turns the check off.
     */
    public static final boolean isAadhaarCheckOnViewCourse() {
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getAADHAAR_CHECK_ON_VIEW_COURSE())) ? true : "1".equals(getConfiguration().getBasic().getAADHAAR_CHECK_ON_VIEW_COURSE());
    }

    /**
     * Off unless updated and exactly "1"; values such as "true" or "yes" count as off.
     */
    public static final boolean isAdvancePasswordValidation() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getAuthentication().getADVANCE_PASSWORD_VALIDATION());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isAppDetailsInResult() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getTest().getAPP_DETAILS_IN_RESULT());
    }

    /**
     * On by default: true until the update, after which only "1" keeps it on, so an updated model
     * with a null value turns it off.
     */
    public static final boolean isAppLogoForSharing() {
        return !isConfigurationUpdated() || "1".equals(getConfiguration().getBasic().getAPP_LOGO_FOR_SHARING());
    }

    /**
     * Off unless updated and exactly "1" in the social section.
     */
    public static final boolean isBooksDynamicLinkSharing() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getSocial().getBOOKS_DYNAMIC_LINK_SHARING());
    }

    /**
     * The blank test does not change the outcome, since "1".equals already fails for null or "";
     * the button is disabled only by an exact "1".
     */
    public static final boolean isBuyButtonDisabled() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getDISABLE_BUY_BUTTON()) && "1".equals(getConfiguration().getBasic().getDISABLE_BUY_BUTTON());
    }

    /**
     * True only when updated and the broker flag is exactly "1"; pairs with getBrokerRedirectUrl,
     * which returns "" when no URL is set.
     */
    public static final boolean isBuyUsingBrokerId() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getBUY_USING_BROKER_ID()) && "1".equals(getConfiguration().getCourse().getBUY_USING_BROKER_ID());
    }

    /**
     * Off unless updated and exactly "1"; also read through isInlineSliderEnabled and
     * isCardSliderEnabled.
     */
    public static final boolean isCardTypeSlider() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getCARD_TYPE_SLIDER());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isCategorizedFolderUi() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getCATEGORIZED_FOLDER_UI()) && "1".equals(getConfiguration().getCourse().getCATEGORIZED_FOLDER_UI());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isChromeGoogleLogin() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getCHROME_GOOGLE_LOGIN()) && "1".equals(getConfiguration().getBasic().getCHROME_GOOGLE_LOGIN());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isCombinedInResult() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getTest().getCOMBINED_IN_RESULT());
    }

    /**
     * True only for an exact "1" after the update; separate from isSearchInFolderCourses, which
     * reads a different course field.
     */
    public static final boolean isContentSearchInFolderCourses() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getCONTENT_SEARCH_IN_FOLDER_COURSES()) && "1".equals(getConfiguration().getCourse().getCONTENT_SEARCH_IN_FOLDER_COURSES());
    }

    /**
     * Off unless updated and exactly "1" in the social section.
     */
    public static final boolean isCourseDynamicLinkSharing() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getSocial().getCOURSE_DYNAMIC_LINK_SHARING());
    }

    /**
     * True unless updated with a non-empty value other than "1": "0" turns it off, while "" or
     * null leaves it on.
     */
    public static final boolean isCustomFontInTestSeries() {
        return !isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getTest().getCUSTOM_FONT_IN_TEST_SERIES()) || "1".equals(getConfiguration().getTest().getCUSTOM_FONT_IN_TEST_SERIES());
    }

    /**
     * True only for an exact "1"; getCustomTabLayoutType supplies the layout name separately.
     */
    public static final boolean isCustomTabLayoutEnabled() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getENABLE_CUSTOM_TAB_LAYOUT()) && "1".equals(getConfiguration().getBasic().getENABLE_CUSTOM_TAB_LAYOUT());
    }

    /**
     * On by default: true until the update, then only "1" keeps it on.
     */
    public static final boolean isExampurStylePaidCourse() {
        return !isConfigurationUpdated() || "1".equals(getConfiguration().getCourse().getEXAMPUR_STYLE_PAID_COURSE());
    }

    /**
     * On by default: true until the update, then only "1" keeps it on.
     */
    public static final boolean isExpiryDateEnabled() {
        return !isConfigurationUpdated() || "1".equals(getConfiguration().getCourse().getEXPIRY_DATE_ENABLED());
    }

    /**
     * True only for an exact "1"; reads the same field as getListingSetting.
     */
    public static final boolean isExpiryShownInTestSeries() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getSHOW_EXPIRY_IN_TEST_SERIES()) && "1".equals(getConfiguration().getTest().getSHOW_EXPIRY_IN_TEST_SERIES());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isFeaturedFolderCoursesInHome() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getFEATURED_FOLDER_COURSES_IN_HOME());
    }

    /**
     * Off unless updated and exactly "1"; isPostsInHome returns this same reading.
     */
    public static final boolean isFeaturedNormalCoursesInHome() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getFEATURED_NORMAL_COURSES_IN_HOME());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isFeedsSharingEnabled() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getENABLE_FEEDS_SHARING()) && "1".equals(getConfiguration().getBasic().getENABLE_FEEDS_SHARING());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isGridUiInFolderCourses() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getGRID_UI_IN_FOLDER_COURSES()) && "1".equals(getConfiguration().getCourse().getGRID_UI_IN_FOLDER_COURSES());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isHelplineInHome() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getHELPLINE_IN_HOME());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isHidePreviousLive() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getCourse().getHIDE_PREVIOUS_LIVE());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isHideProgressDialog() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getHIDE_PROGRESS_DIALOG()) && "1".equals(getConfiguration().getBasic().getHIDE_PROGRESS_DIALOG());
    }

    /**
     * Hidden by default: true when not updated or blank, and false only for a non-empty value
     * other than "1", such as "0".
     */
    public static final boolean isHideQrPayment() {
        return !isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getHIDE_QR_PAYMENT()) || "1".equals(getConfiguration().getBasic().getHIDE_QR_PAYMENT());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isHideReportInLive() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getCourse().getHIDE_REPORT_IN_LIVE());
    }

    /**
     * Off unless updated and exactly "1"; isSliderHidden returns this same reading.
     */
    public static final boolean isHideSlider() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getHIDE_SLIDER());
    }

    /**
     * True unless updated with a non-empty value other than "1".
     */
    public static final boolean isHideTestSeriesNameHeading() {
        return !isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getHIDE_TEST_SERIES_NAME_HEADING()) || "1".equals(getConfiguration().getBasic().getHIDE_TEST_SERIES_NAME_HEADING());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isItemLikeEnabled() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getENABLE_ITEM_LIKE()) && "1".equals(getConfiguration().getBasic().getENABLE_ITEM_LIKE());
    }

    /**
     * Links stay enabled unless the update sets a non-empty value other than "1"; "" keeps them
     * enabled.
     */
    public static final boolean isLinksInLiveChatMessageEnabled() {
        return !isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getENABLE_LINKS_IN_LIVE_CHAT_MESSAGE()) || "1".equals(getConfiguration().getBasic().getENABLE_LINKS_IN_LIVE_CHAT_MESSAGE());
    }

    /**
     * Off unless updated and exactly "1"; isSensexCardEnabled returns this same reading.
     */
    public static final boolean isMainTileInHome() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getMAIN_TILE_IN_HOME());
    }

    /**
     * True unless updated with a non-empty value other than "1".
     */
    public static final boolean isNewTestTitleUi() {
        return !isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getTest().getNEW_TEST_TITLE_UI()) || "1".equals(getConfiguration().getTest().getNEW_TEST_TITLE_UI());
    }

    /**
     * On by default: true until the update, then only "1"; a null value after the update turns it
     * off, unlike the blank-tolerant switches.
     */
    public static final boolean isNewUiInFolderCourses() {
        return !isConfigurationUpdated() || "1".equals(getConfiguration().getBasic().getNEW_UI_IN_FOLDER_COURSES());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isNewUiTopScorerEnabled() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getENABLE_NEW_UI_TOP_SCORER()) && "1".equals(getConfiguration().getTest().getENABLE_NEW_UI_TOP_SCORER());
    }

    /**
     * True only for an exact "1" in the social section after the update.
     */
    public static boolean isNonPaidContentSubscription() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getSocial().getNON_PAID_CONTENT_SUBSCRIPTION()) && "1".equals(getConfiguration().getSocial().getNON_PAID_CONTENT_SUBSCRIPTION());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isOpenExternalLinkFromSlider() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getOPEN_EXTERNAL_LINK_FROM_SLIDER()) && "1".equals(getConfiguration().getBasic().getOPEN_EXTERNAL_LINK_FROM_SLIDER());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isOpenPdfBelowVideo() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getOPEN_PDF_BELOW_VIDEO()) && "1".equals(getConfiguration().getCourse().getOPEN_PDF_BELOW_VIDEO());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isOpenTileUrlInExternal() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getOPEN_TILE_URL_IN_EXTERNAL()) && "1".equals(getConfiguration().getBasic().getOPEN_TILE_URL_IN_EXTERNAL());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isPdfExportDownloadDisabled() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getDISABLE_PDF_EXPORT_DOWNLOAD()) && "1".equals(getConfiguration().getBasic().getDISABLE_PDF_EXPORT_DOWNLOAD());
    }

    /**
     * Off unless updated and exactly "1" in the study-material section.
     */
    public static final boolean isPdfInStudyMaterial() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getStudyMaterial().getPDF_IN_STUDY_MATERIAL());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isPlayFromPreviousPosition() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getCourse().getPLAY_FROM_PREVIOUS_POSITION());
    }

    /**
     * On by default: true until the update, then only "1" keeps it on.
     */
    public static final boolean isPlayInWakelock() {
        return !isConfigurationUpdated() || "1".equals(getConfiguration().getCourse().getPLAY_IN_WAKELOCK());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isPlayProcessingVideos() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getCourse().getPLAY_PROCESSING_VIDEOS());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isPlayerZoomInZoomOut() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getPLAYER_ZOOM_IN_ZOOM_OUT()) && "1".equals(getConfiguration().getBasic().getPLAYER_ZOOM_IN_ZOOM_OUT());
    }

    /**
     * Off unless updated and exactly "1"; isShowPoweredBy returns this same reading.
     */
    public static final boolean isPoweredByAppx() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getPOWERED_BY_APPX());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isRateTeacher() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getRATE_TEACHER());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isRedirectToVideoCourseDetail() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getCourse().getREDIRECT_TO_VIDEO_COURSE_DETAIL());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isRefreshComments() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getREFRESH_COMMENTS()) && "1".equals(getConfiguration().getBasic().getREFRESH_COMMENTS());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isRemoveVideoDownload() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getCourse().getREMOVE_VIDEO_DOWNLOAD());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isSearchInFolderCourses() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getCourse().getSEARCH_IN_FOLDER_COURSES());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isSetPortraitOnLandscape() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getSET_PORTRAIT_ON_LANDSCAPE()) && "1".equals(getConfiguration().getBasic().getSET_PORTRAIT_ON_LANDSCAPE());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isShowChatInRecordedVideos() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getCourse().getSHOW_CHAT_IN_RECORDED_VIDEOS());
    }

    /**
     * Java groups the && before the ?:, so the result is true when not updated or when the value
     * is blank, and otherwise true only for "1".
     */
    public static boolean isShowContentWatchButton() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getSHOW_CONTENT_WATCH_BUTTON()) ? "1".equals(getConfiguration().getCourse().getSHOW_CONTENT_WATCH_BUTTON()) : true;
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isShowCourseFaq() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getSHOW_COURSE_FAQ()) && "1".equals(getConfiguration().getCourse().getSHOW_COURSE_FAQ());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isShowCourseInstructor() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getSHOW_COURSE_INSTRUCTOR()) && "1".equals(getConfiguration().getCourse().getSHOW_COURSE_INSTRUCTOR());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isShowDateTimeInPaidCourseRecordAdapter() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getCourse().getSHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isShowFolderDetailTabOnSlider() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getSHOW_FOLDER_DETAIL_TAB_ON_SLIDER());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isShowPaymentForm() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getSHOW_PAYMENT_FORM());
    }

    /**
     * Off unless updated and exactly "1"; isSocialLinksEnabled returns this same reading.
     */
    public static final boolean isShowSocialsInHome() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getSHOW_SOCIALS_IN_HOME());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isShowSolutionsOnSubjectiveTest() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getSHOW_SOLUTIONS_ON_SUBJECTIVE_TEST()) && "1".equals(getConfiguration().getTest().getSHOW_SOLUTIONS_ON_SUBJECTIVE_TEST());
    }

    /**
     * True only for an exact "1" in the basic section after the update.
     */
    public static final boolean isShowSubjectiveTestTopScorers() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getSHOW_SUBJECTIVE_TEST_TOP_SCORERS()) && "1".equals(getConfiguration().getBasic().getSHOW_SUBJECTIVE_TEST_TOP_SCORERS());
    }

    /**
     * On by default: true until the update, then only "1" keeps it on.
     */
    public static final boolean isShowTestResultShare() {
        return !isConfigurationUpdated() || "1".equals(getConfiguration().getTest().getSHOW_TEST_RESULT_SHARE());
    }

    /**
     * Off unless updated and exactly "1"; getDisplaySetting reads the same field but treats
     * everything except "0" as on.
     */
    public static final boolean isShowTestSeriesPrice() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getTest().getSHOW_TEST_SERIES_PRICE());
    }

    /**
     * Off unless updated and exactly "1"; isTestimonialsEnabled returns this same reading.
     */
    public static final boolean isShowTestimonials() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getSHOW_TESTIMONIALS());
    }

    /**
     * On by default: true until the update, then only "1" keeps it on.
     */
    public static final boolean isShowUnpurchasedCourses() {
        return !isConfigurationUpdated() || "1".equals(getConfiguration().getBasic().getSHOW_UNPURCHASED_COURSES());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isShowVideoSize() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getCourse().getSHOW_VIDEO_SIZE());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isStartEndLayout() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getSTART_END_LAYOUT()) && "1".equals(getConfiguration().getCourse().getSTART_END_LAYOUT());
    }

    /**
     * True only for an exact "1" in the study-material section after the update.
     */
    public static final boolean isStudyMaterialSearchEnabled() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SEARCH()) && "1".equals(getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SEARCH());
    }

    /**
     * Off unless updated and exactly "1"; isMyCoursesEnabled returns this same reading.
     */
    public static final boolean isTelegramTabEnabled() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getCourse().getTELEGRAM_TAB());
    }

    /**
     * The null test on getTestPass() comes before any field read, so a model without that section
     * gives false instead of throwing.
     */
    public static final boolean isTestPassEnabled() {
        return isConfigurationUpdated() && getConfiguration().getTestPass() != null && !AppUtils.isNullOrEmpty(getConfiguration().getTestPass().getTEST_PASS_ENABLED()) && "1".equals(getConfiguration().getTestPass().getTEST_PASS_ENABLED());
    }

    /**
     * Same guarded order as isTestPassEnabled: section present, value non-blank, then exactly "1".
     */
    public static final boolean isTestPassMandatory() {
        return isConfigurationUpdated() && getConfiguration().getTestPass() != null && !AppUtils.isNullOrEmpty(getConfiguration().getTestPass().getTEST_PASS_MANDATORY()) && "1".equals(getConfiguration().getTestPass().getTEST_PASS_MANDATORY());
    }

    /**
     * Reads the basic section, not TestPass, so it needs no section null check.
     */
    public static final boolean isTestPassTileAfterPurchase() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getTEST_PASS_TILE_AFTER_PURHCASE()) && "1".equals(getConfiguration().getBasic().getTEST_PASS_TILE_AFTER_PURHCASE());
    }

    /**
     * Precedence as in isShowContentWatchButton: true when not updated or blank, otherwise true
     * only for "1".
     */
    public static final boolean isTestResultNewUpdatedUi() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getTEST_RESULT_NEW_UPDATED_UI()) ? "1".equals(getConfiguration().getTest().getTEST_RESULT_NEW_UPDATED_UI()) : true;
    }

    /**
     * On by default: true until the update, then only "1" keeps it on.
     */
    public static final boolean isTestSeriesViewDemo() {
        return !isConfigurationUpdated() || "1".equals(getConfiguration().getTest().getTEST_SERIES_VIEW_DEMO());
    }

    /**
     * Off unless updated and exactly "1"; a separate field from the one isShowTestimonials reads.
     */
    public static final boolean isTestimonialDisplayed() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getTESTIMONIAL_DISPLAY());
    }

    /**
     * True unless updated with a non-empty value other than "1".
     */
    public static final boolean isTestimonialNewUi() {
        return !isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getTESTIMONIAL_NEW_UI()) || "1".equals(getConfiguration().getBasic().getTESTIMONIAL_NEW_UI());
    }

    /**
     * Off unless updated and exactly "1" in the social section.
     */
    public static final boolean isTestsDynamicLinkSharing() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getSocial().getTESTS_DYNAMIC_LINK_SHARING());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isTopScorersEnabled() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getTest().getTOP_SCORERS_ENABLED());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isVideoMarkAsComplete() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getCourse().getVIDEO_MARK_AS_COMPLETE());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isVideoPopupDisabled() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getCourse().getDISABLE_VIDEO_POPUP());
    }

    /**
     * On by default: true until the update, then only "1" keeps it on.
     */
    public static final boolean isVideoQuizEnabled() {
        return !isConfigurationUpdated() || "1".equals(getConfiguration().getCourse().getVIDEO_QUIZ_ENABLED());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isVideoTimestampEnabled() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getVIDEO_TIMESTAMP()) && "1".equals(getConfiguration().getCourse().getVIDEO_TIMESTAMP());
    }

    /**
     * On by default: true until the update, then only "1" keeps it on.
     */
    public static final boolean isViewCourseIfNotPurchased() {
        return !isConfigurationUpdated() || "1".equals(getConfiguration().getCourse().getVIEW_COURSE_IF_NOT_PURCHASED());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isVodCoursesInFolder() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getCourse().getVOD_COURSES_IN_FOLDER());
    }

    /**
     * On by default: true until the update, then only "1" keeps it on.
     */
    public static final boolean isWaterMarkForVideos() {
        return !isConfigurationUpdated() || "1".equals(getConfiguration().getBasic().getWATER_MARK_FOR_VIDEOS());
    }

    /**
     * Off unless updated and exactly "1".
     */
    public static final boolean isWebviewWideViewport() {
        return isConfigurationUpdated() && "1".equals(getConfiguration().getTest().getWEBVIEW_WIDE_VIEWPORT());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static final boolean isZoomSupportInWebview() {
        return isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getZOOM_SUPPORT_IN_WEBVIEW()) && "1".equals(getConfiguration().getTest().getZOOM_SUPPORT_IN_WEBVIEW());
    }

    // The comparison result is discarded; only the configuration is read.
    public static final void readShowViewDetails() {
        if (isConfigurationUpdated()) {
            "1".equals(getConfiguration().getCourse().getSHOW_VIEW_DETAILS());
        }
    }

    // The same readings under the names other callers use.
    public static ConfigAccessor getInstance() {
        // Returns the eagerly created singleton; since every reading is static, the instance adds
        // no state.
        return INSTANCE;
    }

    public static boolean isConfigLoaded() {
        // Same result as isConfigurationUpdated, including the side effect of loading the
        // configuration.
        return isConfigurationUpdated();
    }

    public static boolean isConfigurationLoaded() {
        // Same result as isConfigurationUpdated.
        return isConfigurationUpdated();
    }

    public static boolean hasConfig() {
        // Same result as isConfigurationUpdated.
        return isConfigurationUpdated();
    }

    public static boolean hasAppConfig() {
        // Same result as isConfigurationUpdated.
        return isConfigurationUpdated();
    }

    public static ConfigurationModel getConfig() {
        // Returns the same cached object as getConfiguration, so changes made to it are seen by
        // every getter.
        return getConfiguration();
    }

    public static ConfigurationModel getAppConfig() {
        // Returns the same cached object as getConfiguration.
        return getConfiguration();
    }

    // The finance home's readings: its own switches, and under its names the readings above.
    /** Which home the launcher shows: "1", "3", "5", "test_series", or the default one. */
    public static String getHomeScreen() {
        // An unset value comes back as "" rather than null; any non-blank string is returned as
        // stored, without checking it against the values listed above.
        return (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getHOME_SCREEN())) ? "" : getConfiguration().getBasic().getHOME_SCREEN();
    }

    public static boolean isFinanceHomeEnabled() {
        // Off unless updated and exactly "1".
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getFINANCE_HOME());
    }

    public static boolean isTickerSectionEnabled() {
        // Off unless updated and exactly "1".
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getTICKER_SECTION_IN_HOME());
    }

    public static boolean isOptionalBannerEnabled() {
        // Off unless updated and exactly "1".
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getOPTIONAL_BANNER_IN_HOME());
    }

    public static boolean isIndexCardEnabled() {
        // Off unless updated and exactly "1".
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getINDEX_CARD_IN_HOME());
    }

    public static boolean isPromoBannerEnabled() {
        // Off unless updated and the basic section's marketing-notifications value is exactly "1".
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getMARKETING_NOTIFICATIONS());
    }

    public static boolean isInlineSliderEnabled() {
        // Delegates to isCardTypeSlider, so both names switch together.
        return isCardTypeSlider();
    }

    public static boolean isExampurStyleCourses() {
        // Delegates to isExampurStylePaidCourse, so it is true until the update.
        return isExampurStylePaidCourse();
    }

    public static boolean isTestimonialsEnabled() {
        // Delegates to isShowTestimonials.
        return isShowTestimonials();
    }

    /** The courses home (CoursesFragment2): the card-type slider in place of the image slider. */
    public static boolean isCardSliderEnabled() {
        return isCardTypeSlider();
    }

    /** The courses home's My Courses tab: the same course switch that CourseTabsFragment2 reads as isTelegramTabEnabled. */
    public static boolean isMyCoursesEnabled() {
        return isTelegramTabEnabled();
    }

    public static boolean isSliderHidden() {
        // Delegates to isHideSlider.
        return isHideSlider();
    }

    public static String getBannerText() {
        // Delegates to getInfoInHome, so after the update it can return null.
        return getInfoInHome();
    }

    public static boolean isSocialLinksEnabled() {
        // Delegates to isShowSocialsInHome.
        return isShowSocialsInHome();
    }

    public static int getSliderScrollTime() {
        // Delegates to getSliderDelay, so a decimal configured value is floored here too: "4.5"
        // gives 4.
        return getSliderDelay();
    }

    public static boolean isSensexCardEnabled() {
        // Delegates to isMainTileInHome, so both readings switch together.
        return isMainTileInHome();
    }

    public static boolean isNewFolderLayoutEnabled() {
        // Delegates to isNewUiInFolderCourses, which is true until the update.
        return isNewUiInFolderCourses();
    }

    public static String getFolderFilterOne() {
        // Raw filter key through delegation; may be null once updated.
        return getFolderCoursesFilterOneKey();
    }

    public static String getFolderFilterTwo() {
        // Raw filter key through delegation; may be null once updated.
        return getFolderCoursesFilterTwoKey();
    }

    public static String getFolderFilterThree() {
        // Raw filter key through delegation; may be null once updated.
        return getFolderCoursesFilterThreeKey();
    }

    public static String getFolderFilterFour() {
        // Raw filter key through delegation; may be null once updated.
        return getFolderCoursesFilterFourKey();
    }

    public static String getFolderFilterFive() {
        // Raw filter key through delegation; may be null once updated.
        return getFolderCoursesFilterFiveKey();
    }

    public static String getFolderFilterSix() {
        // Raw filter key through delegation; may be null once updated.
        return getFolderCoursesFilterSixKey();
    }

    public static String getFolderFilterSeven() {
        // Raw filter key through delegation; may be null once updated.
        return getFolderCoursesFilterSevenKey();
    }

    public static String getFolderFilterEight() {
        // Raw filter key through delegation; may be null once updated.
        return getFolderCoursesFilterEightKey();
    }

    public static String getPaidFilterOne() {
        // Raw paid filter key; may be null once updated.
        return getPaidCoursesFilterOneKey();
    }

    public static String getPaidFilterTwo() {
        // Raw paid filter key; may be null once updated.
        return getPaidCoursesFilterTwoKey();
    }

    public static String getPaidFilterThree() {
        // Raw paid filter key; may be null once updated.
        return getPaidCoursesFilterThreeKey();
    }

    public static String getPaidFilterFour() {
        // Raw paid filter key; may be null once updated.
        return getPaidCoursesFilterFourKey();
    }

    // ---- read by the home screen v3 (HomeFragment3) and its tiles

    public static boolean isCategorizedFolderLevelCourses() {
        // Off unless updated and exactly "1".
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getCATEGORIZED_FOLDER_LEVEL_COURSES());
    }

    public static boolean isNewFolderCourseUi() {
        // Third name for isNewUiInFolderCourses, alongside isNewFolderLayoutEnabled.
        return isNewUiInFolderCourses();
    }

    public static boolean isFeaturedFreeCoursesInHome() {
        // Off unless updated and exactly "1".
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getFEATURED_FREE_COURSES_IN_HOME());
    }

    public static boolean isWebViewLinkExternal() {
        // Off unless updated and exactly "1".
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getWEB_VIEW_LINK_EXTERNAL());
    }

    public static boolean isTestPassSubscriptionEnabled() {
        // Checks the TestPass section for null first, then requires an exact "1".
        return isConfigurationUpdated() && getConfiguration().getTestPass() != null && "1".equals(getConfiguration().getTestPass().getTEST_PASS_SUBSCRIPTION_ENABLED());
    }

    public static boolean isAadhaarMandatoryEnabled() {
        // Off unless updated and exactly "1"; independent of isAadhaarCheckOnViewCourse, which
        // defaults to true.
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getAADHAAR_MANDATORY());
    }

    public static String getMainTileColor() {
        // "" when not updated or blank, so callers parsing a colour must handle the empty string.
        return !isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getMAIN_TILE_COLOR()) ? "" : getConfiguration().getBasic().getMAIN_TILE_COLOR();
    }

    public static String getSecondaryMainTileColor() {
        // "" when not updated or blank, same rule as the main tile colour.
        return !isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getSECONDARY_MAIN_TILE_COLOR()) ? "" : getConfiguration().getBasic().getSECONDARY_MAIN_TILE_COLOR();
    }

    public static String getPaidCoursesFilterOne() {
        // Second name for the raw paid filter key, alongside getPaidFilterOne.
        return getPaidCoursesFilterOneKey();
    }

    public static String getPaidCoursesFilterTwo() {
        // Same raw key as getPaidFilterTwo.
        return getPaidCoursesFilterTwoKey();
    }

    public static String getPaidCoursesFilterThree() {
        // Same raw key as getPaidFilterThree.
        return getPaidCoursesFilterThreeKey();
    }

    public static String getPaidCoursesFilterFour() {
        // Same raw key as getPaidFilterFour.
        return getPaidCoursesFilterFourKey();
    }

    public static String getFolderCoursesFilterOneFolderId() {
        // The folder-id form reads the blank-checked folder key, which gives "" when unset; the
        // exam-id form below reads the raw filter key, which can be null once updated.
        return getFolderCoursesFolderOneKey();
    }

    public static String getFolderCoursesFilterOneExamId() {
        // Raw filter key, possibly null after the update, unlike the folder-id form above.
        return getFolderCoursesFilterOneKey();
    }

    public static String getFolderCoursesFilterTwoFolderId() {
        // Blank-checked folder key: "" when unset.
        return getFolderCoursesFolderTwoKey();
    }

    public static String getFolderCoursesFilterTwoExamId() {
        // Raw filter key: possibly null after the update.
        return getFolderCoursesFilterTwoKey();
    }

    public static String getFolderCoursesFilterThreeFolderId() {
        // Blank-checked folder key: "" when unset.
        return getFolderCoursesFolderThreeKey();
    }

    public static String getFolderCoursesFilterThreeExamId() {
        // Raw filter key: possibly null after the update.
        return getFolderCoursesFilterThreeKey();
    }

    public static String getFolderCoursesFilterFourFolderId() {
        // Blank-checked folder key: "" when unset.
        return getFolderCoursesFolderFourKey();
    }

    public static String getFolderCoursesFilterFourExamId() {
        // Raw filter key: possibly null after the update.
        return getFolderCoursesFilterFourKey();
    }

    public static String getFolderCoursesFilterFiveFolderId() {
        // Blank-checked folder key: "" when unset.
        return getFolderCoursesFolderFiveKey();
    }

    public static String getFolderCoursesFilterFiveExamId() {
        // Raw filter key: possibly null after the update.
        return getFolderCoursesFilterFiveKey();
    }

    public static String getFolderCoursesFilterSixFolderId() {
        // Blank-checked folder key: "" when unset.
        return getFolderCoursesFolderSixKey();
    }

    public static String getFolderCoursesFilterSixExamId() {
        // Raw filter key: possibly null after the update.
        return getFolderCoursesFilterSixKey();
    }

    public static String getFolderCoursesFilterSevenFolderId() {
        // Blank-checked folder key: "" when unset.
        return getFolderCoursesFolderSevenKey();
    }

    public static String getFolderCoursesFilterSevenExamId() {
        // Raw filter key: possibly null after the update.
        return getFolderCoursesFilterSevenKey();
    }

    public static String getFolderCoursesFilterEightFolderId() {
        // Blank-checked folder key: "" when unset.
        return getFolderCoursesFolderEightKey();
    }

    public static String getFolderCoursesFilterEightExamId() {
        // Raw filter key: possibly null after the update.
        return getFolderCoursesFilterEightKey();
    }

    public static boolean isAlternatePaidCourseStyle() {
        // Third name for isExampurStylePaidCourse, alongside isExampurStyleCourses.
        return isExampurStylePaidCourse();
    }

    public static boolean isShowPoweredBy() {
        // Delegates to isPoweredByAppx, which is off until the update sets "1".
        return isPoweredByAppx();
    }

    public static boolean isPostsInHome() {
        // Delegates to isFeaturedNormalCoursesInHome, so both switch on the same field.
        return isFeaturedNormalCoursesInHome();
    }

    /** Whether test-series lists show each series' price (SHOW_TEST_SERIES_PRICE, shown unless set to "0"). */
    public static final boolean getDisplaySetting() {
        // "1", "" or null all give true, and only "0" gives false; a missing Test section also
        // gives true instead of throwing. isShowTestSeriesPrice reads the same field but needs an
        // exact "1".
        return !isConfigurationUpdated() || getConfiguration().getTest() == null || !"0".equals(getConfiguration().getTest().getSHOW_TEST_SERIES_PRICE());
    }

    /** Whether test-series lists show each series' validity (SHOW_EXPIRY_IN_TEST_SERIES = "1"). */
    public static final boolean getListingSetting() {
        // Requires an exact "1", and a missing Test section gives false rather than throwing;
        // otherwise it agrees with isExpiryShownInTestSeries, whose extra blank check does not
        // change the outcome.
        return isConfigurationUpdated() && getConfiguration().getTest() != null && "1".equals(getConfiguration().getTest().getSHOW_EXPIRY_IN_TEST_SERIES());
    }
}
