/*
 * A LoginManager subclass. Loading it creates an Initializer, which runs that class's static
 * block, and wraps the shared SessionFactory, which builds new SessionHolder objects, in the
 * static lazy dispatcher.
 */
package app.auth;

import com.facebook.login.LoginManager;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SessionHolder extends LoginManager {

    public static final Initializer initializer = new Initializer();

    public static final Lazy dispatcher;

    static {
        SessionFactory factory = SessionFactory.instance;
        dispatcher = LazyKt.lazy(factory);
    }
}
