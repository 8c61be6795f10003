/*
 * Runs one of several deferred actions on a target object, chosen by the kind fixed at
 * construction. The target is cast to the type that kind expects, so a mismatched pair fails with
 * a ClassCastException when run is called. Kinds 1 and 2 fetch poll votes and then post this same
 * runnable again on the target's handler, so each run schedules the next and the fetch repeats.
 */
package app.ui;

import android.os.Handler;

import com.balysv.materialripple.MaterialRippleLayout;
import com.rd.PageIndicatorView;

import es.voghdev.pdfviewpager.library.util.VerticalViewPager;
import app.prinovex.PrinoVexController;
import app.prinovex.PrinoVexPresenter;
import safety.FacebookErrorLogger;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventStore;
import intrinsics.KotlinIntrinsics;

public final class DelayedActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedActionRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public void run() {
        // Fallback delay in milliseconds for the reposts in kinds 1 and 2, used when the target's
        // own duration is zero.
        long defaultDelay = 5000L;

        switch (this.kind)
        {
            case 0:
                ((CourseFragment) this.target).dismissPleaseWaitDialog();
                break;

            case 1:
                PrinoVexController controller = (PrinoVexController) this.target;
                controller.chatRoomViewModel
                        .getPollVotes(controller, controller.pollId);
                Handler handler = controller.refreshHandler;
                KotlinIntrinsics.checkNotNull(handler);
                // Zero counts as unset: a voteUpdateDuration of 0 keeps 5000 ms, while 3000 makes
                // the next fetch come 3000 ms later.
                if (0x0L != controller.voteUpdateDuration) {
                    defaultDelay = controller.voteUpdateDuration;
                }
                // Posting this runnable itself, rather than a new one, is what makes the fetch
                // repeat.
                handler.postDelayed(this, defaultDelay);
                break;

            case 2:
                PrinoVexPresenter presenter = (PrinoVexPresenter) this.target;
                presenter.firebaseViewModel.getPollVotes(presenter, presenter.key);
                    Handler handler2 = presenter.pollHandler;
                    KotlinIntrinsics.checkNotNull(handler2);
                    if (presenter.voteDuration != 0L) {
                        defaultDelay = presenter.voteDuration;
                    }
                    handler2.postDelayed(this, defaultDelay);
                break;

            case 3:
                ((PageIndicatorView) this.target).manager.indicator().setIdle(true);

                ((PageIndicatorView) this.target).hideWithAnimation();
                break;

            case 4:
                // The persist call runs only when the logger's check allows it, and any Throwable
                // it raises is passed to the logger instead of escaping run.
                if (!FacebookErrorLogger.isDisabled(this)) {
                    try {
                        AppEventStore instance = AppEventStore.INSTANCE;
                        AppEventStore.persistEvents((AppEventCollection) this.target);
                        break;
                    } catch (Throwable th) {
                        FacebookErrorLogger.handleThrowable(this, th);
                        break;
                    }
                } else {
                    break;
                }
            case 5:
                VerticalViewPager verticalViewPager = (VerticalViewPager) this.target;
                verticalViewPager.setScrollState(0);
                verticalViewPager.populate();

                break;

            // Any kind above 5 clears the pressed state of the ripple layout's child view.
            default:
                ((MaterialRippleLayout) this.target).childView.setPressed(false);

                break;
        }
    }
}
