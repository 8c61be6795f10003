package globals;

import java.util.ArrayList;
import java.util.List;

/** Items (ids) queued while a request was pending; handled once it succeeds. */
public final class PendingItems {
    public static final List<String> items = new ArrayList<>();

    private PendingItems() {
    }
}
