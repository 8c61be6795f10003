/*
 * Bundles a new doubt with its exam, course, asking user, teacher, and image and audio references,
 * all fixed at construction. The class has no getters, so within it only toString reads the
 * fields.
 */
package com.appx.core.model;

/** A new doubt as the app posts it. */
public class AddDoubtModel {

    private String doubt;
    private String examId;
    private String userId;
    private String userName;
    private String courseId;
    private String teacherId;
    private String image;
    private String teacherName;
    private String audio;

    /**
     * Arguments are taken positionally, and every one is a String. A teacherId and teacherName
     * passed in the wrong order would therefore compile and be stored crossed.
     */
    public AddDoubtModel(String doubt, String examId, String userId, String userName,
            String courseId, String teacherId, String image, String teacherName, String audio) {
        this.doubt = doubt;
        this.examId = examId;
        this.userId = userId;
        this.userName = userName;
        this.courseId = courseId;
        this.teacherId = teacherId;
        this.image = image;
        this.teacherName = teacherName;
        this.audio = audio;
    }

    @Override
    public String toString() {
        // Null fields print as the word null.
        return "AddDoubtModel{"
                + "doubt=" + doubt
                + ", examId=" + examId
                + ", userId=" + userId
                + ", userName=" + userName
                + ", courseId=" + courseId
                + ", teacherId=" + teacherId
                + ", image=" + image
                + ", teacherName=" + teacherName
                + ", audio=" + audio
                + "}";
    }
}
