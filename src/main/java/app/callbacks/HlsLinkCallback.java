package app.callbacks;

/** View contract of a screen that plays recorded videos: the video's details, its view count. */
public interface HlsLinkCallback {
    void getVideoDetailsById(VideoDetailsCallback callback, String classId, String id, String subjectId, String position);

    void updateVideoView(String classId, int position);
}
