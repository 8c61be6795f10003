/*
 * Moves the fragment's scroll view to each animated value on every animator frame. The horizontal
 * offset is always kept at 0. All three kinds run identical code, so kind only tells the listener
 * instances apart and does not change what they do.
 */
package app.ui

import android.animation.ValueAnimator

// Scrolls the fragment's scroll view to the animated offset; kind tells the animators apart.
class ScrollAnimatorListener(val fragment: FinanceMainHomeFragment, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // The animated value is cast to Int, so the animator must produce Int values, as
                // ValueAnimator.ofInt does. A float animator would throw ClassCastException here.
                val scrollY = animation.animatedValue as Int
                fragment.binding.scrollView.scrollTo(0, scrollY)
            }

            1 -> {
                val animatedValue = animation.animatedValue as Int
                fragment.binding.scrollView.scrollTo(0, animatedValue)
            }

            else -> {
                val animatedValue = animation.animatedValue as Int
                fragment.binding.scrollView.scrollTo(0, animatedValue)
            }
        }
    }
}
