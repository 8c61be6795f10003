/*
 * Carries one comment on a doubt: the doubt id, the text, the author's id and name, and image and
 * audio references. All values are fixed by the constructor and read back through getters.
 */
package com.appx.core.model;

/** A new comment on a doubt as the app posts it. */
public class AddDoubtCommentModel {

    private String doubtId;
    private String comment;
    private String userId;
    private String userName;
    private String image;
    private String audio;

    /**
     * The arguments are all Strings, so two swapped arguments still compile and each value is
     * stored under the other's name.
     */
    public AddDoubtCommentModel(String doubtId, String comment, String userId, String userName,
            String image, String audio) {
        this.doubtId = doubtId;
        this.comment = comment;
        this.userId = userId;
        this.userName = userName;
        this.image = image;
        this.audio = audio;
    }

    public String getDoubtId() {
        return doubtId;
    }

    public String getComment() {
        return comment;
    }

    public String getUserId() {
        return userId;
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
}
