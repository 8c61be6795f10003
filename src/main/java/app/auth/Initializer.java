/*
 * When the class is first loaded, its static block passes the class to ClassReflection.classOf.
 */
package app.auth;

import app.runtime.ClassReflection;

public final class Initializer {

    static {
        ClassReflection.classOf(Initializer.class);
    }
}
