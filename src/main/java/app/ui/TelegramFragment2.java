/*
 * Lists link entries for the selected test series and opens a tapped entry through a handler
 * chosen from its link text. onViewCreated creates both view models and asks TestSeriesViewModel
 * for the selected series. setView(TestSeriesModel) fetches the entries through TelegramViewModel.
 * showItems and hideItems switch between the RecyclerView and a LinearLayout in the shared
 * binding. Rows use a DanceClassAdapter whose click listener is an ActionListener of type 18,
 * which routes clicks back to onItemClick here.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.adapter.DanceClassAdapter;
import com.appx.core.adapter.TelegramListener;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TelegramModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveAttemptModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TelegramViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import com.bumptech.glide.d_2;

import toolbar.ToolbarBinding;
import app.callbacks.ProductListView;
import app.callbacks.TestTitleListener;
import i5.j_2;
import q5.i;
import kotlin.NotImplementedError;

import java.util.List;

public final class TelegramFragment2 extends BaseFragment implements ProductListView, TelegramListener, TestTitleListener {
    /**
     * Set in onCreateView. Each use checks it and ends in throw null while it is unset, so these
     * methods fail if called before the view exists.
     */
    public ToolbarBinding binding;
    public DanceClassAdapter telegramAdapter;
    /**
     * Assigned in onViewCreated before the selected series is requested, and
     * setView(TestSeriesModel) depends on it being set.
     */
    public TelegramViewModel telegramViewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j_2.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558987, (ViewGroup) null, false);
        // viewId always holds the id being looked up, so when a lookup returns null the exception
        // below names that exact view.
        int viewId = 2131363326;
        ImageView imageView = (ImageView) d_2.j(2131363326, inflate);
        if (imageView != null) {
            viewId = 2131363327;
            LinearLayout linearLayout = (LinearLayout) d_2.j(2131363327, inflate);
            if (linearLayout != null) {
                viewId = 2131363328;
                TextView textView = (TextView) d_2.j(2131363328, inflate);
                if (textView != null) {
                    viewId = 2131363728;
                    RecyclerView recyclerView = (RecyclerView) d_2.j(2131363728, inflate);
                    if (recyclerView != null) {
                        RelativeLayout root = (RelativeLayout) inflate;
                        // The binding stores the root, image, LinearLayout and RecyclerView; the
                        // other methods read the LinearLayout as secondView and the RecyclerView
                        // as thirdView.
                        ToolbarBinding toolbarBinding = new ToolbarBinding(root, imageView, linearLayout, recyclerView, 9);
                        this.binding = toolbarBinding;
                        j_2.e(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; the message ends with the
        // resource name of viewId.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        j_2.f(view, "view");
        super.onViewCreated(view, bundle);
        // telegramViewModel is set before getSelectedTestSeries runs, so it is already in place if
        // setView(TestSeriesModel) is called during that request.
        this.telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        if (testSeriesViewModel != null) {
            testSeriesViewModel.getSelectedTestSeries(this);
        } else {
            j_2.o("testSeriesViewModel");
            throw null;
        }
    }

    @Override 
    public final void getTestAttemptsCount(TestTitleModel testTitleModel, boolean z) {
    }

    @Override 
    public final TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        throw new NotImplementedError();
    }

    @Override 
    public final TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        throw new NotImplementedError();
    }

    @Override
    public final void hideItems() {
        // Hides the RecyclerView (thirdView) and shows the LinearLayout (secondView); showItems
        // does the reverse.
        ToolbarBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            j_2.o("binding");
            throw null;
        }
        ((RecyclerView) toolbarBinding.thirdView).setVisibility(View.GONE);
        ToolbarBinding toolbarBinding2 = this.binding;
        if (toolbarBinding2 != null) {
            ((LinearLayout) toolbarBinding2.secondView).setVisibility(View.VISIBLE);
        } else {
            j_2.o("binding");
            throw null;
        }
    }

    @Override 
    public final boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        return false;
    }

    @Override 
    public final boolean isTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        return false;
    }

    @Override 
    public final void loadingData(boolean z) {
    }

    @Override 
    public final void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel) {
    }

    @Override
    public final void onItemClick(TelegramModel telegramModel) {
        j_2.f(telegramModel, "model");
        // A link that AppUtils.isEmpty rejects only shows the "Empty link" toast, and no app is
        // opened.
        if (!AppUtils.isEmpty(telegramModel.getLink())) {
            String link = telegramModel.getLink();
            j_2.e(link, "getLink(...)");
            // The i.H checks run in order. A true result for "wa.me" or "whatsapp.com" goes to
            // AppUtils.openWhatsApp, a true result for "t.me" goes to AppUtils.openTelegram, and
            // any other link opens through a generic ACTION_VIEW intent.
            if (!i.H(link, "wa.me", false)) {
                String link2 = telegramModel.getLink();
                j_2.e(link2, "getLink(...)");
                if (!i.H(link2, "whatsapp.com", false)) {
                    String link3 = telegramModel.getLink();
                    j_2.e(link3, "getLink(...)");
                    if (i.H(link3, "t.me", false)) {
                        AppUtils.openTelegram(this.context, telegramModel.getLink());
                        return;
                    } else {
                        // startActivity throws ActivityNotFoundException if no installed app
                        // handles the parsed URI.
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(telegramModel.getLink())));
                        return;
                    }
                }
            }
            AppUtils.openWhatsApp(this.context, telegramModel.getLink());
            return;
        }
        Toast.makeText(this.context, "Empty link", Toast.LENGTH_SHORT).show();
    }

    @Override 
    public final void selectTestTitle(TestTitleModel testTitleModel) {
    }

    @Override 
    public final void setLayoutForNoConnection() {
    }

    @Override 
    public final void setTestMode(int mode) {
    }

    @Override 
    public final void setTestTitle(List list, List list2, List list3) {
    }

    @Override 
    public final void setView(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override 
    public final void showItems(List list) {
        j_2.f(list, "telegramModelList");
        // The layouts are swapped before the adapter is built, so the list becomes visible in the
        // same call that fills it.
        ToolbarBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            j_2.o("binding");
            throw null;
        }
        ((LinearLayout) toolbarBinding.secondView).setVisibility(View.GONE);
        ToolbarBinding toolbarBinding2 = this.binding;
        if (toolbarBinding2 == null) {
            j_2.o("binding");
            throw null;
        }
        ((RecyclerView) toolbarBinding2.thirdView).setVisibility(View.VISIBLE);
        // Each call builds a new adapter that replaces the earlier one; type 18 makes
        // ActionListener send row clicks to this fragment's onItemClick.
        this.telegramAdapter = new DanceClassAdapter(getContext(), list, new ActionListener(this, 18), 11);
        getContext();
        // Orientation 1 is RecyclerView.VERTICAL, and false keeps the layout unreversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        ToolbarBinding toolbarBinding3 = this.binding;
        if (toolbarBinding3 == null) {
            j_2.o("binding");
            throw null;
        }
        ((RecyclerView) toolbarBinding3.thirdView).setLayoutManager(linearLayoutManager);
        ToolbarBinding toolbarBinding4 = this.binding;
        if (toolbarBinding4 == null) {
            j_2.o("binding");
            throw null;
        }
        DanceClassAdapter danceClassAdapter = this.telegramAdapter;
        if (danceClassAdapter != null) {
            ((RecyclerView) toolbarBinding4.thirdView).setAdapter(danceClassAdapter);
        } else {
            j_2.o("telegramAdapter");
            throw null;
        }
    }

    @Override 
    public final void setView(TestSeriesModel testSeriesModel) {
        j_2.f(testSeriesModel, "testSeriesModel");
        // The entries are requested for the series id with the fixed type string "3"; an unset
        // telegramViewModel ends in throw null instead.
        TelegramViewModel telegramViewModel = this.telegramViewModel;
        if (telegramViewModel != null) {
            telegramViewModel.fetch(this, testSeriesModel.getId(), "3");
        } else {
            j_2.o("telegramViewModel");
            throw null;
        }
    }

    @Override 
    public final void testAttemptCountFailure(TestTitleModel testTitleModel) {
    }

    @Override 
    public final void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean z) {
    }
}
