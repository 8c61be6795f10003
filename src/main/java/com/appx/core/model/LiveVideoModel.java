/*
 * Live-class video entry read from JSON, carrying title, ids, ytFlag, price, course name and a
 * file link, all strings with getters only.
 */
package com.appx.core.model;

public class LiveVideoModel {
    private String title;
    private String id;
    private String courseId;
    private String ytFlag;
    /**
     * Gson reads this field from key file_link; the rest map by field name, e.g. course_name from
     * course_name.
     */
    @com.google.gson.annotations.SerializedName("file_link")
    private String fileLink;

    private String price;
    private String course_name;

    public String getPrice() {
        return price;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getId() {
        return id;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getYtFlag() {
        return ytFlag;
    }

    public String getTitle() {
        return title;
    }
}
