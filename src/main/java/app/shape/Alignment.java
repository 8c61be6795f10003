/*
 * Five alignments, each carrying a fixed code from 1 to 5.
 */
package app.shape;

public enum Alignment {
    CENTER(1),
    TOP(2),
    BOTTOM(3),
    START(4),
    END(5);


    public final int value;

    Alignment(int value) {
        this.value = value;
    }

}
