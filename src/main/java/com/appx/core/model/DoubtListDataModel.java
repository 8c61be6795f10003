/*
 * One doubt in a list: its text, optional image and audio, exam id, author name and time, all kept
 * as text. It is Serializable, so a whole entry can be passed between components.
 */
package com.appx.core.model;

public class DoubtListDataModel implements java.io.Serializable {

    private String image;
    private String id;
    private String doubt;
    private String audio;
    private String examId;
    private String userName;
    private String datetime;

    public String getImage() {
        return image;
    }

    public String getId() {
        return id;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getAudio() {
        return audio;
    }

    public String getExamId() {
        return examId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDatetime() {
        return datetime;
    }
}
