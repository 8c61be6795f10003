/*
 * Routes three kinds of UI callbacks to one of many fragments: swipe-to-refresh, observed data
 * changes and list item clicks. The integer type given at construction picks the fragment. Each
 * callback switches on type, casts owner to the fragment class that type stands for, and then
 * calls that fragment's view model or one of its own methods. A type must therefore be paired with
 * an owner of the matching class, or the cast throws ClassCastException. For example,
 * TelegramFragment2 creates an instance with type 18, which reaches the default branch of
 * onItemClick and calls back into that fragment.
 */
package app.ui;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.adapter.RecordedVideoAdapter;
import com.appx.core.adapter.TelegramListener;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TelegramModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.CurrentAffairsViewModel;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import content.ContentItem;
import app.downloads.DownloadedItem;
import app.logging.AppLogger;
import app.observers.DataObserver;
import i5.j_2;


import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * One instance serves a single owner for its lifetime, and both fields are final, so the branch
 * each callback takes is fixed when the listener is built.
 */
public final class ActionListener implements SwipeRefreshLayout.OnRefreshListener, DataObserver, TelegramListener {
    /**
     * Selects the branch in every callback; a value that no case names falls to that callback's
     * default branch, so the same number can mean different owners in different callbacks.
     */
    public final int type;
    /**
     * Held as BaseFragment and cast inside each callback, so a mismatch with type only shows up at
     * runtime when the callback fires.
     */
    public final BaseFragment owner;

