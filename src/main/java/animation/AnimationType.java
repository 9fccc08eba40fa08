package animation;

/** What an animation of AnimationManager does: bring a view in (SHOW) or take it away (DISMISS). */
public enum AnimationType {
    SHOW, DISMISS
}
