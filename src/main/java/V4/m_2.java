package V4;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin list builders that the app calls under this short name.
 */
public final class m_2 {

    private m_2() {
    }

    /** arrayListOf(elements) */
    @SafeVarargs
    public static <T> ArrayList<T> b(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** listOf(elements) */
    @SafeVarargs
    public static <T> List<T> x(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
