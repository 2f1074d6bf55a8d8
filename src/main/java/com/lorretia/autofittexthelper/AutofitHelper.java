/*
 * Shrinks a TextView's text until its measured width fits the width inside the padding. create
 * takes the current text size as a ceiling, refits after every text edit and every width change,
 * and fits once right away. Each refit starts over from the ceiling, so text can grow back after
 * it gets shorter.
 */
package com.lorretia.autofittexthelper;

import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Refits a TextView whenever its text or size changes: from the text size it had when attached,
 * the size goes down one pixel at a time until the text fits the width, but not below 8sp.
 */
public class AutofitHelper {

    private static final float MIN_TEXT_SIZE_SP = 8;

    private final TextView textView;
    private final float maxTextSize;
    private final float minTextSize;

    private AutofitHelper(TextView view) {
        textView = view;
        // Read once here, so later setTextSize calls from refit never raise the ceiling.
        maxTextSize = view.getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                view.getResources().getDisplayMetrics());
    }

    public static AutofitHelper create(TextView view) {
        final AutofitHelper helper = new AutofitHelper(view);
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                helper.refit();
            }
        });
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only width changes refit; the relayout caused by refit's own size change keeps
                // the width, so it does not loop.
                if (right - left != oldRight - oldLeft) {
                    helper.refit();
                }
            }
        });
        helper.refit();
        return helper;
    }

    private void refit() {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // Zero or less before the first layout; the size is left as it is and the layout listener
        // fits the text later.
        if (width <= 0) {
            return;
        }
        CharSequence text = textView.getText();
        // A copy, so trial sizes never touch the view until the final setTextSize.
        TextPaint paint = new TextPaint(textView.getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        while (size > minTextSize && paint.measureText(text, 0, text.length()) > width) {
            // Math.max lands the last step on the floor, e.g. a 16.5px size with a 16px floor goes
            // to 16, not 15.5.
            size = Math.max(size - 1, minTextSize);
            paint.setTextSize(size);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
