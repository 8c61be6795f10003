/*
 * Predicate whose test depends on the variant given at construction. Variants 0 to 3 delegate to a
 * StringMapper held in mode and unbox its Boolean result. Any other variant checks whether the
 * input string equals the string held in mode. The and, negate and or overrides all end in the
 * default Predicate implementations, whatever the variant.
 */
package app.ui;

import app.functions.StringMapper;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int variant;
    /**
     * Holds a StringMapper for variants 0 to 3 and a String otherwise. A value of the wrong type
     * only shows up as a ClassCastException inside test.
     */
    public final Object mode;

    public FilterPredicate(Object obj, int variant) {
        this.variant = variant;
        this.mode = obj;
    }

    @Override // j$.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.variant) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
        }
        return Predicate.super.and(predicate);
    }

    @Override // j$.util.function.Predicate
    public final Predicate negate() {
        switch (this.variant) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // j$.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.variant) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
        }
        return Predicate.super.or(predicate);
    }

    @Override // j$.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                // If invoke returns null, booleanValue throws a NullPointerException.
                return ((Boolean) ((StringMapper) this.mode).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((StringMapper) this.mode).invoke(obj)).booleanValue();
            case 2:
                return ((Boolean) ((StringMapper) this.mode).invoke(obj)).booleanValue();
            case 3:
                return ((Boolean) ((StringMapper) this.mode).invoke(obj)).booleanValue();
            default:
                // Example: with mode "abc", test("abc") is true and test(null) is false, while a
                // null mode throws a NullPointerException.
                return ((String) this.mode).equals((String) obj);
        }
    }
}
