package transport;

/** Schedules the upload work when the runtime starts (datatransport's WorkInitializer). */
public class InitStage {
    public void ensureContextsScheduled() {
    }
}
