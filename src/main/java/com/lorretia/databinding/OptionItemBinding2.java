/*
 * Binds an option item layout. A static table maps six view ids to slots 1 to 6, mapBindings fills
 * a seven-slot array with the root in slot 0, and the constructor casts each slot to a base class
 * view field while the root layout is kept in a private field. The dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it and writes
 * nothing to the views.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorretia.R;

public class OptionItemBinding2 extends AbstractOptionItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layLabelTxt, 1);
        sViewsWithIds.put(R.id.txtItemLabeltext, 2);
        sViewsWithIds.put(R.id.layItem, 3);
        sViewsWithIds.put(R.id.imgTick, 4);
        sViewsWithIds.put(R.id.txtOptioType, 5);
        sViewsWithIds.put(R.id.txtOptPrice, 6);
    }
    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public OptionItemBinding2(final android.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OptionItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order because the base constructor's parameters are ordered
        // differently from the id table; for example, slot 4 (imgTick) becomes the tick image and
        // slot 6 (txtOptPrice) the price text.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
