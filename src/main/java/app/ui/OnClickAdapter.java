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
            case 11: {
                // ProductDetailFragment's "add to bag": a copy of the product with the chosen quantity (status) and its total
                // (price) goes, with the product itself, to the order form (StoreOrderFragment) in the same frame
                ProductDetailFragment fragment = (ProductDetailFragment) target;
                com.google.gson.Gson gson = new com.google.gson.Gson();
                com.appx.core.model.ProductDataItem order = gson.fromJson(gson.toJson(fragment.product), com.appx.core.model.ProductDataItem.class);
                order.setStatus(fragment.selectedQuantity);
                order.setPrice(fragment.price);
                android.os.Bundle args = new android.os.Bundle();
                args.putSerializable("order", order);
                args.putSerializable("originalProduct", fragment.product);
                StoreOrderFragment form = new StoreOrderFragment();
                form.setArguments(args);
                fragment.getParentFragmentManager().beginTransaction().replace(((View) fragment.getView().getParent()).getId(), form)
                        .addToBackStack("order").commit();
                return;
            }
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
            case 17: {
                // TestOmrResultFragment's "top scorers": the OMR test's top scorers, shown by its host (TestOmrResultActivity)
                TestOmrResultFragment fragment = (TestOmrResultFragment) target;
                new androidx.lifecycle.ViewModelProvider(fragment).get(com.appx.core.viewmodel.TestViewModel.class)
                        .fetchTopScorers(fragment.testOmrModel.getId(), (app.callbacks.ScoreListView) fragment.requireActivity());
                return;
            }
            case 15:
                ((PasswordChangeFragment) target).validateAndSubmit();
                return;
            case 13: {
                // TestResultFragment2's language button: the solutions lists switch to the test's other language
                TestResultFragment2 fragment = (TestResultFragment2) target;
                boolean secondary = !fragment.prefs.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
                fragment.prefsEditor.putBoolean("CHANGE_SOLUTION_LANGUAGE", secondary).apply();
                for (Object list : new Object[] {fragment.correctFragment, fragment.wrongFragment, fragment.unattemptedFragment, fragment.combinedFragment}) {
                    if (list instanceof SolutionFragment && ((SolutionFragment) list).adapter != null) {
                        ((SolutionFragment) list).adapter.useSecondary = secondary;
                        ((SolutionFragment) list).refreshAdapter();
                    }
                }
                return;
            }
            case 14:
                // TestReviewFragment's back button
                ((TestReviewFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
        }
    }
}
