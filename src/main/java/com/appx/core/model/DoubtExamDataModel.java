/*
 * One doubt exam entry, with an id and two separate text fields, name and examName.
 */
package com.appx.core.model;

public class DoubtExamDataModel {

    private String name;
    private String id;
    private String examName;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }
}
