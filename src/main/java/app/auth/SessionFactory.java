/*
 * A zero-argument function with arity 0 that returns a new SessionHolder each time it is invoked,
 * reached through one shared static instance.
 */
package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionFactory extends Lambda implements Function0 {

    public static final SessionFactory instance = new SessionFactory(0);

    public SessionFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new SessionHolder();
    }
}
