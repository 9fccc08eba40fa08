/*
 * A RadioGroup with no behaviour of its own, built from layout XML through the two-argument
 * constructor.
 */
package com.alrelio.lyracss.angketools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** The choices of the single-selection dialog. */
public class MultiLineRadioGroup extends RadioGroup {
    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
