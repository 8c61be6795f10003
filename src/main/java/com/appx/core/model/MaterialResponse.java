/*
 * Wrapper for a list of StudyModel items in data; null until deserialized.
 */
package com.appx.core.model;

import java.util.List;

public class MaterialResponse {

    private List<StudyModel> data;

    public List<StudyModel> getData() {
        return data;
    }
}
