package com.alrelio.lyracss.basecomponent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image of the full-screen image viewer (ImageViewActivity), which loads it through Glide and
 * closes on a tap.
 */
public class PinchImageView extends ImageView {
    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
