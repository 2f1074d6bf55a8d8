/*
 * TextView whose XML constructor attaches an AutofitHelper, taking the size set by its attributes
 * as the ceiling.
 */
package com.lorretia.autofittexthelper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text shrinks until it fits the view's width.
 */
public class AutofitTextView extends TextView {

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AutofitHelper.create(this);
    }
}
