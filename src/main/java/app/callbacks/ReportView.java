/*
 * BaseView with nothing added; it exists only as a distinct type.
 */
package app.callbacks;

public interface ReportView extends BaseView {
}
