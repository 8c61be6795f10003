package androidx.datastore.preferences.protobuf;

import java.util.List;

/** App list helper that the code calls under this short package. */
public final class ProtoUtil {
    private ProtoUtil() {}

    /** Removes the item fromEnd places from the end (1 = the last item). */
    public static void removeLastItem(int fromEnd, List<?> list) {
        list.remove(list.size() - fromEnd);
    }
}
