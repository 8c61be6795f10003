/*
 * Names horizontal and vertical orientations; the constructor discards the int given to each
 * constant.
 */
package ui.animation;

public enum OrientationType {
    HORIZONTAL(0),
    VERTICAL(1);
    
    OrientationType(int i) {
    }
}
