package app.event;

import java.io.Serializable;

/** Told of an event by its kind with one argument (AppHelper: kinds 6-8 carry a Throwable). */
public interface EventHandler {
    void handleEvent(int kind, Serializable arg);
}
