/*
 * Immutable key with an optional Long value and value-based equality, so instances with equal key
 * and value compare and hash alike. toString prints the class as Preference.
 */
package app.notify;

import intrinsics.KotlinIntrinsics;

public final class Preference2 {
    public final String key;
    public final Long value;

    public Preference2(String str, Long l10) {
        this.key = str;
        this.value = l10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference2)) {
            return false;
        }
        Preference2 preference2 = (Preference2) obj;
        if (!KotlinIntrinsics.areEqual(this.key, preference2.key)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.value, preference2.value);
    }

    @Override
    public final int hashCode() {
        // The key's hash times 31, plus the value's hash or 0 for a null value. For key "a" (hash
        // 97) and a null value this gives 3007.
        int hashCode = this.key.hashCode() * 31;
        Long l10 = this.value;
        return hashCode + (l10 == null ? 0 : l10.hashCode());
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ')';
    }
}
