/*
 * Stand-in for SpeechRecognitionView's RecognitionProgressView (com.github.zagum, served only from
 * JitPack): the animated bars shown while speech is recognized. The code calls its animation
 * methods by their minified names, e() (start) and k() (stop); this stand-in only records the state.
 */
package com.github.zagum.speechrecognitionview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RecognitionProgressView extends View {
    private boolean animating;

    public RecognitionProgressView(Context context) {
        super(context);
    }

    public RecognitionProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the bars' animation. */
    public void e() {
        animating = true;
    }

    /** Stops it. */
    public void k() {
        animating = false;
    }

    public boolean isAnimating() {
        return animating;
    }
}
