package app.ui;

/** An exam's Live tab (exam tabs, free-course exam tabs): the exam's free live and upcoming classes (argument "examid"), as FreeCoursesFragment shows them. */
public class ExamDetailsFragment extends FreeCoursesFragment {
}
