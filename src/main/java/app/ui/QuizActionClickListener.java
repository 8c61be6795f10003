/*
 * Handles several QuizFragment buttons with one class, choosing the action by clickType. The
 * actions are: list the stored solutions, close the dialog, reset, leave, reset and open
 * TestSeriesActivity, load top scorers, or share the score. Every case reads or drives state held
 * on the fragment, such as prefs, dialog, loadingDialog, quizViewModel and the score fields.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionRequester;
import androidx.core.content.ContextCompat;
import app.navigation.FragmentNavigator;

import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class QuizActionClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance. Values 0 to 5 each pick a case, and any other value shares the
     * score.
     */
    private final int clickType;
    private final QuizFragment3 fragment;
    public QuizActionClickListener(QuizFragment3 fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch(clickType) {
            case 0:
                // The solutions are read from CURRENT_QUIZ_DATA as JSON. A missing key gives an
                // empty string, which Gson parses to null.
                String dataValue = fragment.prefs.getString("CURRENT_QUIZ_DATA", "");
                Type listType = new SolutionListTypeToken().getType();
                List data = new Gson().fromJson(dataValue, listType);

                // With a null or empty list the toast is shown and CourseListFragment6 is not
                // opened.
                if(data == null || data.isEmpty()) {
                    Toast.makeText(fragment.context,"No solutions available right now", Toast.LENGTH_SHORT).show();
                    break;
                }

                CourseListFragment6 quizSolutionListFragment = new CourseListFragment6(0);
                quizSolutionListFragment.items = data;
                FragmentNavigator.addFragment(fragment.context, fragment.containerId, quizSolutionListFragment, CourseListFragment6.class.getSimpleName());
                break;
            case 1:
                fragment.dialog.dismiss();
                break;
            case 2:
                fragment.resetQuiz();
                break;
            case 3:
                // A standalone quiz finishes F(). Otherwise R() is called on the activity's
                // support fragment manager. If that throws NullPointerException, for example when
                // fragment.context is null and the cast gives null, R() is called on t0() instead.
                if (fragment.isStandalone) {
                    fragment.getActivity().finish();
                } else {
                    try {
                        ((FragmentActivity) fragment.context).getSupportFragmentManager().popBackStack();
                    } catch (NullPointerException e) {
                        fragment.getParentFragmentManager().popBackStack();
                    }
                }
                break;
            case 4:
                // The quiz is reset before TestSeriesActivity is started.
                fragment.resetQuiz();
                fragment.startActivity(new Intent(fragment.context, TestSeriesActivity.class));
                break;
            case 5:
                // The loading dialog is shown before the fetch starts, and this handler never
                // dismisses it.
                fragment.loadingDialog.setMessage("Loading Top Scorers ...");
                fragment.loadingDialog.show();
                fragment.quizViewModel.fetchQuizTopScorers(fragment.quizId, fragment.topScorersListener);
                break;
            default:
                // Sharing runs only when WRITE_EXTERNAL_STORAGE is granted. Otherwise the
                // permission is requested with request code 9 and nothing is shared on this click.
                if (ContextCompat.checkSelfPermission(fragment.context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // The message joins string resources with score/totalQuestions (for example
                    // 7/10) and the quiz title in quotes. One resource is formatted with "Sample
                    // Tutorials".
                    String shareMessage = fragment.activity.getResources().getString(2132017805)
                            + "\n" + fragment.activity.getResources().getString(2132018383)
                            + " " + fragment.score + "/" + fragment.totalQuestions + " "
                            + fragment.activity.getResources().getString(2132018384)
                            + " \"" + fragment.quizTitle + "\" "
                            + fragment.activity.getResources().getString(2132018382, "Sample Tutorials") + "\n"
                            + fragment.activity.getResources().getString(2132017514);
                    AppUtils.shareText(fragment.activity, shareMessage);
                } else {
                    PermissionRequester.requestPermissions(fragment.activity, new String[] { android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, 9);
                }
                break;
        }
    }
}
