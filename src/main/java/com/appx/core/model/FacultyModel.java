/*
 * Holds a teacher's id, name, image and qualification, all kept as text and all null until
 * assigned outside the class.
 */
package com.appx.core.model;

/** A teacher of a course. */
public class FacultyModel {
    private String id;
    private String name;
    private String image;
    private String qualification;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getQualification() {
        return qualification;
    }
}
