package app.functions;

import kotlin.jvm.functions.Function1;

/** A one-argument function (Kotlin's Function1), as the crop chooser's source callback. */
public interface UnaryFunction extends Function1<Object, Object> {
}
