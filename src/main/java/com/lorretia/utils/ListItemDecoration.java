/*
 * The constructor chooses the mode: with only a space the decoration adds a plain gap, and with a
 * drawable it also reserves the drawable's intrinsic height and paints the drawable below the gap.
 */
package com.lorretia.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap below every row and, when given a divider drawable, draws it under each row but the
 * last.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    /**
     * Null when built with the space-only constructor, and that null turns drawing off.
     */
    private Drawable divider;

    public ListItemDecoration(int space) {
        this.space = space;
    }

    public ListItemDecoration(Context context, int space, @DrawableRes int dividerRes) {
        this.space = space;
        // Loaded once and reused for every row; setBounds moves it before each draw.
        this.divider = ContextCompat.getDrawable(context, dividerRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        // Example: space 8 and a divider 2 high reserve 10 below each row, including the last row,
        // which gets no line.
        if (divider != null)
            outRect.bottom += divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null)
            return;
        // The loop stops before the last laid-out child, which is the last visible row and not
        // necessarily the adapter's last item.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // The divider sits below the gap: a child bottom of 100 with space 8 draws it from 108
            // down to 108 plus its height.
            int top = child.getBottom() + space;
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
