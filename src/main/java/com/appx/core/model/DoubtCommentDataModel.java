/*
 * Maps one doubt comment's JSON onto fields, using Gson's SerializedName to read the snake_case
 * keys doubt_id, user_name and image_url into camel-case fields.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A comment on a doubt as doubt/get_doubt_comments answers it. */
public class DoubtCommentDataModel {
    private String id;
    @SerializedName("doubt_id")
    private String doubtId;
    private String comment;
    @SerializedName("user_name")
    private String userName;
    /**
     * The JSON key is image_url while the field and getter are named image, so changing this
     * annotation stops the picture from being parsed.
     */
    @SerializedName("image_url")
    private String image;
    private String audio;
    /**
     * Time is kept as raw text; it is not parsed here.
     */
    private String datetime;

    public String getId() {
        return id;
    }

    public String getDoubtId() {
        return doubtId;
    }

    public String getComment() {
        return comment;
    }

    public String getUserName() {
        return userName;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }

    public String getDatetime() {
        return datetime;
    }
}
