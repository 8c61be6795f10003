package V4;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin collection helpers that the app calls under this short name.
 */
public final class l_2 {

    private l_2() {
    }

    /** first() */
    public static <T> T Y(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /**
     * joinToString(separator, prefix, postfix, transform = transform); the last argument is the
     * compiler's mask of defaulted parameters (limit and truncated keep their defaults).
     */
    public static <T> String d0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    /** toMutableList() */
    public static <T> List<T> t0(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    /** toSet() */
    public static <T> Set<T> w0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
