package base;

/** A part registered with the app's component registry (marker). */
public interface Component {
}
