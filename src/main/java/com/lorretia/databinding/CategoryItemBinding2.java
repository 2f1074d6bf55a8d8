/*
 * Turns an inflated view tree into a binding object that holds four views. mapBindings fills a
 * four-slot array, slot 0 is read as the root LinearLayout, and slots 1 to 3 come from the id
 * table. The private constructor hands the cast views to CategoryItemBindingBase. A single
 * dirty-flag long, guarded by this object's lock, is set by invalidateAll(), read by
 * hasPendingBindings() and cleared by executeBindings().
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class CategoryItemBinding2 extends CategoryItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 holds the root; the size 4 passed to mapBindings
        // is the highest slot, 3, plus one.
        sViewsWithIds.put(R.id.txtCatName, 1);
        sViewsWithIds.put(R.id.nextImgArrow, 2);
        sViewsWithIds.put(R.id.txtComming, 3);
    }

    public CategoryItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2 goes to
        // nextImgArrow, slot 1 to txtCatName and slot 3 to txtComming.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
