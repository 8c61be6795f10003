package app.ui;

/** A delayed step of a screen (kind picks it). Kind 0: CourseFragment, a second after it opens, closes its wait dialog. */
public final class PollRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PollRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((CourseFragment) target).dismissPleaseWaitDialog();
        }
    }
}
