package transport;

/** The parts the event-transport runtime is built from (datatransport's TransportRuntime_Factory). */
public class DanceClassBinding {
    public Object eventClockProvider;
    public Object uptimeClockProvider;
    public Object schedulerProvider;
    public Object uploaderProvider;
    public Object uploadStage;
    public Object initStage;
    public Object actionHandler;
}
