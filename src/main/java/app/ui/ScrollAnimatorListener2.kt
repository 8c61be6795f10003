package app.ui

import android.animation.ValueAnimator

// Scrolls the fragment's scroll view to the animated offset; every index does the same
class ScrollAnimatorListener2(
    val fragment: FinanceMainHomeFragment,
    val index: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (index) {
            0 -> fragment.binding.scrollView.scrollTo(
                0, animation.animatedValue as Int
            )

            1 -> fragment.binding.scrollView.scrollTo(
                0, animation.animatedValue as Int
            )

            else -> fragment.binding.scrollView.scrollTo(
                0, animation.animatedValue as Int
            )
        }
    }
}
