/*
 * Routes callbacks from many listener interfaces to one object: the int kind fixed at construction
 * picks which behaviour a shared method performs, and target holds the object that behaviour acts
 * on. Each callback casts target to the type its kind expects, so a mismatched pair fails with
 * ClassCastException only when the callback fires. onResponse and onFailure switch on kind to
 * update a fragment's views after a network call, hide its progress or refresh indicator and, for
 * most kinds, log out on a 401 code. Recording callbacks toggle a chat screen between input and
 * recording states, while other methods forward to a data source, event logger, download service
 * or map held in target.
 */
package app.core;

import http.HttpResponse;
import http.RequestInfo;

import options.PaymentOptionListener;

import notify.ArgsLogger;
import app.notify.TaggedHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.O_2;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.protobuf.W;
import androidx.fragment.app.L;
import androidx.fragment.app.P_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.n_2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.appx.core.adapter.UpcomingClassAdapter;
import com.appx.core.adapter.CaAdapter;
import com.appx.core.model.CaModel;
import com.appx.core.model.CaResponse;
import com.appx.core.model.EPSpecialResponse;
import com.appx.core.model.GeneralModel;
import com.appx.core.model.GeneralResponse;
import com.appx.core.model.LiveMyCourseResponse;
import com.appx.core.model.TestTermsResponse;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.PaymentHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.devlomi.record_view.RecordButton;
import com.google.gson.Gson;
import com.journeyapps.barcodescanner.x_2;
import com.stfalcon.chatkit.messages.MessageInput;

import app.core2.AdminUserChatBinding;
import shared.DownloadInfo;
import shared.DownloadService;

import result.ActivityResult;
import result.ResultCallback;
import result.ResultRegistryOwner;

import events.EventLogger;
import app.events.OutputWriter;

import functions.SuspendingBlock;

import app.config.AppConfig;

import intrinsics.KotlinIntrinsics;

import app.ui.FilteredStudyMaterialFragment;
import app.ui.ComboListFragment;
import app.ui.PasswordChangeFragment;
import app.ui.HomeFragment2;
import fragments.TermsWebViewClient;
import app.ui.TestDetailFragment;
import app.ui.CourseListFragment3;
import app.ui.CurrentAffairsFragment;
import app.ui.AdminUserChatFragment;
import app.ui.TeacherCoursesFragment2;
import app.ui.ExamSpecialFragment;

import logging.AppLogger;

import binding.DanceClassBinding;

import settings.ApiConfig;

import progress.ProgressState;

import state.StateListener;

import api.ApiCallWrapper;
import api.ApiResponse;
import api.ApiCallback;

import store.DataSource;

import paging.PageListener;

import recording.RecordListener;

import app.prinovex.AudioRecorder;

import compat.ColorResolver;

import coroutines.ContinuationFrame;

import flow.DataFlow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

/**
 * One instance can be registered in whichever role its kind needs, but every method casts target,
 * so calling a method that belongs to a different kind throws.
 */
public final class DispatchCallback implements DataSource, MenuBuilder.Callback, PageListener, RecordListener, ResultCallback, PaymentOptionListener, ApiCallback, x_2, StateListener, com.devlomi.record_view.f_2, SwipeRefreshLayout.OnRefreshListener {
    // Selects which of the callback behaviours below this instance performs.
    public final int kind;
    /**
     * Public and mutable; the kind-only constructor leaves it null for every kind but 18 until a
     * caller assigns it, e.g. a HashMap for kind 18, an EventLogger for 14, a TextView for 17.
     */
    public Object target;

    /**
     * The caller must pair the kind with an object of the type that kind's callbacks cast target
     * to.
     */
    public DispatchCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    private final void ignoreFailure(ApiCallWrapper call, Throwable throwable) {
    }

    /**
     * Wraps frameFunc in a SuspendingCall whose second argument is null and hands it, with the
     * same frame, to the target DataSource, returning whatever that call returns.
     */
    @Override
    public final Object updateData(SuspendingBlock frameFunc, ContinuationFrame frame) {
        SuspendingCall suspendingCall = new SuspendingCall(frameFunc, null);
        return ((DataSource) this.target).updateData(suspendingCall, frame);
    }

