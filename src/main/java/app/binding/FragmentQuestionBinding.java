/*
 * Holds the views of a test question's full solution screen as final references, set once by the
 * constructor. The question can be shown through a web view, a math view or plain text, with three
 * image slots. The solution has its own web view, math view and two images. Navigation, report and
 * video controls and a nested text binding sit beside them, and nothing is looked up here.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/** Views of layout fragment_question (the full solution of a test question, TestQuestionFragment). */
public final class FragmentQuestionBinding {
    public final RelativeLayout root;
    public final TextView questionNumber;
    public final TextView solutionHeading;
    public final ImageView questionImage1;
    public final ImageView questionImage2;
    public final ImageView questionImage3;
    /**
     * prevButton and nextButton are TextViews, not Buttons, so they are handled as plain text
     * views.
     */
    public final TextView prevButton;
    public final AdvancedWebView questionWebView;
    public final MathView solutionMath;
    public final NestedScrollView scrollView;
    public final TextView nextButton;
    public final ImageView solutionImage1;
    public final ImageView solutionImage2;
    public final AdvancedWebView solutionWebView;
    /**
     * questionMath follows solutionWebView in the argument list, away from the other question
     * views, so the argument order does not follow the screen's grouping.
     */
    public final MathView questionMath;
    public final RecyclerView optionsRecycler;
    public final ImageView reportButton;
    /**
     * A nested binding; its own views are reached through this object.
     */
    public final SimpleTextBinding textBinding;
    public final TextView videoButton;
    public final TextView questionText;

    /**
     * Stores twenty arguments one-to-one into same-named fields. Several share a type (six
     * ImageViews, six TextViews, two AdvancedWebViews, two MathViews), so swapping two of them
     * compiles and binds the wrong view.
     */
    public FragmentQuestionBinding(RelativeLayout root, TextView questionNumber, TextView solutionHeading, ImageView questionImage1,
            ImageView questionImage2, ImageView questionImage3, TextView prevButton, AdvancedWebView questionWebView, MathView solutionMath,
            NestedScrollView scrollView, TextView nextButton, ImageView solutionImage1, ImageView solutionImage2, AdvancedWebView solutionWebView,
            MathView questionMath, RecyclerView optionsRecycler, ImageView reportButton, SimpleTextBinding textBinding, TextView videoButton,
            TextView questionText) {
        this.root = root;
        this.questionNumber = questionNumber;
        this.solutionHeading = solutionHeading;
        this.questionImage1 = questionImage1;
        this.questionImage2 = questionImage2;
        this.questionImage3 = questionImage3;
        this.prevButton = prevButton;
        this.questionWebView = questionWebView;
        this.solutionMath = solutionMath;
        this.scrollView = scrollView;
        this.nextButton = nextButton;
        this.solutionImage1 = solutionImage1;
        this.solutionImage2 = solutionImage2;
        this.solutionWebView = solutionWebView;
        this.questionMath = questionMath;
        this.optionsRecycler = optionsRecycler;
        this.reportButton = reportButton;
        this.textBinding = textBinding;
        this.videoButton = videoButton;
        this.questionText = questionText;
    }
}
