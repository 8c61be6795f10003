/*
 * A LoginManager subclass. Loading it creates an Initializer, which runs that class's static
 * block, and wraps the shared SessionFactory, which builds new SessionHolder objects, in the
 * static LazyValue dispatcher.
 */
package app.auth;

import app.lazy.LazyValue;

public final class SessionHolder extends LoginManager {

    public static final Initializer initializer = new Initializer();

    public static final LazyValue dispatcher;

    static {
        SessionFactory factory = SessionFactory.instance;
        dispatcher = new LazyValue(factory);
    }
}