    /**
     * Uses the host's registry when the host implements ResultRegistryOwner, otherwise the
     * activity's; requireActivity throws IllegalStateException when the fragment is detached, so
     * this must run while it has an activity. The argument is ignored.
     */
    @Override 
    public final Object apply(Object obj) {
        Fragment fragment = (Fragment) this.target;
        Object host = fragment.getHost();
        return host instanceof ResultRegistryOwner ? ((ResultRegistryOwner) host).getActivityResultRegistry() : fragment.requireActivity().getActivityResultRegistry();
    }

    @Override
    public final boolean b() {
        return ((ProgressState) this.target).active;
    }

    /**
     * Reads the shown page from the given view and asks the ViewPager2 in target's d for the next
     * one with smooth scrolling, e.g. item 2 leads to item 3, but only while user input is
     * enabled; it returns true whether or not the page changed.
     */
    @Override
    public final boolean c(View view) {
        int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = ((n_2) this.target).d;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(currentItem, true);
        }
        return true;
    }

    /**
     * Any kind other than 6 hands the result to the ProxyBillingActivityV2 target's zza. Kind 6
     * takes and removes the last record from the manager's E, finds the fragment keyed by its a
     * through c.l, and calls onActivityResult with b as the request code. With no record, or no
     * fragment for that key, the result is dropped, and a polled record is consumed either way.
     */
    @Override
    public final void onResult(Object obj) {
        if (this.kind != 6) {
            ((ProxyBillingActivityV2) this.target).zza((ActivityResult) obj);
            return;
        }
        ActivityResult activityResult = (ActivityResult) obj;
        P_2 manager = (P_2) this.target;
        L record = manager.E.pollLast();
        if (record != null) {
            String fragment1 = record.a;
            Fragment fragment = manager.c.l(fragment1);
            if (fragment != null) {
                int resultCode = activityResult.resultCode;
                fragment.onActivityResult(record.b, resultCode, activityResult.data);
            }
        }
    }

    /**
     * Calls stopRecording with true first, then shows the message input, hides the GIF view and
     * gives the record button the background and image that j and k also use, in place of the pair
     * onStart sets. binding is reread and null-checked before every use; a null binding stops the
     * method at that point.
     */
    @Override
    public final void e() {
        AdminUserChatFragment fragment = (AdminUserChatFragment) this.target;
        AdminUserChatFragment.stopRecording(fragment, true);
        AdminUserChatBinding binding = fragment.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((MessageInput) binding.messageInput).setVisibility(View.VISIBLE);
        AdminUserChatBinding binding2 = fragment.binding;
        if (binding2 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((GifImageView) binding2.gifView).setVisibility(View.GONE);
        AdminUserChatBinding binding3 = fragment.binding;
        if (binding3 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        Drawable drawableNew = ColorResolver.getDrawable(fragment.requireContext(), 2131231006);
        ((RecordButton) binding3.recordButton).setBackground(drawableNew);
        RequestBuilder requestBuilder = Glide.with(fragment).load(Integer.valueOf(2131231360));
        AdminUserChatBinding binding4 = fragment.binding;
        if (binding4 != null) {
            requestBuilder.into((RecordButton) binding4.recordButton);
        } else {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Kind 20 refetches combos with the fragment's self as listener and kind 22 reloads study
     * materials; any kind without its own case reaches default and refetches the teacher's courses
     * by teacherId.
     */
    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 20:
                ComboListFragment fragment = (ComboListFragment) this.target;
                fragment.comboViewModel.fetchCombos(fragment.self);
                break;
            default:
                TeacherCoursesFragment2 fragment2 = (TeacherCoursesFragment2) this.target;
                fragment2.viewModel.fetchAllGDCoursesbyTeacherId(fragment2.listener, fragment2.teacherId);
                break;
            case 22:
                FilteredStudyMaterialFragment fragment3 = (FilteredStudyMaterialFragment) this.target;
                fragment3.loadMaterials();
                break;
            case 23:
                // the folder-course detail's demo video, asked for from its pre-purchase sheet
                ((app.ui.CourseDetailFragment3) this.target).playDemo();
                break;
        }
    }

    /**
     * Returns the target DataSource's flow unchanged.
     */
    @Override
    public final DataFlow getData() {
        return ((DataSource) this.target).getData();
    }

    /**
     * Same reset as e except that stopRecording receives false; the views end in the same state.
     */
    @Override
    public final void j() {
        AdminUserChatFragment fragment = (AdminUserChatFragment) this.target;
        AdminUserChatFragment.stopRecording(fragment, false);
        AdminUserChatBinding binding = fragment.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((MessageInput) binding.messageInput).setVisibility(View.VISIBLE);
        AdminUserChatBinding binding2 = fragment.binding;
        if (binding2 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((GifImageView) binding2.gifView).setVisibility(View.GONE);
        AdminUserChatBinding binding3 = fragment.binding;
        if (binding3 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        Drawable drawableNew = ColorResolver.getDrawable(fragment.requireContext(), 2131231006);
        ((RecordButton) binding3.recordButton).setBackground(drawableNew);
        RequestBuilder requestBuilder = Glide.with(fragment).load(Integer.valueOf(2131231360));
        AdminUserChatBinding binding4 = fragment.binding;
        if (binding4 != null) {
            requestBuilder.into((RecordButton) binding4.recordButton);
        } else {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Identical to e, including the true passed to stopRecording.
     */
    @Override
    public final void k() {
        AdminUserChatFragment fragment = (AdminUserChatFragment) this.target;
        AdminUserChatFragment.stopRecording(fragment, true);
        AdminUserChatBinding binding = fragment.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((MessageInput) binding.messageInput).setVisibility(View.VISIBLE);
        AdminUserChatBinding binding2 = fragment.binding;
        if (binding2 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((GifImageView) binding2.gifView).setVisibility(View.GONE);
        AdminUserChatBinding binding3 = fragment.binding;
        if (binding3 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        Drawable drawableNew = ColorResolver.getDrawable(fragment.requireContext(), 2131231006);
        ((RecordButton) binding3.recordButton).setBackground(drawableNew);
        RequestBuilder requestBuilder = Glide.with(fragment).load(Integer.valueOf(2131231360));
        AdminUserChatBinding binding4 = fragment.binding;
        if (binding4 != null) {
            requestBuilder.into((RecordButton) binding4.recordButton);
        } else {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Restores a screen after a failed call. Kind 11 shows the throwable's message in a long
     * toast, kind 24 does nothing, and any kind without its own case treats target as the course
     * list and shows its empty layout.
     */
    @Override
    public final void onFailure(ApiCallWrapper call, Throwable throwable) {
        switch (this.kind) {
            case 11:
                PaymentHelper paymentHelper = (PaymentHelper) this.target;
                Toast.makeText(paymentHelper.context, throwable.getMessage(), Toast.LENGTH_LONG).show();
                break;
            case 21:
                // The toast waits for getActivity to be non-null because requireContext would
                // throw on a detached fragment; the log call then gets an empty argument array.
                ExamSpecialFragment fragment2 = (ExamSpecialFragment) this.target;
                ((ProgressBar) fragment2.binding.progressBar).setVisibility(View.GONE);
                if (fragment2.getActivity() != null) {
                    Toast.makeText(fragment2.requireContext(), fragment2.getActivity().getResources().getString(2132018559), Toast.LENGTH_SHORT).show();
                }
                Object[] args = new Object[0];
                AppLogger.instance.getClass();
                ArgsLogger.log(args);
                return;
            case 24:
                break;
            case 25:
                // Stops the spinner and replaces the list with the offline text, using the same
                // string id as case 28.
                CurrentAffairsFragment fragment = (CurrentAffairsFragment) this.target;
                fragment.swipeRefreshLayout.setRefreshing(false);
                fragment.offlineText.setText(fragment.resources.getString(2132018519));
                fragment.offlineText.setVisibility(View.VISIBLE);
                fragment.emptyText.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.GONE);
                return;
            case 26:
                PasswordChangeFragment fragment1 = (PasswordChangeFragment) this.target;
                fragment1.dismissPleaseWaitDialog();
                // isBlank goes back to false so the layout is visible again once the wait dialog
                // is gone.
                fragment1.isBlank = false;
                fragment1.binding.layout.setVisibility(View.VISIBLE);
                return;
            case 28:
                // Same pattern as case 25 on the test-detail screen: refresh stops, message text
                // shown, secondary text and content hidden.
                TestDetailFragment fragment3 = (TestDetailFragment) this.target;
                ((SwipeRefreshLayout) fragment3.binding.swipeRefreshLayout).setRefreshing(false);
                ((TextView) fragment3.binding.messageText).setText(AppUtils.getString(2132018519));
                ((TextView) fragment3.binding.messageText).setVisibility(View.VISIBLE);
                ((TextView) fragment3.binding.secondaryText).setVisibility(View.GONE);
                ((ConstraintLayout) fragment3.binding.contentLayout).setVisibility(View.GONE);
                return;
            default:
                CourseListFragment3 fragment4 = (CourseListFragment3) this.target;
                fragment4.swipeRefresh.setRefreshing(false);
                fragment4.emptyLayout.setVisibility(View.VISIBLE);
                fragment4.loadingLayout.setVisibility(View.GONE);
                fragment4.recyclerView.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return false;
    }

    /**
     * While the overflow menu is showing the window callback is told the panel closed; otherwise
     * it is told the menu opened only when onPreparePanel returns true.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        O_2 actionBar = (O_2) this.target;
        boolean overflowMenuShowing = actionBar.a.isOverflowMenuShowing();
        Window.Callback callback = actionBar.b;
        if (overflowMenuShowing) {
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    /**
     * Each kind casts the body to its own response type, and only on the paths that read it.
     */
    @Override
    public final void onResponse(ApiCallWrapper call, ApiResponse response) {
        switch (this.kind) {
            case 11:
                response.raw.getClass();
                break;
            case 21:
                ExamSpecialFragment fragment3 = (ExamSpecialFragment) this.target;
                ((ProgressBar) fragment3.binding.progressBar).setVisibility(View.GONE);
                // A null body toasts the raw message and a status other than 200 toasts the body's
                // message; only status 200 updates the list and clears the adapter's loading flag.
                Object body3 = response.body;
                HttpResponse raw3 = response.raw;
                if (body3 != null) {
                    if (((EPSpecialResponse) body3).getStatus() == 200) {
                        // Integer.parseInt throws NumberFormatException when total is null or not
                        // a decimal integer.
                        fragment3.pageCount = Integer.parseInt(((EPSpecialResponse) body3).getTotal());
                        fragment3.items = ((EPSpecialResponse) body3).getData();
                        if (fragment3.items.size() > 0) {
                            // The static sharedItems is cleared and refilled, so it holds only
                            // this response's items; since they were just copied from a non-empty
                            // list, isEmpty ends false and showEmptyState(false) runs.
                            ArrayList items = ExamSpecialFragment.sharedItems;
                            items.clear();
                            items.addAll(fragment3.items);
                            boolean isEmpty = true;
                            if (items.size() <= 0) {
                                isEmpty = true;
                            } else {
                                isEmpty = false;
                            }
                            fragment3.showEmptyState(isEmpty);
                            // The recycled view pool is emptied before the adapter's list grows;
                            // that list is appended to, not cleared, so items from earlier
                            // responses stay in it.
                            RecyclerView.RecycledViewPool viewPool = fragment3.binding.recyclerView.getRecycledViewPool();
                            viewPool.clear();
                            fragment3.adapter.items.addAll(items);
                            fragment3.adapter.notifyDataSetChanged();
                        } else {
                            fragment3.showEmptyState(true);
                        }
                        fragment3.adapter.loading = false;
                    } else {
                        Toast.makeText(fragment3.requireContext(), ((EPSpecialResponse) body3).getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(fragment3.requireContext(), raw3.message, Toast.LENGTH_SHORT).show();
                }
                // The 401 check runs after the body handling whatever the body was, so a 401 with
                // a null body shows the raw-message toast and then the session toast before
                // logout.
                if (401 == raw3.code) {
                    Toast.makeText(fragment3.context, AppUtils.getString(2132018521), Toast.LENGTH_SHORT).show();
                    fragment3.logout();
                    break;
                }
                break;
            case 24:
                HttpResponse raw4 = response.raw;
                String url = ((RequestInfo) raw4.request.url).address;
                boolean success4 = raw4.isSuccessful();
                HomeFragment2 fragment4 = (HomeFragment2) this.target;
                // Success stores videoId as the current video. A failure with code 400 or above,
                // e.g. 403, logs, posts quota "0" for videoId and refreshes the video; a failure
                // with a lower code changes nothing.
                if (!success4) {
                    if (raw4.code >= 400) {
                        AppLogger.log();
                        fragment4.viewModel.postYoutubeQuota(fragment4.videoId, "0");
                        fragment4.refreshVideo();
                        break;
                    }
                } else {
                    AppConfig.currentVideoId = fragment4.videoId;
                    break;
                }
                break;
            case 25:
                HttpResponse raw5 = response.raw;
                boolean success5 = raw5.isSuccessful();
                CurrentAffairsFragment fragment5 = (CurrentAffairsFragment) this.target;
                if (success5) {
                    // The body is cast and read without a null check, so a successful call must
                    // carry one.
                    CaResponse body5 = (CaResponse) response.body;
                    if (body5.getData() != null) {
                        Iterator iterator = body5.getData().iterator();
                        while (iterator.hasNext()) {
                            CaModel model = (CaModel) iterator.next();
                            // Only entries whose type parses to 2 are kept, and a non-numeric type
                            // throws NumberFormatException; matches are appended to
                            // fragment5.items, which is not cleared here.
                            if (Integer.parseInt(model.getType()) == 2) {
                                fragment5.items.add(model);
                            }
                        }
                        if (!AppUtils.isEmpty(fragment5.items)) {
                            // A new adapter labelled "Monthly" is built over the whole list each
                            // time, and its row listener is set after notifyDataSetChanged.
                            fragment5.adapter = new CaAdapter(fragment5.hostActivity3, fragment5.items, "Monthly", fragment5.hostActivity3);
                            fragment5.recyclerView.setAdapter(fragment5.adapter);
                            fragment5.adapter.notifyDataSetChanged();
                            fragment5.offlineText.setVisibility(View.GONE);
                            fragment5.emptyText.setVisibility(View.GONE);
                            fragment5.recyclerView.setVisibility(View.VISIBLE);
                            fragment5.adapter.listener = fragment5.selfRef;
                        } else {
                            CurrentAffairsFragment.showEmptyMessage(fragment5);
                        }
                    } else {
                        CurrentAffairsFragment.showEmptyMessage(fragment5);
                    }
                } else {
                    // A 401 logs out; any other failure shows the offline text with a different
                    // string from the one the onFailure path uses.
                    if (401 == raw5.code) {
                        Toast.makeText(fragment5.hostActivity3, fragment5.hostActivity3.getResources().getString(2132018521), Toast.LENGTH_SHORT).show();
                        fragment5.logout();
                    } else {
                        fragment5.offlineText.setText(fragment5.resources.getString(2132018177));
                        fragment5.offlineText.setVisibility(View.VISIBLE);
                        fragment5.emptyText.setVisibility(View.GONE);
                        fragment5.recyclerView.setVisibility(View.GONE);
                    }
                }
                // Reached on every path of this case, so the spinner always stops.
                fragment5.swipeRefreshLayout.setRefreshing(false);
                break;
            case 26:
                PasswordChangeFragment fragment6 = (PasswordChangeFragment) this.target;
                // The wait dialog closes before anything else, so it also closes on a failure or
                // null data, where nothing further changes.
                fragment6.dismissPleaseWaitDialog();
                if (response.raw.isSuccessful()) {
                    GeneralResponse body6 = (GeneralResponse) response.body;
                    if (body6.getData() != null) {
                        List<GeneralModel> data5 = body6.getData();
                        // The first element is saved as JSON under USER_DETAILS, and get(0) throws
                        // IndexOutOfBoundsException on an empty list; the layout is shown only
                        // when that element is not blank.
                        fragment6.sharedPreferences.edit().putString("USER_DETAILS", new Gson().toJson(data5.get(0))).apply();
                        fragment6.isBlank = data5.get(0).isBlank();
                        fragment6.binding.layout.setVisibility(fragment6.isBlank ? View.GONE : View.VISIBLE);
                        break;
                    }
                }
                break;
            case 28:
                HttpResponse raw8 = response.raw;
                int code = raw8.code;
                AppLogger.log();
                boolean success8 = raw8.isSuccessful();
                TestDetailFragment fragment8 = (TestDetailFragment) this.target;
                if (success8) {
                    TestTermsResponse body8 = (TestTermsResponse) response.body;
                    if (body8.getData() != null) {
                        body8.toString();
                        // With terms data the WebView gets JavaScript, DOM storage, overview mode,
                        // wide viewport, cache mode 1 and a TermsWebViewClient built from this
                        // response, all before loadUrl so the first load uses them; the content is
                        // then shown and both texts hidden. Without data the message text is shown
                        // and the content hidden.
                        AppLogger.log();
                        ((WebView) fragment8.binding.webView).getSettings().setJavaScriptEnabled(true);
                        ((WebView) fragment8.binding.webView).setWebChromeClient(new WebChromeClient());
                        ((WebView) fragment8.binding.webView).getSettings().setDomStorageEnabled(true);
                        ((WebView) fragment8.binding.webView).getSettings().setLoadWithOverviewMode(true);
                        ((WebView) fragment8.binding.webView).getSettings().setUseWideViewPort(true);
                        ((WebView) fragment8.binding.webView).getSettings().setCacheMode(1);
                        ((WebView) fragment8.binding.webView).setWebViewClient(new TermsWebViewClient(response, 0));
                        ((WebView) fragment8.binding.webView).loadUrl(body8.getData().getTermsUrl());
                        ((TextView) fragment8.binding.messageText).setVisibility(View.GONE);
                        ((TextView) fragment8.binding.secondaryText).setVisibility(View.GONE);
                        ((ConstraintLayout) fragment8.binding.contentLayout).setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) fragment8.binding.messageText).setText(AppUtils.getString(2132018149));
                        ((TextView) fragment8.binding.messageText).setVisibility(View.VISIBLE);
                        ((TextView) fragment8.binding.secondaryText).setVisibility(View.GONE);
                        ((ConstraintLayout) fragment8.binding.contentLayout).setVisibility(View.GONE);
                    }
                } else {
                    // A 401 logs out; any other failure shows an error string and hides the
                    // content, and the spinner stops after either outcome.
                    if (401 == raw8.code) {
                        Toast.makeText(fragment8.activityContext, AppUtils.getString(2132018521), Toast.LENGTH_SHORT).show();
                        fragment8.logout();
                    } else {
                        ((TextView) fragment8.binding.messageText).setText(AppUtils.getString(2132018177));
                        ((TextView) fragment8.binding.messageText).setVisibility(View.VISIBLE);
                        ((TextView) fragment8.binding.secondaryText).setVisibility(View.GONE);
                        ((ConstraintLayout) fragment8.binding.contentLayout).setVisibility(View.GONE);
                    }
                }
                ((SwipeRefreshLayout) fragment8.binding.swipeRefreshLayout).setRefreshing(false);
                break;
            default:
                HttpResponse raw9 = response.raw;
                boolean success9 = raw9.isSuccessful();
                CourseListFragment3 fragment9 = (CourseListFragment3) this.target;
                // Only a non-empty data list replaces items and gets a new UpcomingClassAdapter;
                // getData must not be null on success, since size() is called on it.
                if (success9) {
                    LiveMyCourseResponse body9 = (LiveMyCourseResponse) response.body;
                    if (body9.getData().size() > 0) {
                        fragment9.items = body9.getData();
                        fragment9.adapter = new UpcomingClassAdapter(fragment9.getActivity(), fragment9.items);
                        fragment9.recyclerView.setAdapter(fragment9.adapter);
                        fragment9.adapter.notifyDataSetChanged();
                        fragment9.loadingLayout.setVisibility(View.GONE);
                        fragment9.emptyLayout.setVisibility(View.GONE);
                        fragment9.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        fragment9.emptyLayout.setVisibility(View.VISIBLE);
                        fragment9.loadingLayout.setVisibility(View.GONE);
                        fragment9.recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // A 401 shows the session toast and logs out without touching the layouts;
                    // other failures show the empty layout.
                    if (401 == raw9.code) {
                        Toast.makeText(fragment9.activityContext, fragment9.activityContext.getResources().getString(2132018521), Toast.LENGTH_SHORT).show();
                        fragment9.logout();
                    } else {
                        fragment9.emptyLayout.setVisibility(View.VISIBLE);
                        fragment9.loadingLayout.setVisibility(View.GONE);
                        fragment9.recyclerView.setVisibility(View.GONE);
                    }
                }
                fragment9.swipeRefresh.setRefreshing(false);
                break;
        }
    }

    /**
     * Hides the message input as INVISIBLE, which keeps its space in the layout, shows the GIF
     * view and gives the record button a background and image different from the pair that e, j
     * and k restore.
     */
    @Override
    public final void onStart() {
        AdminUserChatFragment fragment = (AdminUserChatFragment) this.target;
        AdminUserChatBinding binding = fragment.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((MessageInput) binding.messageInput).setVisibility(View.INVISIBLE);
        AdminUserChatBinding binding2 = fragment.binding;
        if (binding2 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((GifImageView) binding2.gifView).setVisibility(View.VISIBLE);
        AdminUserChatBinding binding3 = fragment.binding;
        if (binding3 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        Drawable drawableNew = ColorResolver.getDrawable(fragment.requireContext(), 2131230855);
        ((RecordButton) binding3.recordButton).setBackground(drawableNew);
        RequestBuilder requestBuilder = Glide.with(fragment).load(Integer.valueOf(2131231195));
        AdminUserChatBinding binding4 = fragment.binding;
        if (binding4 != null) {
            requestBuilder.into((RecordButton) binding4.recordButton);
        } else {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // The file, named by W.g from the current time in milliseconds and ".mp3", goes in the
        // app's files directory and is stored on fragment.audioFile before recording starts, so
        // the field points at it even if starting fails.
        File file = fragment.audioFile = new File(fragment.requireContext().getFilesDir(), W.g(System.currentTimeMillis(), ".mp3"));
        // The recorderHelper null check sits inside the try, so whatever Exception it throws is
        // handled like a recorder failure: logged, then a short toast.
        try {
            AudioRecorder recorderHelper = fragment.recorderHelper;
            if (recorderHelper == null) {
                KotlinIntrinsics.throwUninitialized("recorderHelper");
                throw null;
            }
            recorderHelper.startRecording(file.getPath());
        } catch (Exception e) {
            AppLogger.logError();
            Toast.makeText(fragment.requireContext(), "Error while recording", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only kind 18 prints the map's contents; any other kind uses Object's default.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 18:
                return ((HashMap) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Works only when target is the kind-18 HashMap. The id is checked non-null and lowercased
     * with Locale.ROOT so keys do not vary with the device locale; keys that differ only in case
     * collide, e.g. putting under "UserID" and then "userid" leaves one entry holding the later
     * data.
     */
    public void putLowercase(Object data, String id) {
        OutputWriter.checkNotNull(id, "ID");
        ((HashMap) this.target).put(id.toLowerCase(Locale.ROOT), data);
    }

    public void prepareRequest(DownloadInfo request) {
        // The target binding's config must be an ApiConfig; getClass on its holder makes a null
        // holder fail before first is read and cast to String. c_2.u then gets the request with
        // "GET", and c_2.o gets its url with that String.
        TaggedHolder map = ((ApiConfig) ((DanceClassBinding) this.target).config).holder;
        com.bumptech.glide.c_2.u(request, "GET");
        map.getClass();
        com.bumptech.glide.c_2.o(request.url, (String) map.first);
    }

    public void logEvent(Bundle parameters, String name) {
        // Forwards both arguments unchanged to restoreState, which does the cast and the actual
        // call.
        restoreState(parameters, name);
    }

    /**
     * Works only when target is an EventLogger, as the Context constructor sets up, and passes the
     * Bundle and name to its logEvent.
     */
    public void restoreState(Bundle savedInstanceState, String key) {
        ((EventLogger) this.target).logEvent(savedInstanceState, key);
    }

    public void queueDownload(DownloadInfo downloadInfo) {
        // A null downloadInfo is rejected here, before the target DownloadService is reached.
        KotlinIntrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        ((DownloadService) this.target).enqueue(downloadInfo);
    }

    /**
     * Only kind 18 gets a target here, a new empty HashMap; the other constructors call this first
     * and then assign target themselves.
     */
    public DispatchCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                this.target = new HashMap<>();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 14, with an EventLogger built from context and null as target, the form logEvent and
     * restoreState need.
     */
    public DispatchCallback(Context context) {
        this(14);
        this.target = new EventLogger(context, null);
    }

    public DispatchCallback(CardView cardView, TextView textView) {
        this(17);
        this.target = textView;
    }
}
