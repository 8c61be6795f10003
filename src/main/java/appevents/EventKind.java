package appevents;

/** The kind of a Graph API activities call (AppEventsLoggerUtility.GraphAPIActivityType). */
public enum EventKind {
    MOBILE_INSTALL_EVENT,
    CUSTOM_APP_EVENTS
}
