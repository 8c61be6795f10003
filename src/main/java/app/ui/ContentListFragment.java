package app.ui;

/** A content list page; ClickRouter k13 refreshes it. */
public class ContentListFragment extends TextPageFragment {
    @Override
    public String pageTitle() {
        return "Content";
    }
}
