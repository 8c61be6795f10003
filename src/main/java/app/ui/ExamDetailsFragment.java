package app.ui;

/** An exam's details page (exam tabs); reads the exam id from its arguments ("examid"). */
public class ExamDetailsFragment extends TextPageFragment {
    @Override
    public String pageTitle() {
        return "Exam details";
    }
}
