/*
 * A zero-argument function with arity 0 that returns a new SessionHolder each time it is invoked,
 * reached through one shared static instance.
 */
package app.auth;

import app.functions.NullaryFunction;
import app.runtime.ArityFunction;

public final class SessionFactory extends ArityFunction implements NullaryFunction {

    public static final SessionFactory instance = new SessionFactory(0);

    public SessionFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new SessionHolder();
    }
}
