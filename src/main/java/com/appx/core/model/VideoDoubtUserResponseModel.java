/*
 * Deserializes the user's doubts as a list; each Doubt maps its fields by name, except videoUrl,
 * which Gson reads from the JSON key video_url.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of get/user_live_doubts: the user's live doubts, each its question, picture and answer video. */
public class VideoDoubtUserResponseModel {
    private List<Doubt> data;

    public List<Doubt> getData() {
        return data;
    }

    /**
     * Static, so an entry exists without any enclosing response; its getters return the stored
     * fields unchanged.
     */
    public static class Doubt {
        private String id;
        private String question;
        private String image;
        @SerializedName("video_url")
        private String videoUrl;

        public String getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public String getImage() {
            return image;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
