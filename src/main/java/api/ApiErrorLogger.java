package api;

/** Rethrows the errors that no callback may swallow (Retrofit keeps its own check package-private). */
public final class ApiErrorLogger {

    private ApiErrorLogger() {
    }

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
