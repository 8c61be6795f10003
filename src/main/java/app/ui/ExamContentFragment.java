package app.ui;

/** An exam's content tab (exam tabs, free-course exam tabs): the exam's YouTube class study videos (argument "examid"), as YoutubeClassesFragment shows them. */
public class ExamContentFragment extends YoutubeClassesFragment {
}
