/*
 * Immutable pair of identifiers, workSpecId and prerequisiteId; the constructor checks only
 * prerequisiteId against null.
 */
package app.notify;

import intrinsics.KotlinIntrinsics;

public final class Dependency {
    public final String prerequisiteId;
    public final String workSpecId;

    public Dependency(String str, String str2) {
        KotlinIntrinsics.checkNotNullParameter(str2, "prerequisiteId");
        this.workSpecId = str;
        this.prerequisiteId = str2;
    }
}
