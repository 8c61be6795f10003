/*
 * Updates CoursesFragment's course list in pages when run, with the action code choosing the step.
 * Code 0 announces the newly appended last row. Code 1 drops the trailing loading row and appends
 * the next page of up to ten featured courses. Any other code announces a removal at the end of
 * the list. It reads and writes the owner's adapter, its featuredCourses list and its
 * selectedFlag.
 */
package app.ui;

import androidx.datastore.preferences.protobuf.W;
import androidx.recyclerview.widget.RecyclerView;

import logging.AppLogger;

public final class ListPagingRunnable implements Runnable{

    public final CoursesFragment owner;
    public final int action;


    public ListPagingRunnable(CoursesFragment owner, int action){
        this.action = action;
        this.owner = owner;

    }

    @Override
    public void run() {
        switch (action){
            case 0:
                // size minus one is the index of the row just appended, for example 11 items gives
                // index 10.
                owner.courseAdapter.notifyItemInserted(owner.courseAdapter.items.size()-1);
                break;

            case 1:
                W.q(1, owner.courseAdapter.items); // drops the loading row, as DeferredAdapterTask does
                // After the removal, size equals the removed row's former index, so this announces
                // exactly that row.
                owner.courseAdapter.notifyItemRemoved(owner.courseAdapter.items.size());

                owner.selectedFlag=false;

                // load the next page of at most 10 courses
                if(owner.featuredCourses.size()>owner.courseAdapter.items.size()+10) {
                    AppLogger.log();
                    owner.courseAdapter.addCourses(owner.featuredCourses.subList(owner.courseAdapter.items.size(), (owner.courseAdapter.items.size()+10)));
                } else {
                    AppLogger.log(owner.featuredCourses.size());
                    owner.courseAdapter.addCourses(owner.featuredCourses.subList(owner.courseAdapter.items.size(), owner.featuredCourses.size()));
                }
                break;

            default:
                owner.courseAdapter.notifyItemRemoved(owner.courseAdapter.items.size());
                break;
        }

    }
}
