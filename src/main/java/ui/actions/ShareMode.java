/*
 * Lists four share modes: automatic, native, web and feed.
 */
package ui.actions;

public enum ShareMode {
    AUTOMATIC,
    NATIVE,
    WEB,
    FEED
}
