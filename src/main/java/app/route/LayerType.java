/*
 * Holds two constants, PLAIN and LAYERED, with no fields or behaviour.
 */
package app.route;

public enum LayerType {
    PLAIN,
    LAYERED
}
