/*
 * Wraps a Kotlin one-argument function as a LiveData observer that passes each new value to that
 * function. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function count as equal. This matters when observers are matched or removed. The mode field
 * changes nothing, because every switch runs identical code in each branch.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int mode;
    public final Function1 function;

    public FunctionObserver(int mode, Function1 function) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        switch (this.mode) {
            case 0:
                // Equal only to an object that is both an Observer and a FunctionAdapter and has
                // an equal delegate. For example, two wrappers of the same lambda with modes 0 and
                // 5 are equal.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    isEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    isEqual = false;
                }
                break;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    isEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    isEqual = false;
                }
                break;
        }
        return isEqual;
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.mode) {
            case 0:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.mode) {
            case 0:
                // Calls hashCode on the function directly, so a null function throws
                // NullPointerException here.
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // Passes the changed value through unchanged, including null.
                this.function.invoke(obj);
                break;
            default:
                this.function.invoke(obj);
                break;
        }
    }
}
