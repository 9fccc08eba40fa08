/* Stand-in for SpeechRecognitionView (com.github.zagum, not served): see the class comment. */
package com.github.zagum.speechrecognitionview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for SpeechRecognitionView's RecognitionProgressView (com.github.zagum, not served):
 * five coloured bars that stand still as dots while idle and, once started, grow with the
 * loudness the recogniser reports. e() starts it and k() stops it, the minified names that the
 * code calls (the library's play() and stop()).
 */
public class RecognitionProgressView extends View implements RecognitionListener {
    private static final int[] COLORS = {0xFF3489F8, 0xFFDB4437, 0xFFF4B400, 0xFF0F9D58, 0xFF3489F8};
    private static final float[] SHAPE = {0.6f, 1f, 0.8f, 0.9f, 0.5f};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;
    private float level;

    public RecognitionProgressView(Context context) {
        super(context);
    }

    public RecognitionProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts showing that it listens. */
    public void e() {
        playing = true;
        level = 0.2f;
        invalidate();
    }

    /** Back to the idle dots. */
    public void k() {
        playing = false;
        level = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = Math.min(w / 20f, h / 4f);
        float spacing = radius * 3;
        float left = (w - spacing * (COLORS.length - 1)) / 2f;
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(COLORS[i]);
            float cx = left + i * spacing;
            float half = playing ? Math.max(radius, h / 2f * level * SHAPE[i]) : radius;
            canvas.drawRoundRect(cx - radius, h / 2f - half, cx + radius, h / 2f + half, radius, radius, paint);
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    /** The loudness in 20·log10 units as AsrEngine passes it on: 0 (quiet) to about 40. */
    @Override
    public void onRmsChanged(float rmsdB) {
        if (!playing) {
            return;
        }
        level = Math.max(0.2f, Math.min(1f, rmsdB / 40f));
        invalidate();
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        if (playing) {
            level = 0.2f;
            invalidate();
        }
    }

    @Override
    public void onError(int error) {
    }

    @Override
    public void onResults(Bundle results) {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
