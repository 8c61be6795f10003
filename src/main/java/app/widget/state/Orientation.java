/*
 * Two layout directions; LayoutOptions falls back to HORIZONTAL when unset.
 */
package app.widget.state;

public enum Orientation {

	HORIZONTAL,

	VERTICAL

}
