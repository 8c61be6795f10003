/*
 * Handles data store corruption by passing the CorruptionException to produceNewData and returning
 * its result as the replacement data.
 */
package ui.animation;

import androidx.datastore.core.CorruptionException;

import kotlin.jvm.functions.Function1;

import storage.CorruptionCallback;

public final class CorruptionHandler implements CallbackListener, CorruptionCallback {
    public final Function1 produceNewData;

    public CorruptionHandler(int i, Function1 produceNewData) {
        // Both values of i store the same function, so i has no effect.
        switch (i) {
            case 0:
            default:
                this.produceNewData = produceNewData;
                return;
            case 1:
                this.produceNewData = produceNewData;
                return;
        }
    }

    @Override
    public Object onCorruption(CorruptionException corruptionException) {
        return this.produceNewData.invoke(corruptionException);
    }
}
