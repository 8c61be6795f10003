/*
 * Wrapper for StudyModel entries in data, null until a deserializer fills it.
 */
package com.appx.core.model;

public class PDFNotesDynamicListResponseModel {
    private java.util.List<StudyModel> data;

    public java.util.List<StudyModel> getData() {
        return data;
    }
}
