package app.prefs;

/**
 * A plain lock object with a kind tag (kind 12: the downloader database holder's lock in
 * AdminUserChatBinding kind 0).
 */
public final class ReferrerPreferenceHolder {
    public final int kind;

    public ReferrerPreferenceHolder(int kind) {
        this.kind = kind;
    }
}
