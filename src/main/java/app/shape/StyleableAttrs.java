/*
 * A fixed array of fourteen integer attribute ids, kept in this order.
 */
package app.shape;

public abstract class StyleableAttrs {
    public static final int[] attributeIds = new int[]{
            2130968854,
            2130968855,
            2130968856,
            2130968857,
            2130968858,
            2130968860,
            2130968862,
            2130968863,
            2130968864,
            2130968865,
            2130968867,
            2130968868,
            2130968869,
            2130968870
    };
}