    public ActionListener(BaseFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // com.appx.core.adapter.TelegramListener
    public void onItemClick(TelegramModel telegramModel) {
        // Type 17 targets TelegramFragment; every other type, including the 18 that
        // TelegramFragment2 passes, targets TelegramFragment2.
        switch (this.type) {
            case 17:
                j_2.f(telegramModel, "model");
                ((TelegramFragment) this.owner).onItemClick(telegramModel);
                return;
            default:
                j_2.f(telegramModel, "model");
                TelegramFragment2 telegramFragment = (TelegramFragment2) this.owner;
                telegramFragment.onItemClick(telegramModel);
                return;
        }
    }

    @Override // app.observers.DataObserver
    public void onChanged(Object obj) {
        // Type 1 handles the PDF download list and every other type the video download list; both
        // branches run the same steps against different fragment fields and a different list name.
        switch (this.type) {
            case 1:
                PdfDownloadFragment pdfFragment = (PdfDownloadFragment) this.owner;
                List list = (List) obj;
                pdfFragment.getClass();
                // The observed list is copied before sorting so the list held by the observable
                // source is not reordered; elements are ordered ascending by the long key that
                // LongKeySelector(1) yields.
                ArrayList arrayList = new ArrayList(list);
                Collections.sort(arrayList, java.util.Comparator.comparingLong(new com.appx.core.viewmodel.LongKeySelector(1)));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ContentItem contentItem = (ContentItem) it.next();
                    contentItem.toString();
                    AppLogger.log();
                    // Each element must be a DownloadedItem, since it is cast here after logging;
                    // any other ContentItem subtype throws ClassCastException partway through,
                    // with earlier items already added to the adapter.
                    DownloadedItem videoModel = (DownloadedItem) contentItem;
                    File file = new File(videoModel.filePath);
                    // Items whose file still exists are added to the adapter; items whose file is
                    // gone are removed from the download manager by id and from the stored list by
                    // contentId. Example: three entries with the second file deleted give two
                    // adapter rows and one removal. An empty list adds and removes nothing.
                    if (file.exists()) {
                        pdfFragment.adapter.addItem(contentItem);
                    } else {
                        pdfFragment.downloadManager.remove(videoModel.id);
                        // The list name decides which saved download list loses the record; the
                        // video branch below passes "VIDEO_DOWNLOAD_LIST" instead.
                        pdfFragment.viewModel.deleteFileFromDownloadList(videoModel.contentId, "PDF_DOWNLOAD_LIST");
                    }
                }
                return;
            default:
                // Same flow as type 1, but writing to downloadAdapter and removing through
                // downloadViewModel.
                DownloadListFragment downloadFragment = (DownloadListFragment) this.owner;
                List list2 = (List) obj;
                downloadFragment.getClass();
                ArrayList arrayList2 = new ArrayList(list2);
                Collections.sort(arrayList2, java.util.Comparator.comparingLong(new com.appx.core.viewmodel.LongKeySelector(1)));
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    ContentItem contentItem2 = (ContentItem) it2.next();
                    contentItem2.toString();
                    AppLogger.log();
                    DownloadedItem videoModel2 = (DownloadedItem) contentItem2;
                    File file2 = new File(videoModel2.filePath);
                    if (file2.exists()) {
                        downloadFragment.downloadAdapter.addItem(contentItem2);
                    } else {
                        downloadFragment.downloadManager.remove(videoModel2.id);
                        downloadFragment.downloadViewModel.deleteFileFromDownloadList(videoModel2.contentId, "VIDEO_DOWNLOAD_LIST");
                    }
                }
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Each case reloads the owner's content from its view model. Where a late-set field is
        // still null, the case ends in throw null, which throws NullPointerException, so a refresh
        // before those fields are set crashes instead of fetching.
        switch (this.type) {
            case 0:
                CurrentAffairsBlogsFragment blogsFragment = (CurrentAffairsBlogsFragment) this.owner;
                CurrentAffairsViewModel currentAffairsViewModel = blogsFragment.viewModel;
                if (currentAffairsViewModel != null) {
                    currentAffairsViewModel.getNewBlogs(blogsFragment);
                    return;
                } else {
                    j_2.o("currentAffairsViewModel");
                    throw null;
                }
            case 3:
                TestSeriesDetailFragment titlesFragment = (TestSeriesDetailFragment) this.owner;
                TestSeriesViewModel testSeriesViewModel = titlesFragment.testSeriesViewModel;
                if (testSeriesViewModel != null) {
                    TestSeriesModel testSeriesModel = titlesFragment.testSeriesModel;
                    if (testSeriesModel != null) {
                        // testTitleIdText must be null or decimal text: null becomes -1, "42"
                        // becomes 42, and any other text makes Integer.parseInt throw
                        // NumberFormatException before the fetch starts.
                        testSeriesViewModel.fetchTestTitle(titlesFragment, testSeriesModel, true, titlesFragment.testTitleIdText != null ? Integer.parseInt(titlesFragment.testTitleIdText) : -1);
                        return;
                    } else {
                        j_2.o("testSeriesModel");
                        throw null;
                    }
                }
                j_2.o("testSeriesViewModel");
                throw null;
            // quizId equal to -1 selects the test-series path through fetchTestTitle; any other
            // value selects the quiz path through fetchQuizTestTitles.
            case 4:
                TestTitleFragment mixedFragment = (TestTitleFragment) this.owner;
                if (mixedFragment.quizId == -1) {
                    TestSeriesViewModel testSeriesViewModel2 = mixedFragment.testSeriesViewModel;
                    if (testSeriesViewModel2 != null) {
                        TestSeriesModel testSeriesModel2 = mixedFragment.testSeriesModel;
                        if (testSeriesModel2 != null) {
                            String str = mixedFragment.selectedSubjectId;
                            // Same parse rule as type 3: a null selectedSubjectId becomes -1, and
                            // non-numeric text throws NumberFormatException.
                            testSeriesViewModel2.fetchTestTitle(mixedFragment, testSeriesModel2, true, str != null ? Integer.parseInt(str) : -1);
                            return;
                        } else {
                            j_2.o("testSeriesModel");
                            throw null;
                        }
                    }
                    j_2.o("testSeriesViewModel");
                    throw null;
                }
                TestSeriesViewModel testSeriesViewModel3 = mixedFragment.testSeriesViewModel;
                if (testSeriesViewModel3 != null) {
                    // On the quiz path the numeric quizId is sent as text, e.g. 7 becomes "7". The
                    // subject id is passed through as text, with "-1" for null, so no parsing
                    // happens on this path.
                    String quizIdText = String.valueOf(mixedFragment.quizId);
                    String str2 = mixedFragment.selectedSubjectId;
                    testSeriesViewModel3.fetchQuizTestTitles(mixedFragment, quizIdText, str2 == null ? "-1" : str2);
                    return;
                }
                j_2.o("testSeriesViewModel");
                throw null;
            // Type 5 repeats type 3 step for step; both expect a TestSeriesDetailFragment owner.
            case 5:
                TestSeriesDetailFragment titlesFragment2 = (TestSeriesDetailFragment) this.owner;
                TestSeriesViewModel testSeriesViewModel4 = titlesFragment2.testSeriesViewModel;
                if (testSeriesViewModel4 != null) {
                    TestSeriesModel testSeriesModel3 = titlesFragment2.testSeriesModel;
                    if (testSeriesModel3 != null) {
                        testSeriesViewModel4.fetchTestTitle(titlesFragment2, testSeriesModel3, true, titlesFragment2.testTitleIdText != null ? Integer.parseInt(titlesFragment2.testTitleIdText) : -1);
                        return;
                    } else {
                        j_2.o("testSeriesModel");
                        throw null;
                    }
                }
                j_2.o("testSeriesViewModel");
                throw null;
            // Type 6 repeats type 4 step for step, including the quizId == -1 split.
            case 6:
                TestTitleFragment mixedFragment2 = (TestTitleFragment) this.owner;
                if (mixedFragment2.quizId == -1) {
                    TestSeriesViewModel testSeriesViewModel5 = mixedFragment2.testSeriesViewModel;
                    if (testSeriesViewModel5 != null) {
                        TestSeriesModel testSeriesModel4 = mixedFragment2.testSeriesModel;
                        if (testSeriesModel4 != null) {
                            String str3 = mixedFragment2.selectedSubjectId;
                            testSeriesViewModel5.fetchTestTitle(mixedFragment2, testSeriesModel4, true, str3 != null ? Integer.parseInt(str3) : -1);
                            return;
                        } else {
                            j_2.o("testSeriesModel");
                            throw null;
                        }
                    }
                    j_2.o("testSeriesViewModel");
                    throw null;
                }
                TestSeriesViewModel testSeriesViewModel6 = mixedFragment2.testSeriesViewModel;
                if (testSeriesViewModel6 != null) {
                    String quizIdText2 = String.valueOf(mixedFragment2.quizId);
                    String str4 = mixedFragment2.selectedSubjectId;
                    testSeriesViewModel6.fetchQuizTestTitles(mixedFragment2, quizIdText2, str4 == null ? "-1" : str4);
                    return;
                }
                j_2.o("testSeriesViewModel");
                throw null;
            case 7:
                PdfNotesFragment notesFragment = (PdfNotesFragment) this.owner;
                com.appx.core.adapter.PdfNotesAdapter notesAdapter = notesFragment.notesAdapter;
                // The count is read before clearing because size() is 0 afterwards, and
                // notifyItemRangeRemoved needs the number of rows that were shown. For example, 12
                // rows notify a removal of positions 0 to 11.
                int itemCount = notesAdapter.items.size();
                notesAdapter.items.clear();
                notesAdapter.notifyItemRangeRemoved(0, itemCount);
                // The notes are refetched with noteFilter and 0 only after the adapter is emptied
                // and its removal notified.
                notesFragment.pdfNotesViewModel.getPDFNotesDynamicList(notesFragment, notesFragment.noteFilter, 0);
                return;
            // Types 8 and 10 run the same steps. The series id comes from the
            // QuizTestSeriesDataModel, and a null subjectId is sent as "-1".
            case 8:
                TestSeriesFragment5 quizTitlesFragment = (TestSeriesFragment5) this.owner;
                TestSeriesViewModel testSeriesViewModel7 = quizTitlesFragment.testSeriesViewModel;
                if (testSeriesViewModel7 != null) {
                    QuizTestSeriesDataModel quizTestSeriesDataModel = quizTitlesFragment.testSeriesModel;
                    if (quizTestSeriesDataModel != null) {
                        String id = quizTestSeriesDataModel.getId();
                        String str5 = quizTitlesFragment.subjectId;
                        testSeriesViewModel7.fetchQuizTestTitles(quizTitlesFragment, id, str5 == null ? "-1" : str5);
                        return;
                    } else {
                        j_2.o("testSeriesModel");
                        throw null;
                    }
                }
                j_2.o("testSeriesViewModel");
                throw null;
            case 9:
                TestSeriesFragment6 quizSeriesFragment = (TestSeriesFragment6) this.owner;
                quizSeriesFragment.viewModel.fetchQuizTestSeries(quizSeriesFragment);
                return;
            case 10:
                TestSeriesFragment5 quizTitlesFragment2 = (TestSeriesFragment5) this.owner;
                TestSeriesViewModel testSeriesViewModel8 = quizTitlesFragment2.testSeriesViewModel;
                if (testSeriesViewModel8 != null) {
                    QuizTestSeriesDataModel quizTestSeriesDataModel2 = quizTitlesFragment2.testSeriesModel;
                    if (quizTestSeriesDataModel2 != null) {
                        String id2 = quizTestSeriesDataModel2.getId();
                        String str6 = quizTitlesFragment2.subjectId;
                        testSeriesViewModel8.fetchQuizTestTitles(quizTitlesFragment2, id2, str6 == null ? "-1" : str6);
                        return;
                    } else {
                        j_2.o("testSeriesModel");
                        throw null;
                    }
                }
                j_2.o("testSeriesViewModel");
                throw null;
            // Works like type 8 but with a QuizTestTitlesFragment3 owner, whose idText supplies
            // the second id, with "-1" for null.
            case 11:
                QuizTestTitlesFragment3 quizTitlesFragment3 = (QuizTestTitlesFragment3) this.owner;
                TestSeriesViewModel testSeriesViewModel9 = quizTitlesFragment3.testSeriesViewModel;
                if (testSeriesViewModel9 != null) {
                    QuizTestSeriesDataModel quizTestSeriesDataModel3 = quizTitlesFragment3.testSeriesModel;
                    if (quizTestSeriesDataModel3 != null) {
                        String id3 = quizTestSeriesDataModel3.getId();
                        String str7 = quizTitlesFragment3.idText;
                        testSeriesViewModel9.fetchQuizTestTitles(quizTitlesFragment3, id3, str7 == null ? "-1" : str7);
                        return;
                    } else {
                        j_2.o("testSeriesModel");
                        throw null;
                    }
                }
                j_2.o("testSeriesViewModel");
                throw null;
            case 12:
                RecordedVideoFragment2 recentClassesFragment = (RecordedVideoFragment2) this.owner;
                RecordedVideoAdapter recordedVideoAdapter = recentClassesFragment.adapter;
                if (recordedVideoAdapter == null) {
                    j_2.o("adapter");
                    throw null;
                }
                // The adapter is emptied and redrawn before the fetch; if adapter is null the
                // branch throws before the view model is reached, so no request is made.
                recordedVideoAdapter.items.clear();
                recordedVideoAdapter.notifyDataSetChanged();
                RecordedViewModel recordedViewModel = recentClassesFragment.recordedViewModel;
                if (recordedViewModel != null) {
                    recordedViewModel.getRecentClasses(recentClassesFragment, 0);
                    return;
                } else {
                    j_2.o("viewModel");
                    throw null;
                }
            case 13:
                ((RecordedVideoFragment) this.owner).loadData();
                return;
            case 14:
                CourseSubjectsFragment courseSubjectsFragment = (CourseSubjectsFragment) this.owner;
                courseSubjectsFragment.viewModel.getCourseSubjects(courseSubjectsFragment.courseId, courseSubjectsFragment);
                return;
            case 15:
                StudyMaterialFragment2 studyMaterialFragment = (StudyMaterialFragment2) this.owner;
                StudyMaterialViewModel studyMaterialViewModel = studyMaterialFragment.viewModel;
                if (studyMaterialViewModel != null) {
                    // The type string is fixed per owner: "11" here, and "5" for type 16, built
                    // with String.valueOf.
                    studyMaterialViewModel.getStudyMaterialsByType("11", studyMaterialFragment);
                    return;
                } else {
                    j_2.o("viewModel");
                    throw null;
                }
            case 16:
                StudyMaterialFragment3 studyMaterialFragment2 = (StudyMaterialFragment3) this.owner;
                studyMaterialFragment2.viewModel.getStudyMaterialsByType(String.valueOf(5), studyMaterialFragment2);
                return;
            case 19:
                ((TestDetailFragment) this.owner).loadTerms();
                return;
            case 20:
                LiveVideosFragment timeTableFragment = (LiveVideosFragment) this.owner;
                // The timetable is requested for the owner's hostFragment, not for the
                // LiveVideosFragment itself.
                timeTableFragment.timeTableViewModel.fetchTimeTable(timeTableFragment.hostFragment);
                return;
            case 21:
                ((CourseListFragment3) this.owner).loadCourses();
                return;
            case 22:
                // The spinner is stopped at once rather than when the page finishes, and the same
                // url is reloaded. binding.first and binding.second must hold a SwipeRefreshLayout
                // and a WebView, or the casts throw.
                WebViewFragment webViewFragment = (WebViewFragment) this.owner;
                ((SwipeRefreshLayout) webViewFragment.binding.first).setRefreshing(false);
                ((WebView) webViewFragment.binding.second).loadUrl(webViewFragment.url);
                return;
            case 23:
                LiveClassesFragment liveClassesFragment = (LiveClassesFragment) this.owner;
                // A wait dialog is shown before the live list for courseId is requested with "1".
                liveClassesFragment.showPleaseWaitDialog();
                liveClassesFragment.liveViewModel.getLive(liveClassesFragment.courseId, "1", liveClassesFragment);
                return;
            default:
                // Reached by every type without its own case, such as 2, 17, 18 or 24, so such
                // owners must be a YoutubeClassesFragment.
                YoutubeClassesFragment youtubeFragment = (YoutubeClassesFragment) this.owner;
                youtubeFragment.showPleaseWaitDialog();
                youtubeFragment.viewModel.getYoutubeClassStudy(youtubeFragment.courseId, youtubeFragment);
                return;
        }
    }
}
