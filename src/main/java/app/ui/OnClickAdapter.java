package app.ui;

import android.view.View;

import app.binding.PaymentsBinding;

/**
 * Taps of several screens; {@code kind} picks the action and what {@code target} is.
 * Kind 2 (target: the payment sheet's PaymentsBinding): the coupon row's action shows the coupon entry.
 */
public final class OnClickAdapter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OnClickAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                PaymentsBinding binding = (PaymentsBinding) target;
                binding.contentView.setVisibility(View.VISIBLE);
                binding.couponField.requestFocus();
                return;
            }
            case 8: {
                // LiveCourseFragment's "view more": the next page of previous live classes
                LiveCourseFragment fragment = (LiveCourseFragment) target;
                fragment.liveUpcomingViewModel.getPreviousLiveVideos(fragment.courseId, fragment.isFolderCourse, fragment,
                        String.valueOf(fragment.previousLives == null ? 0 : fragment.previousLives.size()));
                return;
            }
            case 15:
                ((PasswordChangeFragment) target).validateAndSubmit();
                return;
            default:
        }
    }
}
