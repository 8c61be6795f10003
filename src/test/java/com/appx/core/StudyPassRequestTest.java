/*
 * Robolectric tests of two flows on a local backend. requestForm walks home, a featured folder
 * course, its tabs and Request a class to the request form, building each next activity from the
 * intent the previous one recorded; the test fills the form and checks the post for the picked
 * course and the toasts when the backend answers and when it is gone. studyPassHome launches a
 * study-pass home, and its test checks the slider, a list that leaves out this app's own pass, the
 * course screen a pass opens, and the hidden list with no passes.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.RequestFormActivity;
import com.appx.core.utils.AppUtils;
import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderView;

import java.util.List;

import app.ui.RequestFormFragment;
import app.ui.StudyPassFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Study pass in the home; the course request form from a course's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StudyPassRequestTest {
    private BackendServer server;

    @After
    public void stop() {
        // server stays null when a test fails before assigning a backend.
        if (server != null) {
            server.stop();
        }
    }

    /** Home, a featured folder course, its course tabs' Request a class: the request form of that course. */
    private static FragmentActivity requestForm(int position) throws Exception {
        Activity home = Screen.launch();
        // position picks which row of the home's featured list is tapped.
        RecyclerView courses = ((app.ui.HomeFragment4) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("home")).binding.top_rv;
        courses.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric only records starts, so each next screen is built from the recorded intent
        // with setup, then settled before its views are used.
        FragmentActivity tabs = Robolectric.buildActivity(FolderCourseExploreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Screen.settle();
        tabs.findViewById(R.id.request_class_button).performClick();
        Intent intent = shadowOf(tabs).getNextStartedActivity();
        FragmentActivity activity = Robolectric.buildActivity(RequestFormActivity.class, intent).setup().get();
        Screen.settle();
        return activity;
    }

    /**
     * Sets the third to sixth views as a name, a phone number, the topic and the message; only
     * topic varies, so a second submit can differ from the first.
     */
    private static void fill(RequestFormFragment form, String topic) {
        ((EditText) form.binding.thirdView).setText("Asha Rao");
        ((EditText) form.binding.fourthView).setText("9000000001");
        ((EditText) form.binding.fifthView).setText(topic);
        ((EditText) form.binding.sixthView).setText("Please add a revision class");
    }

    /**
     * Featured courses 7 and 8; requestForm(1) taps the second, so the post must carry course_id 8
     * with the typed topic and message.
     */
    @Test
    public void courseRequestFormFromTheCourseTabsSendsTheRequestForThatCourse() throws Exception {
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FEATURED_FOLDER_COURSES_IN_HOME\": \"1\","
                + " \"NEW_UI_IN_FOLDER_COURSES\": \"1\"}, \"course\": {}, \"filterKey\": {}},"
                + " \"get/featuredcourselistnewv2\": [{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"price\": \"350\", \"isPaid\": \"1\"},"
                + " {\"id\": \"8\", \"courseName\": \"World History\", \"price\": \"120\", \"isPaid\": \"1\"}]}");
        FragmentActivity activity = requestForm(1);
        assertTrue(Screen.allTexts(activity.getWindow().getDecorView()).containsAll(List.of("Course Request", "Submit Request")));
        RequestFormFragment form = (RequestFormFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        fill(form, "Benzene rings");
        activity.findViewById(R.id.request_form_submit).performClick();
        Screen.settle();
        JsonObject sent = server.recordsOf("post/revisionclass").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("8", sent.get("course_id").getAsString());
        assertEquals("Benzene rings", sent.get("topic").getAsString());
        assertEquals("Please add a revision class", sent.get("message").getAsString());
        assertEquals("Request submitted successfully", ShadowToast.getTextOfLatestToast());
        // the backend refuses the request (it stops answering): the form says so
        server.stop();
        // The same form is filled again after the backend stops, so the submit fails and the error
        // toast follows.
        fill(form, "Moles");
        activity.findViewById(R.id.request_form_submit).performClick();
        Screen.settle();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    /** Launches the app as a study-pass app (HOME_SCREEN study_pass) on these study passes; its home is the study pass screen. */
    private StudyPassFragment studyPassHome(String passes) throws Exception {
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"study_pass\"},"
                + " \"course\": {}, \"filterKey\": {}}, \"get/studypass_slider\": [{\"image\": \"https://img.example/a.png\"}, {\"image\": \"https://img.example/b.png\"}],"
                + " \"get/teacherlistv2\": [" + passes + "]}");
        if (!passes.isEmpty()) {
            // the first study pass is served from this app's own address: the list leaves it out
            String own = server.baseUrl().replaceAll("^(https?://[^/]+).*$", "$1");
            server.recordsOf("get/teacherlistv2").getAsJsonArray().get(0).getAsJsonObject().addProperty("apiUrl", own);
        }
        Activity home = Screen.launch();
        // The study-pass screen sits in main_frame.
        return (StudyPassFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    /**
     * Passes 1, 2 and 3 with pass 1 served as this app's own, so only 2 and 3 are listed; with
     * pass 1 left out, row 1 is pass 3, whose name must be saved as SELECTED_STUDYPASS.
     */
    @Test
    public void studyPassHomeShowsSliderAndStudyPassesAndOpensOnesCourses() throws Exception {
        StudyPassFragment pass = studyPassHome("{\"id\": \"1\", \"name\": \"This App\", \"picture\": \"p.png\"},"
                + " {\"id\": \"2\", \"name\": \"Sharma Classes\", \"picture\": \"s.png\", \"apiUrl\": \"https://sharma.example\"},"
                + " {\"id\": \"3\", \"name\": \"Verma Academy\", \"picture\": \"v.png\", \"apiUrl\": \"https://verma.example\"}");
        List<String> texts = Screen.allTexts(pass.getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Study Pass", "Sharma Classes", "Verma Academy")));
        assertTrue(texts.toString(), !texts.contains("This App"));
        // the study passes' slider is kept and shown
        assertEquals(View.VISIBLE, ((SliderView) pass.getBinding().sliderView).getVisibility());
        // The slider answer is kept in preferences under SLIDER_DATA.
        assertTrue(AppUtils.getPreferences(pass.getActivity()).getString("SLIDER_DATA", "").contains("https://img.example/b.png"));
        RecyclerView list = (RecyclerView) pass.getBinding().recyclerView;
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screen.settle();
        // its courses (CourseListFragment5) open in the course-list host
        Intent courses = shadowOf(pass.getActivity()).getNextStartedActivity();
        assertEquals(com.appx.core.activity.ExampurStyleCourseActivity.class.getName(), courses.getComponent().getClassName());
        assertTrue(courses.getBooleanExtra("study_pass", false));
        assertTrue(AppUtils.getPreferences(pass.getActivity()).getString("SELECTED_STUDYPASS", "").contains("Verma Academy"));
        server.stop();

        // a fresh install with no study passes: the list is hidden
        AppUtils.getPreferences(pass.getActivity()).edit().clear().commit();
        pass = studyPassHome("");
        assertEquals(View.GONE, ((RecyclerView) pass.getBinding().recyclerView).getVisibility());
    }
}
