/*
 * Inherits all of BaseView and declares no further methods.
 */
package app.callbacks;

public interface ChatSessionView extends BaseView {
}
