package app.ui;

/** A course's content page; ClickRouter k23 refreshes it. */
public class CourseContentFragment extends TextPageFragment {
    @Override
    public String pageTitle() {
        return "Course content";
    }
}
