/*
 * Supplies tab titles and fragments for several pagers, choosing its behavior by the id field.
 * Kind 0 builds category tabs for a CategoryFragment and kind 3 builds three teacher tabs for a
 * CourseTabsFragment3, while kinds 1 and 2 look fragments up by title in a map held in thiz. c
 * gives the tab count, e the title and q the fragment for a position, and each of them relies on
 * titles and thiz matching each other. Kinds 0 and 3 fill titles in their constructors, while the
 * single-argument constructor leaves titles and thiz null until setData is called.
 */
package app.ui;

import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.collection.FragmentMap;
import intrinsics.KotlinIntrinsics;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class TabPagerAdapter extends androidx.fragment.app.W {
    /**
     * Kind selector: 0 and 3 come from the dedicated constructors, and any other value comes from
     * the general constructor.
     */
    public final int id;
    /**
     * Holds the owning fragment for kinds 0 and 3, the FragmentMap read by kind 1, and the
     * ArrayMap read by kind 2.
     */
    public Object thiz;
    public ArrayList<String> titles;
    /** Kind 0: 1 when a my-courses tab leads, before the all tab. */
    public int lead;

    /** Kind 2 (TabsFragment): its titles and their fragments come through setData. */
    public TabPagerAdapter(FragmentManager fragmentManager) {
        this(fragmentManager, 1, 2);
    }

    /**
     * Both references are stored as given, so later changes to the list or map show up in the
     * pager.
     */
    public void setData(ArrayList titles, ArrayMap tabs) {
        this.titles = titles;
        this.thiz = tabs;
    }

    public TabPagerAdapter(FragmentManager fragmentManager, int behavior, int id) {
        super(fragmentManager, behavior);
        this.id = id;
    }

    @Override
    public final int c() {
        switch (this.id) {
            case 0:
                return this.titles.size();
            case 1:
                return this.titles.size();
            case 2:
                return ((ArrayMap) this.thiz).size();
            default:
                return this.titles.size();
        }
    }
    /**
     * Needs setData to have run first and thiz to be an ArrayMap; the title is appended and its
     * fragment put into the map under that title.
     */
    public void addFragment(String str, CheckoutFragment checkoutFragment) {
        this.titles.add(str);
        ((ArrayMap) this.thiz).put(str, checkoutFragment);
    }

    @Override
    public final CharSequence e(int i) {
        String str = "";
        switch (this.id) {

            case 0:
                CategoryFragment fragment = (CategoryFragment) this.thiz;
                // Kind 0 example: titles [my, all, Maths, Science, last] with lead 1 give a
                // resource string at position 1, the last-tab resource at 4, and titles.get(i) at
                // 0, 2 and 3; a negative position gives null.
                if (i != this.lead) {
                    ArrayList<String> arrayList = this.titles;
                    return i == arrayList.size() - 1 ? fragment.resources.getString(2132018097) : ((i < 0 || i >= arrayList.size() - 1) ? null : arrayList.get(i));
                }
                return fragment.resources.getString(2132017220);
            case 1:
                return this.titles.get(i);
            case 2:
                return this.titles.get(i);
            default:
                // Kind 3 titles come from their own three resources, not from titles; any position
                // past 2 gives an empty string.
                CourseTabsFragment3 fragment3 = (CourseTabsFragment3) this.thiz;
                if (i == 0) {
                    return fragment3.resources.getString(2132018731);
                }
                if (i == 1) {
                    return fragment3.resources.getString(2132018259);
                }
                if (i == 2) {
                    return fragment3.resources.getString(2132017774);
                }
                return str;
        }
    }

    @Override
    public final Fragment q(int i) {
        switch (this.id) {
            case 0:
                CategoryFragment fragment = (CategoryFragment) this.thiz;
                if (i != this.lead) {
                    ArrayList<String> arrayList = this.titles;
                    // With lead 1 and five titles, positions 0 and 4 give MyCoursesFragment, 1
                    // gives CourseListFragment5, and 2 and 3 give a CourseSelectionFragment for
                    // that title. With lead 0 and four titles, position 0 gives
                    // CourseListFragment5, position 3 gives MyCoursesFragment, and positions 1 and
                    // 2 give category tabs.
                    if (i == arrayList.size() - 1 || i < this.lead) {
                        int i2 = fragment.classId;
                        MyCoursesFragment fragment2 = new MyCoursesFragment(0);
                        fragment2.isLoading = Boolean.FALSE;
                        fragment2.classId = i2;
                        return fragment2;
                    }
                    if (i >= 1 && i < arrayList.size() - 1) {
                        String str = arrayList.get(i);
                        CourseSelectionFragment fragment3 = new CourseSelectionFragment(str);
                        return fragment3;
                    }

                } else {
                    int i4 = fragment.classId;
                    CourseListFragment5 fragment5 = new CourseListFragment5(i4);
                    return fragment5;
                }
                // Reached only for a position that fits none of the cases above, such as a
                // negative one when lead is 0; an empty Fragment is returned.
                return new Fragment();
            case 1:
                Fragment fragment6 = (Fragment) ((FragmentMap) this.thiz).get(this.titles.get(i));
                // Throws NullPointerException when the map has no fragment under that title.
                Objects.requireNonNull(fragment6);
                return fragment6;
            case 2:
                Object obj = this.titles.get(i);
                Object obj2 = ((ArrayMap) this.thiz).get(obj);
                // Throws when the map has no fragment under that title.
                KotlinIntrinsics.checkNotNull(obj2);
                return (Fragment) obj2;
            default:
                CourseTabsFragment3 fragment7 = (CourseTabsFragment3) this.thiz;
                // Each call creates a new fragment and passes it the owner's teacher id.
                if (i == 0) {
                    String str2 = fragment7.teacherId;
                    TeacherCoursesFragment fragment8 = new TeacherCoursesFragment(0);
                    fragment8.teacherId = str2;
                    return fragment8;
                } else if (i == 1) {
                            String id = fragment7.teacherId;
                            StoreFragment3 fragment1 = new StoreFragment3(0);
                            fragment1.byTeacher = true;
                            fragment1.teacherId = id;
                            return fragment1;

                } else if (i != 2) {
                    // Positions other than 0, 1 and 2 get an empty Fragment.
                    return new Fragment();
                } else {
                    String str3 = fragment7.teacherId;
                    TeacherCoursesFragment2 fragment3 = new TeacherCoursesFragment2(0);
                    fragment3.teacherId = str3;
                    return fragment3;
                }
        }
    }

    public TabPagerAdapter(CategoryFragment categoryFragment, FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        this.id = 0;
        this.titles = new ArrayList<>();
        this.thiz = categoryFragment;
        // The my-courses tab leads only when the owner enables it and its view model reports a
        // course; lead then becomes 1, which moves the all tab to position 1.
        if ((categoryFragment.hasMyCourses) && categoryFragment.viewModel.isMyCoursePresent()) {
            this.titles.add(categoryFragment.resources.getString(2132017499));
            this.lead = 1;
        }
        this.titles.add(categoryFragment.resources.getString(2132017220));
        Type type = new CourseCategoryListType().getType();
        categoryFragment.categories = new ArrayList<>();
        // The stored category list is parsed with Gson; when parsing yields null, the list is
        // replaced with an empty one, so the loop below always has a list to walk.
        categoryFragment.categories = new Gson().fromJson(AppUtils.getPrefs(categoryFragment.getContext()).getString("ALL_CATEGORIES_LIST", ""), type);
        if (categoryFragment.categories == null) {
            categoryFragment.categories = new ArrayList<>();
        }
        if (categoryFragment.showExamCategories) {
            Iterator<CourseCategoryItem> it = categoryFragment.categories.iterator();
            while (it.hasNext()) {
                CourseCategoryItem next = it.next();
                // Categories named "For All", compared ignoring case, get no tab; every item must
                // have a non-null exam category or this call throws.
                if (!next.getExamCategory().equalsIgnoreCase("For All")) {
                    this.titles.add(next.getExamCategory());
                }
            }
        }
        // The last tab is always appended, so kind 0 has at least two titles.
        this.titles.add(categoryFragment.resources.getString(2132018097));
    }

    public TabPagerAdapter(CourseTabsFragment3 courseTabsFragment3, FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        // The titles list gives kind 3 its count of 3, while e supplies the titles it shows.
        this.id = 3;
        this.titles = new ArrayList<>();
        this.thiz = courseTabsFragment3;
        this.titles.add(courseTabsFragment3.resources.getString(2132018234));
        this.titles.add(courseTabsFragment3.resources.getString(2132018259));
        this.titles.add(courseTabsFragment3.resources.getString(2132017774));
    }
}
