package app.ui;

import android.os.Handler;

import com.balysv.materialripple.MaterialRippleLayout;
import com.rd.PageIndicatorView;

import es.voghdev.pdfviewpager.library.util.VerticalViewPager;
import app.prinovex.PrinoVexController;
import app.prinovex.PrinoVexPresenter;
import errorhandling.FacebookErrorLogger;
import events.EventBatch;
import events.EventProcessor;
import intrinsics.KotlinIntrinsics;

public final class DelayedActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedActionRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public void run() {
        long defaultDelay = 5000L;

        switch (this.kind)
        {
            case 0:
                ((CourseFragment) this.target).getClass();

                throw null;

            case 1:
                PrinoVexController controller = (PrinoVexController) this.target;
                controller.firebaseViewModel
                        .getPollVotes(controller, controller.key);
                Handler handler = controller.pollHandler;
                KotlinIntrinsics.checkNotNull(handler);
                if (0x0L != controller.voteDuration) {
                    defaultDelay = controller.voteDuration;
                }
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
                ((PageIndicatorView) this.target).manager.a.o().getClass();

                ((PageIndicatorView) this.target).hideWithAnimation();
                break;

            case 4:
                if (!FacebookErrorLogger.isObjectCrashing(this)) {
                    try {
                        EventProcessor instance = EventProcessor.INSTANCE;
                        EventProcessor.process((EventBatch) this.target);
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

            default:
                ((MaterialRippleLayout) this.target).childView.setPressed(false);

                break;
        }
    }
}
