package components;

/** The app's dependency graph (a Dagger component in the original build); app.events.AppUtils only keeps a reference to it. */
public interface AppComponent {
}
