package app.ui;

/** An exam's content page (exam tabs); reads the exam id from its arguments ("examid"). */
public class ExamContentFragment extends TextPageFragment {
    @Override
    public String pageTitle() {
        return "Content";
    }
}
