/*
 * Gives a FrameLayout a rounded, offset drop shadow by painting the shadow into a bitmap that
 * becomes the view's background. The constructors read the attributes once through initShadow,
 * which also reserves bottom padding for the shadow. When a usable size arrives, onSizeChanged
 * calls applyShadowBackground, and onLayout does the same if a rebuild is pending.
 * applyShadowBackground draws a bitmap of exactly the view's size through createShadowBitmap and
 * installs it. Minimum sizes are forced to zero so the background bitmap does not grow the view.
 */
package com.lorretia.customshadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lorretia.R;
import com.lorretia.StyleableIds;

public class ShadowLayout extends FrameLayout {
    private float cornerRadius;
    private float shadowRadius;
    private float offsetX;
    private float offsetY;
    private int shadowColor;
    /**
     * When true, which is the default, every non-zero size change redraws the shadow bitmap. When
     * false, an existing background is kept across size changes.
     */
    private boolean invalidateOnSizeChanged = true;
    /**
     * Pending-rebuild flag checked in onLayout and onSizeChanged; both clear it before drawing, so
     * one request produces one bitmap.
     */
    private boolean needsShadowRebuild = false;

    public ShadowLayout(Context context) {
        super(context);
        initShadow(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShadow(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initShadow(context, attrs);
    }

    private TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] attrsArray) {
        return context.obtainStyledAttributes(attrs, attrsArray, 0, 0);
    }

    /**
     * The bitmap covers the whole view, so width and height must be positive; onSizeChanged guards
     * this before calling here.
     */
    private void applyShadowBackground(int width, int height) {
        Bitmap viewBitmap = createShadowBitmap(width, height, cornerRadius, shadowRadius, offsetX, offsetY, shadowColor, Color.TRANSPARENT);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), viewBitmap);

        // Older platforms only offer setBackgroundDrawable; newer ones get the same drawable
        // through setBackground.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            setBackgroundDrawable(drawable);
        } else {
            setBackground(drawable);
        }
    }

    private Bitmap createShadowBitmap(int shadowWidth, int shadowHeight, float cornerRadius, float shadowRadius,
                                      float dx, float dy, int shadowColor, int fillColor) {

        // ARGB_8888 keeps the shadow's colour as well as its coverage.
        Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // The shape starts inset by shadowRadius on every side so the blur fits inside the bitmap.
        RectF shadowRect = new RectF(
                shadowRadius,
                shadowRadius,
                shadowWidth - shadowRadius,
                shadowHeight - shadowRadius);

        // Each offset shrinks the rectangle by its absolute value on both opposite edges, leaving
        // room for the shadow shifted either way. Example: a 200x100 bitmap with shadowRadius 10,
        // dx 4 and dy -6 gives left 14, top 16, right 186 and bottom 84.
        if (dy<0){
            shadowRect.top += Math.abs(dy);
            shadowRect.bottom -= Math.abs(dy);

        }
        else if (dy>0) {
            shadowRect.top += dy;
            shadowRect.bottom -= dy;
        }
        if (dx<0){
            shadowRect.left += Math.abs(dx);
            shadowRect.right -= Math.abs(dx);
        }

        else if (dx>0) {
            shadowRect.left += dx;
            shadowRect.right -= dx;
        }

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        // The caller passes a transparent fill, so only the shadow layer shows.
        shadowPaint.setColor(fillColor);
        shadowPaint.setStyle(Paint.Style.FILL);

        // In the layout editor the shadow layer is skipped, leaving just the fill.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        }

        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);

        return output;
    }

    private void initShadow(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);

        float shadowLength = shadowRadius;
        shadowLength += Math.abs(offsetX);

        // Only the bottom gets padding, equal to shadowRadius plus the absolute vertical offset;
        // with radius 10 and dy -6, children stop 16 px above the bottom edge.
        setPadding(0, 0, 0, (int) (shadowRadius + Math.abs(offsetY)));
    }

    /**
     * Absent attributes fall back to dimension and color resources, and the offsets default to
     * zero. The TypedArray is recycled in finally even if a lookup throws.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = obtainAttributes(context, attrs, StyleableIds.Styleable.ShadowLayout);
        if (attributes == null) return;
        try {
            cornerRadius = attributes.getDimension(R.styleable.ShadowLayout_sl_cornerRadius, getResources().getDimension(R.dimen.default_corner_radius));
            shadowRadius = attributes.getDimension(R.styleable.ShadowLayout_sl_shadowRadius, getResources().getDimension(R.dimen.default_shadow_radius));
            offsetX = attributes.getDimension(R.styleable.ShadowLayout_sl_dx, 0);
            offsetY = attributes.getDimension(R.styleable.ShadowLayout_sl_dy, 0);
            shadowColor = attributes.getColor(R.styleable.ShadowLayout_sl_shadowColor, getResources().getColor(R.color.default_shadow_color));
        } finally {
            attributes.recycle();
        }
    }

    /**
     * Returning zero stops View's default, which takes the background's size into account, from
     * turning the shadow bitmap into a minimum size.
     */
    @Override
    protected int getSuggestedMinimumHeight() {
        return 0;
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Rebuilds only when a rebuild is pending, using the laid-out width and height.
        if (needsShadowRebuild) {
            needsShadowRebuild = false;
            applyShadowBackground(right - left, bottom - top);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Bitmap.createBitmap throws for zero or negative sizes, so a collapsed view keeps its old
        // background.
        if (w <= 0 || h <= 0) return;

        // Draws on the first usable size, on every resize while invalidation is enabled, or when a
        // rebuild is pending.
        if (getBackground() == null || invalidateOnSizeChanged || needsShadowRebuild) {
            needsShadowRebuild = false;
            applyShadowBackground(w, h);
        }
    }

    public void setInvalidateShadowOnSizeChanged(boolean invalidateShadowOnSizeChanged) {
        this.invalidateOnSizeChanged = invalidateShadowOnSizeChanged;
    }
}
