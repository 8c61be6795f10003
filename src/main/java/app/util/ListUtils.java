package app.util;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** A new list holding the same items. */
    public static List copyList(List list) {
        return new ArrayList(list);
    }
}
