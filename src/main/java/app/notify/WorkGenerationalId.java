/*
 * Immutable key pairing a work spec id with a generation number, so two generations of the same id
 * stay distinct in equality and hashing.
 */
package app.notify;

import intrinsics.KotlinIntrinsics;

import textutil.StringFormatter;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    /**
     * Rejects a null id; the generation is stored as given, with no range check.
     */
    public WorkGenerationalId(String str, int i10) {
        KotlinIntrinsics.checkNotNullParameter(str, "workSpecId");
        this.workSpecId = str;
        this.generation = i10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        if (!KotlinIntrinsics.areEqual(this.workSpecId, workGenerationalId.workSpecId)) {
            return false;
        }
        // Both fields must match, so the same id with generation 0 and generation 1 is unequal.
        return this.generation == workGenerationalId.generation;
    }

    @Override
    public final int hashCode() {
        // For id "a" (hash 97) and generation 1 this gives 97*31+1 = 3008.
        return (this.workSpecId.hashCode() * 31) + this.generation;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb2.append(this.workSpecId);
        sb2.append(", generation=");
        return StringFormatter.appendWithSuffix(sb2, this.generation, ')');
    }
}
