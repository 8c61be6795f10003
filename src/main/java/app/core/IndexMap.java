package app.core;

import enums.Ordinals;

public abstract class IndexMap {

    // Maps each of the eight ordinals to its 1-based position.
    public static final int[] indexOrder;

    static {
        int[] intArray = new int[Ordinals.values(8).length];
        intArray[0] = 1;
        intArray[1] = 2;
        intArray[6] = 3;
        intArray[2] = 4;
        intArray[3] = 5;
        intArray[4] = 6;
        intArray[5] = 7;
        intArray[7] = 8;
        indexOrder = intArray;
    }
}
