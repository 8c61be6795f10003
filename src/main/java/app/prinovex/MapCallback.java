/*
 * Kotlin two-argument callback that forwards a HashMap and a Boolean flag to the owner's showMap
 * and returns Unit. A null map is only logged, so showMap never receives null. The second argument
 * must be a non-null Boolean, or unboxing throws.
 */
package app.prinovex;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.logging.AppLogger;

public final class MapCallback implements Function2 {
    public final PrinoVexController owner;

    public MapCallback(PrinoVexController prinoVexController) {
        this.owner = prinoVexController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        HashMap hashMap = (HashMap) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        if (hashMap != null) {
            this.owner.showMap(hashMap, booleanValue);
        } else {
            AppLogger.debug();
        }
        return Unit.INSTANCE;
    }
}
