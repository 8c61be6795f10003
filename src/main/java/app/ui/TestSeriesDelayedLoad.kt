/*
 * Waits 500 ms, then loads the fragment's test series for examId.
 */
package app.ui

import com.appx.core.fragment.TestSeriesCategoriesFragment
import kotlinx.coroutines.delay

suspend fun testSeriesDelayedLoad(fragment: TestSeriesCategoriesFragment, examId: String) {
    delay(500)
    fragment.testSeriesViewModel.getTestSeriesByExamId(fragment, "", examId)
}
