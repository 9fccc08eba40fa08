package animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * Builds the pop-ups' animations: SHOW grows and fades a view in from its top left corner,
 * DISMISS does the reverse; each takes 200 ms.
 */
public class AnimationManager {
    private AnimationType type = AnimationType.SHOW;

    public static AnimationManager create() {
        return new AnimationManager();
    }

    public AnimationManager with(AnimationType type) {
        this.type = type;
        return this;
    }

    public Animation build() {
        boolean show = type == AnimationType.SHOW;
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(show ? 0.6f : 1f, show ? 1f : 0.6f, show ? 0.6f : 1f, show ? 1f : 0.6f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f));
        set.addAnimation(new AlphaAnimation(show ? 0f : 1f, show ? 1f : 0f));
        set.setDuration(200);
        return set;
    }
}
