/*
 * Interface constant holder exposing DEFAULT_INDEX, an int fixed at zero.
 */
package app.constants;

public interface Defaults {

    int DEFAULT_INDEX = 0;

}
