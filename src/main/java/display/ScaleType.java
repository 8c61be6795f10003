package display;

/** How a view's items are scaled; NONE is the default of LayoutOptions. */
public enum ScaleType {
    NONE
}
