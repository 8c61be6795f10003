/*
 * Four swipe directions numbered 1 to 4 in declaration order.
 */
package ui;

public enum SwipeDirection {
    LEFT_TO_RIGHT(1),
    RIGHT_TO_LEFT(2),
    TOP_TO_BOTTOM(3),
    BOTTOM_TO_END(4);
    
    public final int value;

    SwipeDirection(int val) {
        this.value = val;
    }
}
