package transport;

/** Sends a backend's stored events (datatransport's Uploader); here nothing is stored, so nothing is sent. */
public class UploadStage {
    public void upload(String backendName, Runnable onDone) {
        onDone.run();
    }
}
