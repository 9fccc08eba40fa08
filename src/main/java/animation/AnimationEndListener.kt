package animation

import android.animation.Animator

/** An animator listener that only cares about the end: [onEnd] runs when the animation ends. */
abstract class AnimationEndListener : Animator.AnimatorListener {

    open fun onEnd() {}

    override fun onAnimationEnd(animation: Animator) = onEnd()

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
