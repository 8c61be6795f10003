package app.ui;

import app.functions.StringMapper;
import j$.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int variant;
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
    public final Predicate negate_2() {
        switch (this.variant) {
            case 0:
                return Predicate.super.negate_2();
            case 1:
                return Predicate.super.negate_2();
            case 2:
                return Predicate.super.negate_2();
            case 3:
                return Predicate.super.negate_2();
            default:
                return Predicate.super.negate_2();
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
                return ((Boolean) ((StringMapper) this.mode).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((StringMapper) this.mode).invoke(obj)).booleanValue();
            case 2:
                return ((Boolean) ((StringMapper) this.mode).invoke(obj)).booleanValue();
            case 3:
                return ((Boolean) ((StringMapper) this.mode).invoke(obj)).booleanValue();
            default:
                return ((String) this.mode).equals((String) obj);
        }
    }
}
