/*
 * Names four interpolation styles, each holding a fixed int code from 0 to 3 in value.
 */
package ui.animation;

public enum InterpolatorType {
    NORMAL(0),
    BOUNCE(1),
    DECELERATE(2),
    ACCELERATEDECELERATE(3);
    
    public final int value;

    InterpolatorType(int i) {
        this.value = i;
    }
}
