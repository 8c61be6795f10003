/*
 * Three-state switch value, On, Off or Auto, held by LayoutOptions.mode.
 */
package app.widget.state;

public enum ToggleState {

	On,

	Off,

	Auto

}
