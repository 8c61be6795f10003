/*
 * Stand-in for the downloader's Download (fetch2, not served here): one download, with its id and
 * the group it belongs to. Only the members the app's code calls are here.
 */
package downloads;

public interface Download {
    int getId();

    int getGroup();
}
