package app.callbacks;

/** A course screen that asks for a one-time code before a demo: opens and closes the code dialog. */
public interface CourseActionListener {
    void openOTPDialog();

    void hideOTPDialog();
}
