package androidx.fragment.app;

import androidx.core.os.CancellationSignal;

/**
 * The shrinker's short name for the fragment library's animation info (private to the library):
 * an operation's animation, marked done by e().
 */
public final class e_2 {
    public final SpecialEffectsController.Operation operation;
    public final CancellationSignal signal;

    public e_2(SpecialEffectsController.Operation operation, CancellationSignal signal) {
        this.operation = operation;
        this.signal = signal;
    }

    public void e() {
        operation.completeSpecialEffect(signal);
    }
}
