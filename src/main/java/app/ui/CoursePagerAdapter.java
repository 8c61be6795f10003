/*
 * Supplies the tab count, titles and page fragments for a pager, using the items list of titles,
 * with type choosing between two page sets. Under type 0 each title maps to a BlankFragment or a
 * MyCoursesFragment. Under any other type, page 0 is a CourseListFragment5 and later pages are
 * SubjectFragments, all with course_subscription set to true.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.W;
import androidx.fragment.app.Fragment;

import com.appx.core.utils.AppUtils;

import intrinsics.KotlinIntrinsics;

import java.util.ArrayList;

public final class CoursePagerAdapter extends W {
    public final int type;
    /**
     * Must be assigned before the pager queries the adapter. Elements are cast to CharSequence for
     * titles and to String in q, so they must be strings.
     */
    public ArrayList items;

    public CoursePagerAdapter(FragmentManager p, int i, int i2) {
        super(p, i);
        this.type = i2;
    }

    @Override
    public final int c() {
        // Both branches return the same count, so type never changes the number of pages.
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final CharSequence e(int i) {
        switch (this.type) {
            case 0:
                Object obj = this.items.get(i);
                KotlinIntrinsics.checkValue(obj, "get(...)");
                return (CharSequence) obj;
            default:
                Object obj2 = this.items.get(i);
                KotlinIntrinsics.checkValue(obj2, "get(...)");
                return (CharSequence) obj2;
        }
    }

    @Override
    public final Fragment q(int i) {
        switch (this.type) {
            case 0:
                Object obj = this.items.get(i);
                KotlinIntrinsics.checkValue(obj, "get(...)");
                // A title equal to this resource string gets a BlankFragment; every other title
                // gets a MyCoursesFragment.
                if (((String) obj).equals(AppUtils.getString(2132018517))) {
                    return new BlankFragment();
                }
                return new MyCoursesFragment();
            default:
                Bundle bundle = new Bundle();
                bundle.putBoolean("course_subscription", true);
                if (i == 0) {
                    CourseListFragment5 courseListFragment = new CourseListFragment5();
                    courseListFragment.setArguments(bundle);
                    return courseListFragment;
                }
                // The tab title itself goes to SubjectFragment. For example, items [first, Maths]
                // gives page 1 a SubjectFragment built with Maths.
                SubjectFragment subjectFragment = new SubjectFragment((String) this.items.get(i));
                subjectFragment.setArguments(bundle);
                return subjectFragment;
        }
    }
}
