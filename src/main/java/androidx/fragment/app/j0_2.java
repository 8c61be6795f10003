package androidx.fragment.app;

/**
 * The shrinker's short name for the fragment library's special-effects operation (internal to the
 * library): the state its fragment's view ends in (a) and the fragment (c), read from the
 * library's operation.
 */
public final class j0_2 {
    public final SpecialEffectsController.Operation.State a;
    public final Fragment c;

    public j0_2(SpecialEffectsController.Operation operation) {
        this.a = operation.getFinalState();
        this.c = operation.getFragment();
    }
}
