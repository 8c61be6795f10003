/*
 * Stand-in for the downloader's database (fetch2, not served here): the downloads it keeps. Only
 * the members the app's code calls are here.
 */
package database;

import java.util.List;

import downloads.Download;

public interface DownloadDatabase {
    /** The downloads of the group. */
    List<Download> getByGroup(int group);
}
