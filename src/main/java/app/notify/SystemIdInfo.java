/*
 * Immutable record of a work spec id with a generation and a system id. Equality and hashing use
 * all three fields, and toString lists them in declaration order.
 */
package app.notify;

import intrinsics.KotlinIntrinsics;

import textutil.StringFormatter;

public final class SystemIdInfo {
    public final int generation;
    public final int systemId;
    public final String workSpecId;

    /**
     * Arguments come in the order id, generation, system id, which differs from the field order
     * above; a null id is rejected.
     */
    public SystemIdInfo(String str, int i10, int i11) {
        KotlinIntrinsics.checkNotNullParameter(str, "workSpecId");
        this.workSpecId = str;
        this.generation = i10;
        this.systemId = i11;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        if (!KotlinIntrinsics.areEqual(this.workSpecId, systemIdInfo.workSpecId)) {
            return false;
        }
        if (this.generation != systemIdInfo.generation) {
            return false;
        }
        return this.systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with multiplier 31. For id "a" (97), generation 2 and systemId 5
        // this is (97*31+2)*31+5 = 93284.
        return (((this.workSpecId.hashCode() * 31) + this.generation) * 31) + this.systemId;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SystemIdInfo(workSpecId=");
        sb2.append(this.workSpecId);
        sb2.append(", generation=");
        sb2.append(this.generation);
        sb2.append(", systemId=");
        return StringFormatter.appendWithSuffix(sb2, this.systemId, ')');
    }
}
