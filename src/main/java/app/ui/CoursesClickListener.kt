/*
 * Runs one click action for views of HomeFragment3, picked by the kind fixed when the listener is
 * built, so each listener instance always does the same thing. The actions open external links
 * through AppUtils, switch the app language and restart the host activity, or store a course
 * filter key in the fragment's userPrefs under "NEW_COURSE_FILTER" and then launch an activity.
 * The fragment must be attached when a click arrives, because requireContext and requireActivity
 * throw otherwise.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import app.core.support.ContentBinding
import app.prinovex.ConfigAccessor
import com.appx.core.R
import com.appx.core.activity.FolderCoursesActivity
import com.appx.core.activity.TestimonialActivity
import com.appx.core.activity.YoutubeMembershipActivity
import com.appx.core.utils.AppUtils

// Shared click handler for several views of the fragment; kind selects the action.
class CoursesClickListener(val fragment: HomeFragment3, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // If getting the link or the first open throws, the catch opens a fallback address and
            // logs the stack trace, so the click does not fail on that exception.
            0 -> try {
                AppUtils.openUrl(fragment.requireContext(), HomeFragment3.getFacebookLink(fragment.requireContext()))
            } catch (e: Exception) {
                AppUtils.openUrl(fragment.requireContext(), "")
                e.printStackTrace()
            }

            1 -> AppUtils.openUrl(fragment.requireContext(), "")
            2 -> AppUtils.openUrl(fragment.requireContext(), "")
            3 -> AppUtils.openUrlInApp(fragment.requireContext(), "")
            4 -> AppUtils.openUrl(fragment.requireContext(), "")
            5 -> AppUtils.openChannel(fragment.requireContext())
            6 -> AppUtils.openUrl(fragment.requireContext(), "")
            7 -> AppUtils.openUrl(fragment.requireContext(), "")
            8 -> AppUtils.openUrl(fragment.requireContext(), "")
            9 -> AppUtils.openSocialLinks(fragment.getActivity(), fragment.dashboardViewModel.socialLinks)
            10 -> with(fragment) {
                // Only "en" and "hi" are switched. Any other language value leaves the setting
                // unchanged, but the activity below still restarts.
                if (settingViewModel.language == "en") {
                    settingViewModel.setLanguage("hi")
                } else if (settingViewModel.language == "hi") {
                    settingViewModel.setLanguage("en")
                }
                // Restart the activity so the new language is applied
                val intent = (context as Activity).intent
                requireActivity().finish()
                requireActivity().startActivity(intent)
            }

            11 -> with(fragment) {
                // apply updates the in-memory preferences right away and writes to disk later, so
                // the key is already readable when the activity below starts.
                userPrefs.edit().putString("NEW_COURSE_FILTER", ConfigAccessor.getFolderCoursesFilterOneKey()).apply()
                val intent = Intent(context, FolderCoursesActivity::class.java)
                // The title extra is the text currently shown in titleText, passed through
                // formatTitle.
                intent.putExtra("title", AppUtils.formatTitle(binding.titleText.text.toString()))
                startActivity(intent)
            }

            12 -> with(fragment) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", ConfigAccessor.getFolderCoursesFilterTwoKey()).apply()
                val intent = Intent(context, FolderCoursesActivity::class.java)
                // This works like kind 11, but it uses the second filter key and the subtitle text
                // as the title.
                intent.putExtra("title", AppUtils.formatTitle(binding.subtitleText.text.toString()))
                startActivity(intent)
            }

            13 -> with(fragment) {
                // The filter is stored only when the redirection name contains "Folder". Otherwise
                // the earlier NEW_COURSE_FILTER value stays as it was.
                if (ConfigAccessor.getSecondaryMainTileRedirection().contains("Folder")) {
                    userPrefs.edit().putString("NEW_COURSE_FILTER", ConfigAccessor.getSecondaryMainTileFilterKey()).apply()
                }
                // The target class name is built from configuration. A name with no matching class
                // in that package makes Class.forName throw, and that exception is not caught
                // here.
                val intent = Intent(requireContext(), Class.forName("com.appx.core.activity." + ConfigAccessor.getSecondaryMainTileRedirection()))
                intent.putExtra("title", AppUtils.getStringRes(R.string.live_combo))
                startActivity(intent)
            }

            // Kinds 14 and 15 start fixed activities with no extras.
            14 -> fragment.startActivity(Intent(fragment.activity, YoutubeMembershipActivity::class.java))
            15 -> fragment.startActivity(Intent(fragment.context, TestimonialActivity::class.java))
            else -> (fragment.binding.negativeButton as ContentBinding).getRoot().callOnClick()
        }
    }
}
