/*
 * Mutable bag of public layout fields that callers read and write directly; only orientation and
 * scale type go through getters.
 */
package app.widget.state;

import display.ScaleType;

/**
 * Mutable holder of layout settings. Orientation and scale type fall back to
 * their defaults when first read while unset.
 */
public final class LayoutOptions {

	/**
	 * Starts at -1 to mean no selection, while the other ints start at 0 and columns at 3.
	 */
	public int selectedIndex = -1;
	public int minSize;
	public int maxSize;
	public int sizeLimit;
	public int padding;
	public int spacing;
	public int cellSize;
	public float ratio;
	public int startIndex;
	public int endIndex;
	public int count;
	public int columns = 3;
	public Orientation orientation;
	public ScaleType scaleType;
	public boolean visible;
	public boolean enabled;
	public int offset;
	public boolean clickable;
	public boolean focusable;
	public int threshold;
	public long startTime;
	public long duration;
	public ToggleState mode;
	public int radius;

	public LayoutOptions() {
	}

	/**
	 * The default is written back into the field, so after the first call direct reads of
	 * scaleType see NONE instead of null; getOrientation does the same with HORIZONTAL.
	 */
	public ScaleType getScaleType() {
		if (scaleType == null) scaleType = ScaleType.NONE;
		return scaleType;
	}

	public Orientation getOrientation() {
		if (orientation == null) orientation = Orientation.HORIZONTAL;
		return orientation;
	}
}
