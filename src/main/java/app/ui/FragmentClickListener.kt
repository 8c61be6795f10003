/*
 * Handles clicks for several views of HomeFragment5, and the constructor index selects the branch.
 * Branches open links, send feedback, share social links, toggle the app language and restart the
 * activity, or launch course, testimonial or configured activities. Course branches first write a
 * NEW_COURSE_FILTER preference from ConfigAccessor and then start the activity. An index above 15
 * or below 0 forwards the click to the checkout view's root. requireContext and requireActivity
 * throw if the fragment is not attached when a click arrives.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.edit
import app.prinovex.ConfigAccessor
import com.appx.core.R
import com.appx.core.activity.FolderCoursesActivity
import com.appx.core.activity.TestimonialActivity
import com.appx.core.utils.AppUtils

// One listener type serves several views; index picks the action
class FragmentClickListener(
    val fragment: HomeFragment5,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // Index 0 looks up the Facebook URL from the context. If that lookup or the open
            // throws, it makes a second openLink call and prints the stack trace.
            0 -> {
                try {
                    AppUtils.openLink(fragment.requireContext(), HomeFragment5.getFacebookUrl(fragment.requireContext()))
                } catch (e: Exception) {
                    AppUtils.openLink(fragment.requireContext(), "")
                    e.printStackTrace()
                }
            }

            1 -> AppUtils.openLink(fragment.requireContext(), "")
            2 -> AppUtils.openLink(fragment.requireContext(), "")
            3 -> AppUtils.openUrlInApp(fragment.requireContext(), "")
            4 -> AppUtils.openLink(fragment.requireContext(), "")
            5 -> AppUtils.sendFeedback(fragment.requireContext())
            6 -> AppUtils.openLink(fragment.requireContext(), "")
            7 -> AppUtils.openLink(fragment.requireContext(), "")
            8 -> AppUtils.openLink(fragment.requireContext(), "")
            9 -> AppUtils.shareSocialLinks(
                fragment.activity, fragment.dashboardViewModel.getSocialLinks()
            )

            // Only "en" and "hi" swap with each other; any other language stays unchanged, but the
            // activity is still restarted.
            10 -> {
                if ("en" == fragment.settingViewModel.language) {
                    fragment.settingViewModel.language = "hi"
                } else if ("hi" == fragment.settingViewModel.language) {
                    fragment.settingViewModel.language = "en"
                }
                // The current intent is read before finish so the same screen is relaunched with
                // its original extras. This throws if the fragment's context is not an Activity.
                val intent = (fragment.context as Activity).intent
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(intent)
            }

            // Indexes 11 and 12 differ only in filter key and title source: emptyText's text for
            // 11, countText's text for 12, both converted to title case.
            11 -> {
                fragment.prefs.edit {
                    putString(
                        "NEW_COURSE_FILTER",
                        ConfigAccessor.getFolderCoursesFilterOneKey()
                    )
                }
                val intent = Intent(fragment.context, FolderCoursesActivity::class.java)
                intent.putExtra(
                    "title",
                    AppUtils.toTitleCase(fragment.binding.emptyText.text.toString())
                )
                fragment.startActivity(intent)
            }

            12 -> {
                fragment.prefs.edit {
                    putString(
                        "NEW_COURSE_FILTER",
                        ConfigAccessor.getFolderCoursesFilterTwoKey()
                    )
                }
                val intent = Intent(fragment.context, FolderCoursesActivity::class.java)
                intent.putExtra(
                    "title", AppUtils.toTitleCase(
                        fragment.binding.countText.text.toString()
                    )
                )
                fragment.startActivity(intent)
            }

            // The target class name is "com.appx.core.activity." plus the configured redirection,
            // so Class.forName throws if no such class exists. The filter is written only when the
            // redirection contains "Folder" (case-sensitive). For example, "FolderCoursesActivity"
            // writes the secondary filter key and launches
            // com.appx.core.activity.FolderCoursesActivity. The title is the FAQ string whatever
            // the target.
            13 -> {
                val context = fragment.requireContext()
                if (ConfigAccessor.getSecondaryMainTileRedirection().contains("Folder")) {
                    fragment.prefs.edit {
                        putString(
                            "NEW_COURSE_FILTER",
                            ConfigAccessor.getSecondaryMainTileFilterKey()
                        )
                    }
                }
                val intent = Intent(
                    context,
                    Class.forName(
                        "com.appx.core.activity." + ConfigAccessor.getSecondaryMainTileRedirection()
                    )
                )
                intent.putExtra("title", AppUtils.getStringById(R.string.faq))
                fragment.startActivity(intent)
            }

            14 -> {
                val context = fragment.requireContext()
                if (ConfigAccessor.getMainTileRedirection().contains("Folder")) {
                    fragment.prefs.edit {
                        // The configured MAIN_TILE_FILTER_KEY is stored only when the
                        // configuration is updated and the key is non-empty; otherwise an empty
                        // string is stored.
                        putString(
                            "NEW_COURSE_FILTER",
                            if (ConfigAccessor.isConfigurationUpdated() && !AppUtils.isEmptyString(
                                    ConfigAccessor.getConfiguration().filterKey.MAIN_TILE_FILTER_KEY
                                )
                            ) ConfigAccessor.getConfiguration().filterKey.MAIN_TILE_FILTER_KEY
                            else ""
                        )
                    }
                }
                val intent = Intent(
                    context,
                    Class.forName(
                        "com.appx.core.activity." + ConfigAccessor.getMainTileRedirection()
                    )
                )
                intent.putExtra(
                    "title",
                    AppUtils.getStringById(R.string.mock_tests)
                )
                fragment.startActivity(intent)
            }

            15 -> fragment.startActivity(
                Intent(fragment.context, TestimonialActivity::class.java)
            )

            else -> fragment.binding.checkoutBinding.getRoot().callOnClick()
        }
    }
}
