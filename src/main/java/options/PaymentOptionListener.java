package options;

import android.view.View;

/** A command run on a view (accessibility page actions and the like): implement either name; each hands on to the other. */
public interface PaymentOptionListener {
    default boolean perform(View view) {
        return c(view);
    }

    default boolean c(View view) {
        return perform(view);
    }

    /** Takes a list the command produced (no-op unless an implementer needs it). */
    default void f(java.util.List list) {
    }
}
