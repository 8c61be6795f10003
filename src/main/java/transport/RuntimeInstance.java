/*
 * Holds the parts of the event-transport runtime, as given by its caller, and triggers the
 * start-up scheduling step as soon as they are all in place.
 */
package transport;

import app.core.support.AppActionHandler;
import providers.InstanceProvider;

/** The event-transport runtime (datatransport's TransportRuntime): clocks, scheduler, uploader and start-up work. */
public class RuntimeInstance {
    public final InstanceProvider eventClock;
    public final InstanceProvider uptimeClock;
    public final InstanceProvider scheduler;
    public final InstanceProvider uploader;
    public final UploadStage uploadStage;
    public final InitStage initStage;
    public final AppActionHandler actionHandler;

    public RuntimeInstance(InstanceProvider eventClock, InstanceProvider uptimeClock, InstanceProvider scheduler,
                           InstanceProvider uploader, UploadStage uploadStage, InitStage initStage,
                           AppActionHandler actionHandler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.uploadStage = uploadStage;
        this.initStage = initStage;
        this.actionHandler = actionHandler;
        // Runs last, so every field is assigned before start-up work begins; a null initStage
        // throws here, and no instance is returned.
        initStage.ensureContextsScheduled();
    }
}
