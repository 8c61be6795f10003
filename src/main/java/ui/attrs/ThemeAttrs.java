/*
 * Holds one fixed array of attribute ID integers; any code reading it by index depends on this
 * exact order.
 */
package ui.attrs;

public abstract class ThemeAttrs {
    public static final int[] attrs = {
        16843071,
        16843072,
        2130968780,
        2130968781,
        2130968782,
        2130968784,
        2130968785,
        2130968793,
        2130968969,
        2130968970,
        2130968972,
        2130968973,
        2130968975
    };
}
