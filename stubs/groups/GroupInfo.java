/*
 * Stand-in for the downloader's group info (fetch2, not served here): the downloads of one group
 * of a namespace, as last updated. Only the members the app's code calls are here.
 */
package groups;

import java.util.ArrayList;
import java.util.List;

import downloads.Download;
import reasons.Reason;

public class GroupInfo {
    private final String namespace;
    private List<Download> downloads = new ArrayList<>();
    private Download lastChanged;
    private Reason lastReason;

    public GroupInfo(String namespace) {
        this.namespace = namespace;
    }

    /** Takes the group's downloads as they are now, the one that changed (or null) and why. */
    public void update(List<Download> downloads, Download changed, Reason reason) {
        this.downloads = new ArrayList<>(downloads);
        this.lastChanged = changed;
        this.lastReason = reason;
    }

    public List<Download> getDownloads() {
        return downloads;
    }
}
