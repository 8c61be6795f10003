/*
 * When the class is first loaded, its static block passes the class to Reflection.getOrCreateKotlinClass.
 */
package app.auth;

import kotlin.jvm.internal.Reflection;

public final class Initializer {

    static {
        Reflection.getOrCreateKotlinClass(Initializer.class);
    }
}
