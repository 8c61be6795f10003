/*
 * Stand-in for the downloader's download provider (fetch2, not served here): reads the downloads
 * of a group from the database. Only the members the app's code calls are here.
 */
package provider;

import java.util.ArrayList;
import java.util.List;

import database.DownloadDatabase;
import downloads.Download;

public class DownloadProvider {
    public final DownloadDatabase database;

    public DownloadProvider(DownloadDatabase database) {
        this.database = database;
    }

    /** The group's downloads, with the one of the same id as the given download replaced by it. */
    public List<Download> getByGroupReplace(int group, Download download) {
        List<Download> downloads = new ArrayList<>(database.getByGroup(group));
        for (int i = 0; i < downloads.size(); i++) {
            if (downloads.get(i).getId() == download.getId()) {
                downloads.set(i, download);
                return downloads;
            }
        }
        if (download.getGroup() == group) {
            downloads.add(download);
        }
        return downloads;
    }
}
