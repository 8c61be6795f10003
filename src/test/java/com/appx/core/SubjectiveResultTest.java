/*
 * Robolectric tests of a subjective test's host, built directly with the picked test as JSON in
 * its testSubjectiveModel extra. The test tab's PDFs come from that extra, while the result tab
 * takes its result and solution PDFs from the backend's attempt record for the test and its video
 * from the extra; tap clicks a button and reads back the address or id the started screen
 * received.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SubjectiveTopScorerActivity;
import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.utils.AppUtils;

import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A subjective test's PDFs and its result: PDFs, solution video, top scorers, in its host TestSubjectiveActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SubjectiveResultTest {
    /**
     * Turns on top scorers and subjective solutions; open both stores it in preferences and serves
     * it.
     */
    private static final String CONFIG = "{\"configurationUpdated\": \"1\", \"basic\": {\"SHOW_SUBJECTIVE_TEST_TOP_SCORERS\": \"1\"},"
            + " \"test\": {\"SHOW_SOLUTIONS_ON_SUBJECTIVE_TEST\": \"1\"}}";
    /**
     * Test 77 has result and solution PDFs and two scorers, test 78 an empty result link and one
     * scorer, and id 79 nothing, which the empty scorer list relies on.
     */
    private static final String RECORDS = "{\"get/configuration\": " + CONFIG + ","
            + " \"get/getsubjectivetestattempt\": [{\"test_id\": \"77\", \"resultPdfLink\": \"https://pdf.example/77-result.pdf\","
            + " \"solutionPdfLink\": \"https://pdf.example/77-solution.pdf\"}, {\"test_id\": \"78\", \"resultPdfLink\": \"\"}],"
            + " \"get/get_top_subjective_test_scorers\": [{\"test_id\": \"77\", \"name\": \"Asha\", \"marks\": \"92\"},"
            + " {\"test_id\": \"77\", \"name\": \"Ravi\", \"marks\": \"85\"}, {\"test_id\": \"78\", \"name\": \"Meena\", \"marks\": \"70\"}]}";
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The host as a list screen opens it (TitlesListFragment.moveToTestSubjective: the picked test as the extra). */
    private TestSubjectiveActivity open(String test) throws Exception {
        server = Screen.backend(RECORDS);
        // Stored under CONFIGURATION_MODEL before the host is built, so the setting is already
        // there when the host is created.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL", CONFIG).commit();
        TestSubjectiveActivity host = Robolectric.buildActivity(TestSubjectiveActivity.class,
                new Intent().putExtra("testSubjectiveModel", test)).setup().get();
        Screen.settle();
        return host;
    }

    /**
     * Each target carries its address differently: the video player a CustomExoPlayerBundle under
     * model, the top-scorer screen the test id under id, the PDF viewer a url string extra.
     */
    private static String tap(Activity host, int id, Class<?> expected) {
        host.findViewById(id).performClick();
        Screen.settle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return expected == CustomExoPlayerActivity.class ? ((CustomExoPlayerBundle) intent.getSerializableExtra("model")).getUrl()
                : intent.getStringExtra(expected == SubjectiveTopScorerActivity.class ? "id" : "url");
    }

    /**
     * The paper and the first solutions come from pdfUrl and solutionsPdf in the extra;
     * solutionsPdf2 is empty.
     */
    @Test
    public void testTabOpensQuestionPaperAndSolutionPdfsAndHidesAMissingSolution() throws Exception {
        TestSubjectiveActivity host = open("{\"id\": \"77\", \"title\": \"Essay Paper\", \"pdfUrl\": \"https://pdf.example/77.pdf\","
                + " \"solutionsPdf\": \"https://pdf.example/77-sol.pdf\", \"solutionsPdf2\": \"\"}");
        List<String> texts = Screen.allTexts(host.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Subjective Test", "Question Paper PDF", "Solutions PDF", "Essay Paper")));
        assertEquals("https://pdf.example/77.pdf", tap(host, R.id.subjective_question_pdf, PdfViewerActivity.class));
        assertEquals("https://pdf.example/77-sol.pdf", tap(host, R.id.subjective_solutions_pdf, PdfViewerActivity.class));
        // the test has no second solutions PDF: its button stays hidden
        assertEquals(View.GONE, host.findViewById(R.id.subjective_solutions_pdf2).getVisibility());
    }

    /**
     * For test 77 the result tab hides the detail container and shows four actions: two PDFs from
     * the attempt record, the video from the extra's solutionsVideo, and top scorers passing id
     * 77.
     */
    @Test
    public void resultTabOpensResultSolutionVideoAndTopScorersOrSaysNotEvaluated() throws Exception {
        TestSubjectiveActivity host = open("{\"id\": \"77\", \"title\": \"Essay Paper\", \"solutionsVideo\": \"https://video.example/77.mp4\"}");
        host.findViewById(R.id.subjective_result_tab).performClick();
        Screen.settle();
        assertEquals(View.GONE, host.findViewById(R.id.subjective_detail_container).getVisibility());
        List<String> texts = Screen.allTexts(host.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Your answer sheet has been evaluated", "Result PDF", "Solution PDF", "Solution Video", "Top Scorers")));
        assertEquals("https://pdf.example/77-result.pdf", tap(host, R.id.subjective_result_pdf, PdfViewerActivity.class));
        assertEquals("https://pdf.example/77-solution.pdf", tap(host, R.id.subjective_solution_pdf, PdfViewerActivity.class));
        assertEquals("https://video.example/77.mp4", tap(host, R.id.subjective_solution_video, CustomExoPlayerActivity.class));
        assertEquals("77", tap(host, R.id.subjective_top_scorers, SubjectiveTopScorerActivity.class));
        // Built by hand with id 77, it must list the two scorers recorded for 77 and not the one
        // for 78.
        SubjectiveTopScorerActivity scorers = Robolectric.buildActivity(SubjectiveTopScorerActivity.class,
                new Intent().putExtra("id", "77")).setup().get();
        Screen.settle();
        texts = Screen.allTexts(scorers.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Asha", "92", "Ravi", "85")) && !texts.contains("Meena"));
        // a test whose sheet has no result PDF yet, and one with no top scorers
        server.stop();
        // Test 78's record has an empty resultPdfLink and its extra has no solutionsVideo, so both
        // buttons are gone.
        host = open("{\"id\": \"78\", \"title\": \"Letter Paper\"}");
        host.findViewById(R.id.subjective_result_tab).performClick();
        Screen.settle();
        assertTrue(Screen.allTexts(host.getWindow().getDecorView()).contains("Your answer sheet is not evaluated yet"));
        assertEquals(View.GONE, host.findViewById(R.id.subjective_result_pdf).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.subjective_solution_video).getVisibility());
        // No scorer is recorded for 79, so the empty view shows.
        scorers = Robolectric.buildActivity(SubjectiveTopScorerActivity.class, new Intent().putExtra("id", "79")).setup().get();
        Screen.settle();
        assertEquals(View.VISIBLE, scorers.findViewById(R.id.top_scorer_empty).getVisibility());
    }
}
