package app.common;

import java.util.List;

/** The permissions of a Facebook login: granted, declined and expired. */
public final class PermissionSet {
    public final List<String> granted;
    public final List<String> declined;
    public final List<String> expired;

    public PermissionSet(List<String> granted, List<String> declined, List<String> expired) {
        this.granted = granted;
        this.declined = declined;
        this.expired = expired;
    }
}
