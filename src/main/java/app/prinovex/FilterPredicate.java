/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate whose result is the
 * function's return value cast to Boolean.
 */
package app.prinovex;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
    public final int mode;
    public final Function1 function;

    public FilterPredicate(int i7, Function1 function1) {
        this.mode = i7;
        this.function = function1;
    }

    @Override // j$.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // j$.util.function.Predicate
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // j$.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // j$.util.function.Predicate
    public final boolean test(Object obj) {
        // The function must return a non-null Boolean: another type throws ClassCastException, and
        // null throws on unboxing.
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
