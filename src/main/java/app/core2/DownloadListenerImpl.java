package app.core2;

import database.DownloadDatabase;

/** The downloader's download listener of a database holder (AdminUserChatBinding kind 0). */
public final class DownloadListenerImpl {
    public final AdminUserChatBinding owner;
    public final DownloadDatabase database;

    public DownloadListenerImpl(AdminUserChatBinding owner, DownloadDatabase database) {
        this.owner = owner;
        this.database = database;
    }
}
