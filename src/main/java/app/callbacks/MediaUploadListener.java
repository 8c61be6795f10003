package app.callbacks;

/** Told the URL of a file once the upload finished. */
public interface MediaUploadListener {
    void uploadedSuccessfully(String url);
}
