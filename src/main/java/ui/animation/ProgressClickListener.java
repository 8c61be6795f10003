package ui.animation;

/** The progress view's click listener (skydoves OnProgressClickListener): gets the highlight state after a tap. */
public interface ProgressClickListener {
    void onClickProgress(boolean highlighting);
}
