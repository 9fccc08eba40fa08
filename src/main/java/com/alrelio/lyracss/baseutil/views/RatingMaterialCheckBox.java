package com.alrelio.lyracss.baseutil.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The "shared already" check box of the rating dialog. */
public class RatingMaterialCheckBox extends AppCompatCheckBox {
    public RatingMaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
