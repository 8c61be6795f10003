/*
 * Robolectric tests that start the local backend with canned configuration and records, open a
 * screen through a home tile, and check the resulting view tree. Each test assigns server first,
 * and stop() shuts it after the test. The find and tap helpers walk the decor view tree
 * depth-first; find returns the first view of a class, while tap clicks every matching text view.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import backend.BackendServer;
import com.appx.core.activity.JobAlertActivity;
import com.appx.core.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-app web page (WebViewActivity: WebViewFragment) and the job alerts (JobAlertActivity: ExamTabsFragment and its tabs; a tapped alert opens its notice). */
@RunWith(RobolectricTestRunner.class)
public class WebJobAlertsTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The home screen (home 1, or the finance home) with one tile of this type: a tap opens the host it names, shown once loaded. */
    private static Activity viaTile(String type, Class<? extends Activity> host) throws Exception {
        Activity activity = Screen.homeTile(type, "Tile");
        // Compares exact classes, so a subclass of the expected host would fail this check.
        assertEquals(host, activity.getClass());
        return activity;
    }

    /**
     * Pre-order search: the view itself is tested before its children, and the first match wins;
     * returns null when nothing in the tree matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test sits in the loop condition, so a leaf view never enters the loop and
        // is never cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void marketNewsTileOpensTheWebPageAndPullReloadsIt() throws Exception {
        // FINANCE_HOME "1" selects the finance home screen, whose tile opens the web page.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FINANCE_HOME\": \"1\"},"
                + " \"course\": {}, \"filterKey\": {}}}");
        Activity page = viaTile("MARKET_NEWS", WebViewActivity.class);
        View root = page.getWindow().getDecorView();
        assertTrue(Screen.allTexts(root).contains("Tile"));
        WebView web = find(root, WebView.class);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("https://marketnews.example/", shadowOf(web).getLastLoadedUrl());
        // pull to refresh: ActionListener kind 22 stops the spinner and loads the page again
        web.loadUrl("about:blank");
        SwipeRefreshLayout swipe = find(root, SwipeRefreshLayout.class);
        swipe.setRefreshing(true);
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh directly,
        // standing in for the pull gesture.
        org.robolectric.util.ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        assertEquals("https://marketnews.example/", shadowOf(web).getLastLoadedUrl());
        // The refresh handler must also turn the spinner off, which setRefreshing(true) turned on
        // above.
        assertTrue(!swipe.isRefreshing());
    }

    @Test
    public void jobAlertsTileShowsTheCategoryTabsWithTheirAlerts() throws Exception {
        // Four tabs are switched on; notifications 1 and 2 fall in category 1 and notification 3
        // in category 2, leaving categories 3 and 4 empty.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"},"
                + " \"course\": {}, \"filterKey\": {}, \"jobAlerts\": {\"SHOW_JOB_ALERT_VACANCY\": \"1\", \"JOB_ALERT_VACANCY_TITLE\": \"Vacancies\","
                + " \"SHOW_JOB_ALERT_RESULT\": \"1\", \"JOB_ALERT_RESULT_TITLE\": \"Results\", \"SHOW_JOB_ALERT_ADMIT_CARD\": \"1\","
                + " \"JOB_ALERT_ADMIT_CARD_TITLE\": \"Admit Cards\", \"SHOW_JOB_ALERT_SYLLABUS\": \"1\", \"JOB_ALERT_SYLLABUS_TITLE\": \"Syllabus\"}},"
                + " \"get/job_notifications\": [{\"id\": \"1\", \"title\": \"SSC CGL 2026 Vacancy\", \"category\": \"1\", \"pdfLink\": \"https://jobs.example/cgl.pdf\"},"
                + " {\"id\": \"2\", \"title\": \"Railway Group D Vacancy\", \"category\": \"1\"},"
                + " {\"id\": \"3\", \"title\": \"UPSC Prelims Result\", \"category\": \"2\"}]}");
        Activity alerts = viaTile("JOB_ALERTS", JobAlertActivity.class);
        View root = alerts.getWindow().getDecorView();
        List<String> texts = Screen.allTexts(root);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Tile", "Vacancies", "Results", "Admit Cards", "Syllabus",
                "SSC CGL 2026 Vacancy", "Railway Group D Vacancy", "UPSC Prelims Result")));
        // One page per SHOW_JOB_ALERT_* flag set to "1", so four.
        assertEquals(4, find(root, ViewPager.class).getAdapter().getCount());
        // the admit card category has no records and the syllabus tab (placeholder) none to show: both say so
        assertEquals(2, java.util.Collections.frequency(texts, alerts.getString(R.string.h3_job_alert_empty)));
        // a tapped alert opens its notice; one without a notice says so
        tap(root, "SSC CGL 2026 Vacancy");
        // getNextStartedActivity removes the intent it returns, so the check after the second tap
        // sees only what that tap started.
        Intent notice = shadowOf(alerts).getNextStartedActivity();
        assertEquals(com.appx.core.activity.PdfViewerActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("https://jobs.example/cgl.pdf", notice.getStringExtra("url"));
        tap(root, "Railway Group D Vacancy");
        // Notification 2 has no pdfLink, so no viewer is started and a toast is shown instead.
        assertEquals(null, shadowOf(alerts).getNextStartedActivity());
        assertEquals(alerts.getString(R.string.link_not_available), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * Unlike find, this does not stop at the first match: it clicks every text view in the tree
     * whose text equals the given string, then keeps descending.
     */
    private static void tap(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tap(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
