/*
 * Wraps a string as a key that equals another only when their values match, with hashCode and
 * toString taken from that value.
 */
package app.core;

import intrinsics.KotlinIntrinsics;

public final class NameKey {
    public final String value;
    public NameKey(String name) {
        this.value = name;
    }
    public final boolean equals(Object other) {
        boolean check;
        NameKey other2;
        if (other instanceof NameKey) {
            other2 = (NameKey)other;
            check = KotlinIntrinsics.areEqual(this.value, other2.value);
        } else {
            check = false;
        }
        return check;
    }

    /**
     * Calls hashCode on value directly, so a null value throws here.
     */
    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
