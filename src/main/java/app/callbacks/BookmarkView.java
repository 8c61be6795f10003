/*
 * Inherits everything from BaseView and adds no methods of its own.
 */
package app.callbacks;

public interface BookmarkView extends BaseView {
}
