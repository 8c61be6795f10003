/*
 * Combines three classes into one hash key; equality and hash both use the three positions in
 * order.
 */
package support;

import java.util.Objects;

/** A map key made of three classes. */
public final class ClassTripleKey {
    public final Class<?> first;
    public final Class<?> second;
    public final Class<?> third;

    public ClassTripleKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClassTripleKey)) {
            return false;
        }
        ClassTripleKey k = (ClassTripleKey) o;
        // Reference comparison suits Class objects and agrees with Objects.hash; a null position
        // matches only null, and order matters, so (A, B, C) never equals (B, A, C).
        return first == k.first && second == k.second && third == k.third;
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
