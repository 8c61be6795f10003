package app.ui;

/** A tab that has no content yet (the subject tabs' default page). */
public class PlaceholderFragment extends TextPageFragment {
    @Override
    public String pageTitle() {
        return "Coming soon";
    }
}
