package app.core2;

import database.DownloadDatabase;

/** The downloader's fetch listener of a database holder (AdminUserChatBinding kind 0). */
public final class FetchListenerImpl {
    public final AdminUserChatBinding owner;
    public final DownloadDatabase database;

    public FetchListenerImpl(AdminUserChatBinding owner, DownloadDatabase database) {
        this.owner = owner;
        this.database = database;
    }
}
