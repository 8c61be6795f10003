package com.appx.core.model;

/** A course request (post/revisionclass): who asks, for which course, and the form's four fields. */
public class RequestFormPostModel {
    private final String user_id;
    private final String course_id;
    private final String name;
    private final String phone;
    private final String topic;
    private final String message;

    public RequestFormPostModel(String userId, String courseId, String name, String phone, String topic, String message) {
        this.user_id = userId;
        this.course_id = courseId;
        this.name = name;
        this.phone = phone;
        this.topic = topic;
        this.message = message;
    }
}
