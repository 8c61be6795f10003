/*
 * Holds two constants, PLAIN and TUNNELLED, with no fields or behaviour.
 */
package app.route;

public enum TunnelType {
    PLAIN,
    TUNNELLED
}
