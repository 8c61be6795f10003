/*
 * Runs one click action for views of FinanceMainHomeFragment, picked by the kind given when the
 * listener is built. The actions switch the language and restart the activity, open links through
 * AppUtils, start fixed activities, or store folderFilterThree under "NEW_COURSE_FILTER" before
 * launching a class named by configuration. Every branch reads state from the fragment, so the
 * fragment must be attached when the click happens.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import app.prinovex.ConfigAccessor
import com.appx.core.activity.SearchSharesActivity
import com.appx.core.activity.TestimonialActivity
import com.appx.core.activity.TrendingNewsListActivity
import com.appx.core.utils.AppUtils

// Shared click handler for several views of the fragment; kind selects the action.
class HomeClickListener(val fragment: FinanceMainHomeFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> with(fragment) {
                // The language is switched only between "en" and "hi". The restart below runs for
                // every language value, and the intent is read before finish so it can be reused.
                if (settingViewModel.getLanguage() == "en") {
                    settingViewModel.setLanguage("hi")
                } else if (settingViewModel.getLanguage() == "hi") {
                    settingViewModel.setLanguage("en")
                }
                // Restart the activity so the new language is applied
                val intent = (context as Activity).intent
                requireActivity().finish()
                requireActivity().startActivity(intent)
            }

            1 -> AppUtils.openUrl(fragment.requireContext(), "")
            2 -> AppUtils.openUrlInApp(fragment.requireContext(), "")
            3 -> AppUtils.openUrl(fragment.requireContext(), "")
            4 -> AppUtils.openChannel(fragment.requireContext())
            5 -> AppUtils.openUrl(fragment.requireContext(), "")
            6 -> AppUtils.openUrl(fragment.requireContext(), "")
            7 -> AppUtils.openUrl(fragment.requireContext(), "")
            8 -> AppUtils.openSocialLinks(fragment.getActivity(), fragment.dashboardViewModel.socialLinks)
            9 -> with(fragment) {
                // Unlike the main-tile case in CoursesClickListener, the filter here is stored
                // every time, whatever the redirection name is.
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterThree).apply()
                val context = requireContext()
                // The class name comes from configuration and is resolved by reflection. An
                // unknown name throws ClassNotFoundException, and the intent carries no title
                // extra.
                val newActivity = Class.forName("com.appx.core.activity.${ConfigAccessor.getMainTileRedirection()}")
                startActivity(Intent(context, newActivity))
            }

            10 -> fragment.startActivity(Intent(fragment.context, TestimonialActivity::class.java))
            // The click is forwarded to the root view of binding.content, so the listener attached
            // to that view runs.
            11 -> fragment.binding.content.getRoot().callOnClick()
            12 -> with(fragment) {
                // When trendingNewsList is empty, the click does nothing.
                if (trendingNewsList.size > 0) {
                    startActivity(Intent(activity, TrendingNewsListActivity::class.java))
                }
            }

            13 -> fragment.startActivity(Intent(fragment.activity, SearchSharesActivity::class.java))
            // If getting the link or opening it throws, a fallback address is opened and the stack
            // trace is logged.
            14 -> try {
                AppUtils.openUrl(fragment.requireContext(), FinanceMainHomeFragment.facebookLink(fragment.requireContext()))
            } catch (e: Exception) {
                AppUtils.openUrl(fragment.requireContext(), "")
                e.printStackTrace()
            }

            else -> AppUtils.openUrl(fragment.requireContext(), "")
        }
    }
}
