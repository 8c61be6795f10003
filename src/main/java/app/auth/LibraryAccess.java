package app.auth;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches the private members of served libraries (ExoPlayer, Facebook login, Guava) whose
 * shrunken lambdas DispatchRunnable runs: the members keep their library names.
 */
public final class LibraryAccess {
    public static Object call(Class<?> owner, Object target, String name, Class<?>[] types, Object... args) throws Exception {
        Method method = owner.getDeclaredMethod(name, types);
        method.setAccessible(true);
        return method.invoke(target, args);
    }

    public static Object field(Class<?> owner, Object target, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    public static void setField(Class<?> owner, Object target, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Guava's Callables.trySetName: renames the thread, false when not allowed. */
    public static boolean trySetName(String name, Thread thread) throws Exception {
        return (Boolean) call(com.google.common.util.concurrent.Callables.class, null, "trySetName",
                new Class<?>[]{String.class, Thread.class}, name, thread);
    }
}
