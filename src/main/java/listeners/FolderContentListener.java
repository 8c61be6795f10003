package listeners;

/** Told while folder contents load. */
public interface FolderContentListener {
    void loading(boolean isLoading);
}
