package app.callbacks;

/** View contract of a screen whose requests show the "please wait" dialog: hides it when they end. */
public interface ProductCallbacks {
    void hideDialog();
}
