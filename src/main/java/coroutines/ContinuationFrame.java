package coroutines;

/** Where a suspended call resumes with its result. */
public interface ContinuationFrame {
    void resumeWith(Object result);
}
