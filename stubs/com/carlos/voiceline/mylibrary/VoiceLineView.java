/* Stand-in for VoiceLineView (com.carlos.voiceline, not served): a bar whose height follows the
 * volume set on it. */
package com.carlos.voiceline.mylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VoiceLineView extends View {
    private final Paint paint = new Paint();
    private int volume;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // It draws one centred bar sized by volume/100, unlike the library's view, which animates
        // wave lines.
        float h = getHeight() * volume / 100f;
        canvas.drawRect(0, (getHeight() - h) / 2f, getWidth(), (getHeight() + h) / 2f, paint);
    }
}
