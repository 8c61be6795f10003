/*
 * Lists the two flush modes, AUTO and EXPLICIT_ONLY, as plain constants.
 */
package app.events;

public enum FlushBehavior {
    AUTO,

    EXPLICIT_ONLY,
}
