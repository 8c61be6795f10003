/*
 * Holds eight settings of the study material configuration section as strings. The positional
 * constructor fills them once, and each getter returns its setting unchanged. Nothing here parses,
 * validates or defaults them, so a null argument stays null.
 */
package com.appx.core.model;

/**
 * App configuration section 'StudyMaterial'; the JSON keys are the field names.
 * Positional constructor (the built-in defaults, 21 values): the kept fields in alphabetical
 * order, except EBOOKS_IN_STUDY_MATERIAL_NAME (2), STORE_IN_STUDY_MATERIAL_NAME (8),
 * WEB_STORE_IN_STUDY_MATERIAL_NAME (12), each taking the argument equal to its ConfigAccessor
 * fallback. Positions 7, 9-11, 13-21 are read by no caller and not kept.
 */
public class StudyMaterial {

    /**
     * Fields are listed alphabetically, which differs from the constructor's parameter order, so
     * match by name when adding or moving a setting.
     */
    private String EBOOKS_IN_STUDY_MATERIAL_NAME;
    private String EXTRA_FIELDS_IN_BOOK_ORDER;
    private String GRID_LAYOUT_IN_EXTERNAL_BOOKS;
    private String GRID_LAYOUT_IN_STORE;
    private String PDF_IN_STUDY_MATERIAL;
    private String STORE_IN_STUDY_MATERIAL_NAME;
    private String STUDY_MATERIAL_SEARCH;
    private String WEB_STORE_IN_STUDY_MATERIAL_NAME;

    /**
     * Worked trace of how arguments map to fields: with arguments "a" to "l" in order,
     * EXTRA_FIELDS gets "a" and EBOOKS gets "b". GRID external gets "c", GRID store "d", PDF "e"
     * and SEARCH "f". "g" is dropped, STORE gets "h", "i" to "k" are dropped, WEB_STORE gets "l",
     * and the nine positions after it are ignored.
     */
    public StudyMaterial(String EXTRA_FIELDS_IN_BOOK_ORDER, String EBOOKS_IN_STUDY_MATERIAL_NAME,
            String GRID_LAYOUT_IN_EXTERNAL_BOOKS, String GRID_LAYOUT_IN_STORE,
            String PDF_IN_STUDY_MATERIAL, String STUDY_MATERIAL_SEARCH, String unused7,
            String STORE_IN_STUDY_MATERIAL_NAME, String unused9, String unused10, String unused11,
            String WEB_STORE_IN_STUDY_MATERIAL_NAME, String unused13, String unused14,
            String unused15, String unused16, String unused17, String unused18, String unused19,
            String unused20, String unused21) {
        // Assignments follow argument order, not field order. Every parameter is a String, so
        // swapping two parameters would still compile but would store settings under the wrong
        // names.
        this.EXTRA_FIELDS_IN_BOOK_ORDER = EXTRA_FIELDS_IN_BOOK_ORDER;
        this.EBOOKS_IN_STUDY_MATERIAL_NAME = EBOOKS_IN_STUDY_MATERIAL_NAME;
        this.GRID_LAYOUT_IN_EXTERNAL_BOOKS = GRID_LAYOUT_IN_EXTERNAL_BOOKS;
        this.GRID_LAYOUT_IN_STORE = GRID_LAYOUT_IN_STORE;
        this.PDF_IN_STUDY_MATERIAL = PDF_IN_STUDY_MATERIAL;
        this.STUDY_MATERIAL_SEARCH = STUDY_MATERIAL_SEARCH;
        this.STORE_IN_STUDY_MATERIAL_NAME = STORE_IN_STUDY_MATERIAL_NAME;
        this.WEB_STORE_IN_STUDY_MATERIAL_NAME = WEB_STORE_IN_STUDY_MATERIAL_NAME;
    }

    public String getEBOOKS_IN_STUDY_MATERIAL_NAME() {
        return EBOOKS_IN_STUDY_MATERIAL_NAME;
    }

    public String getEXTRA_FIELDS_IN_BOOK_ORDER() {
        return EXTRA_FIELDS_IN_BOOK_ORDER;
    }

    public String getGRID_LAYOUT_IN_EXTERNAL_BOOKS() {
        return GRID_LAYOUT_IN_EXTERNAL_BOOKS;
    }

    public String getGRID_LAYOUT_IN_STORE() {
        return GRID_LAYOUT_IN_STORE;
    }

    public String getPDF_IN_STUDY_MATERIAL() {
        return PDF_IN_STUDY_MATERIAL;
    }

    public String getSTORE_IN_STUDY_MATERIAL_NAME() {
        return STORE_IN_STUDY_MATERIAL_NAME;
    }

    public String getSTUDY_MATERIAL_SEARCH() {
        return STUDY_MATERIAL_SEARCH;
    }

    public String getWEB_STORE_IN_STUDY_MATERIAL_NAME() {
        return WEB_STORE_IN_STUDY_MATERIAL_NAME;
    }
}
