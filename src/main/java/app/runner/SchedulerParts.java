package app.runner;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.lang.reflect.Field;

/**
 * The event store and work scheduler of a datatransport DefaultScheduler, which transport-runtime keeps
 * private; CallbackTask's critical section (the scheduler's own store-then-schedule step) uses them.
 */
final class SchedulerParts {
    private SchedulerParts() {
    }

    static EventStore eventStore(DefaultScheduler scheduler) {
        return (EventStore) field(scheduler, "eventStore");
    }

    static WorkScheduler workScheduler(DefaultScheduler scheduler) {
        return (WorkScheduler) field(scheduler, "workScheduler");
    }

    private static Object field(DefaultScheduler scheduler, String name) {
        try {
            Field field = DefaultScheduler.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(scheduler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
