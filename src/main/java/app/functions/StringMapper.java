package app.functions;

import kotlin.jvm.functions.Function1;

/** A one-argument Kotlin function the S2 helpers (ui.FilterPredicate, ui.MappingFunction) call with invoke. */
public interface StringMapper extends Function1<Object, Object> {
}
