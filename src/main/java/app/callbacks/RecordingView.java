/*
 * Empty extension of BaseView; implementers supply only inherited members.
 */
package app.callbacks;

public interface RecordingView extends BaseView {
}
