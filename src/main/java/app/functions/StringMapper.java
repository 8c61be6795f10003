package app.functions;

import kotlin.jvm.functions.Function1;

/** A one-argument Kotlin function that ui.FilterPredicate and ui.MappingFunction call with invoke. */
public interface StringMapper extends Function1<Object, Object> {
}
