/*
 * Static helpers for collections: copying one into a new ArrayList, and reading an iterable's size
 * with a fallback.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;

/** Shrinker-renamed Kotlin collection helpers (CollectionsKt); each hands on to kotlin.collections. */
public final class CollectionUtils {
    /**
     * Only static members, so the private constructor blocks instances.
     */
    private CollectionUtils() {
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> collection) {
        // Copies in the collection's iteration order; a null argument throws NullPointerException.
        return new ArrayList<>(collection);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Kotlin returns a Collection's size, otherwise defaultSize.
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
