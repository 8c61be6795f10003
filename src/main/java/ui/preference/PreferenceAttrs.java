/*
 * Fixed arrays of attribute ID integers, one per preference-related view or screen. Each array
 * lists its IDs in ascending numeric order. Any code reading an array by index depends on that
 * order, so inserting or removing an entry shifts every later index.
 */
package ui.preference;

public abstract class PreferenceAttrs {
    /**
     * All six entries reappear, in the same order, inside both switch arrays below.
     */
    public static final int[] checkBoxPreferenceAttrs = {
        16843247,
        16843248,
        16843249,
        2130969132,
        2130970207,
        2130970208
    };

    public static final int[] editTextPreferenceAttrs = {
        16843250,
        16843251,
        16843252,
        16843253,
        16843254,
        16843255,
        2130969103,
        2130969105,
        2130969106,
        2130969116,
        2130969816,
        2130969930
    };

    /**
     * Its single entry is also the last entry of multiSelectPreferenceAttrs.
     */
    public static final int[] listPreferenceAttrs = {
        2130970416
    };

    /**
     * Equals multiSelectPreferenceBaseAttrs with one extra trailing entry, so the first four
     * indices mean the same in both arrays.
     */
    public static final int[] multiSelectPreferenceAttrs = {
        16842930,
        16843256,
        2130969192,
        2130969193,
        2130970416
    };

    public static final int[] multiSelectPreferenceBaseAttrs = {
        16842930,
        16843256,
        2130969192,
        2130969193
    };

    /**
     * The largest array here; its fifth entry also appears in preferenceRowAttrs.
     */
    public static final int[] preferenceFragmentAttrs = {
        16842754,
        16842765,
        16842766,
        16842994,
        16843233,
        16843238,
        16843240,
        16843241,
        16843242,
        16843243,
        16843244,
        16843245,
        16843246,
        16843491,
        16844124,
        16844129,
        2130968631,
        2130968633,
        2130969085,
        2130969090,
        2130969176,
        2130969180,
        2130969322,
        2130969359,
        2130969364,
        2130969443,
        2130969475,
        2130969491,
        2130969831,
        2130969889,
        2130970046,
        2130970083,
        2130970121,
        2130970206,
        2130970347,
        2130970450
    };

    public static final int[] seekBarPreferenceAttrs = {
        16843239,
        2130969417,
        2130969832
    };

    public static final int[] preferenceGroupAttrs = {
        16843039,
        16843040,
        2130969664,
        2130969669
    };

    public static final int[] preferenceRowAttrs = {
        16842994,
        16843062,
        2130968624,
        2130969720,
        2130970041,
        2130970096,
        2130970412
    };

    public static final int[] switchPreferenceAttrs = {
        16843247,
        16843248,
        16843249,
        16843627,
        16843628,
        2130969132,
        2130970207,
        2130970208,
        2130970216,
        2130970217
    };

    /**
     * Same contents as switchPreferenceAttrs, so indices into either array line up.
     */
    public static final int[] switchPreferenceCompatAttrs = {
        16843247,
        16843248,
        16843249,
        16843627,
        16843628,
        2130969132,
        2130970207,
        2130970208,
        2130970216,
        2130970217
    };
}
