/*
 * Stand-in for the downloader's Reason (fetch2, not served here): why a group's downloads changed.
 * The app's code only passes it on.
 */
package reasons;

public enum Reason {
}
