package com.appx.core.model;

public class PDFNotesDynamicListResponseModel {
    private java.util.List<PDFNotesDynamicModel> data;

    public java.util.List<PDFNotesDynamicModel> getData() {
        return data;
    }
}
