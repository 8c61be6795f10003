/*
 * Adapts a StringMapper to java.util.function.Function: apply forwards to its invoke and casts the
 * result to String, so a result that is not a String throws ClassCastException. Both branches of
 * every switch do the same thing, and andThen and compose use the interface defaults.
 */
package app.ui;

import app.functions.StringMapper;

import java.util.function.Function;

public final class MappingFunction implements Function {
    /**
     * Only read by the switches, where every value takes the same path.
     */
    public final int action;
    public final StringMapper function;
    public MappingFunction(int action, StringMapper function) {
        this.action = action;
        this.function = function;
    }

    @Override // j$.util.function.Function
    public final Function andThen(Function after) {
        switch (this.action) {
            case 0:
                return Function.super.andThen(after);
            default:
                return Function.super.andThen(after);
        }
    }

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        switch (this.action) {
            case 0:
                return (String) this.function.invoke(obj);
            default:
                return (String) this.function.invoke(obj);
        }
    }

    @Override // j$.util.function.Function
    public final Function compose(Function before) {
        switch (this.action) {
            case 0:
                return Function.super.compose(before);
            default:
                return Function.super.compose(before);
        }
    }
}
