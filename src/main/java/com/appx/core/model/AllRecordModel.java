/*
 * Holds one course item (video, PDF, test or folder row) as the server describes it;
 * AllRecordResponse and AudioResponseModel carry lists of it. Almost every value, flags included,
 * is kept as a String. Only is_played, imageUrl and currentUrl have setters, so only they can be
 * changed by code after the object is built.
 */
package com.appx.core.model;

public class AllRecordModel {

    private String title;
    private String isPremiere;
    private String recordingSchedule;
    private String thumbnail;
    private String courseId;
    private String videoId;
    private String ytFlag;
    private String liveRewindEnable;
    private String chatStatus;
    private String liveQuizId;
    private String id;
    /**
     * A setter lets the app mark a row played locally without a new server answer.
     */
    private String is_played;
    /**
     * Has a setter but no getter, so within this class nothing reads it back.
     */
    private String imageUrl;
    private String fileLink;
    private String testTitleId;
    /**
     * The first PDF slot is described by its link, an encryption flag, a key and a version; the
     * second slot, from pdfLink2 on, repeats the same four values.
     */
    private String pdfLink;
    private String isPdfEncrypted;
    private String pdfEncryptionKey;
    private String pdf_encryption_version;
    private String saveFlag;
    private String pdfLink2;
    private String isPdf2Encrypted;
    private String pdf2EncryptionKey;
    private String pdf2_encryption_version;
    private String parentId;
    private String dateAndTime;
    /**
     * Changed through setCurrentUrl, so the URL in use can differ from fileLink.
     */
    private String currentUrl;
    /** Web players for the downloaded video, for WebViews up to and above Chrome 353806410 (VideoJsPlayer). */
    private String downloadUrlLowerVersion;
    private String downloadUrlHigherversion;
    /** What the row is in a folder course's contents: FOLDER, VIDEO, PDF, TEST or SUBJECTIVE. */
    private String material_type;

    /**
     * Sets only id, title and fileLink; every other field stays null unless a JSON parse fills it
     * by name.
     */
    public AllRecordModel(String id, String title, String fileLink) {
        this.id = id;
        this.title = title;
        this.fileLink = fileLink;
    }

    public String getTitle() {
        return title;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getYtFlag() {
        return ytFlag;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getId() {
        return id;
    }

    public String getIs_played() {
        return is_played;
    }

    public void setIs_played(String is_played) {
        this.is_played = is_played;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The getter name differs from the field name, so the JSON key is material_type, not
     * materialType.
     */
    public String getMaterialType() {
        return material_type;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getTestTitleId() {
        return testTitleId;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getIsPdfEncrypted() {
        return isPdfEncrypted;
    }

    public String getPdfEncryptionKey() {
        return pdfEncryptionKey;
    }

    public String getPdf_encryption_version() {
        return pdf_encryption_version;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getIsPdf2Encrypted() {
        return isPdf2Encrypted;
    }

    public String getPdf2EncryptionKey() {
        return pdf2EncryptionKey;
    }

    public String getPdf2_encryption_version() {
        return pdf2_encryption_version;
    }

    public String getParentId() {
        return parentId;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDownloadUrlLowerVersion() {
        return downloadUrlLowerVersion;
    }

    public String getDownloadUrlHigherversion() {
        return downloadUrlHigherversion;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }
}
