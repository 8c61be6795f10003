package listeners;

/** A screen whose dashboard calls show the wait dialog: hides it when they end. */
public interface DashboardListener {
    void hideDialog();
}
