/*
 * Carries only what BaseView declares, with no methods of its own.
 */
package app.callbacks;

public interface NotesView extends BaseView {
}
