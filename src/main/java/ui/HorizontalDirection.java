/*
 * Two horizontal directions, each carrying a fixed integer code.
 */
package ui;

public enum HorizontalDirection {
    TO_RIGHT(1),
    TO_LEFT(2);
    
    public final int value;

    HorizontalDirection(int val) {
        this.value = val;
    }
}
