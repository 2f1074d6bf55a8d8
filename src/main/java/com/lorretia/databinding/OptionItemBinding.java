/*
 * Binds a nine-slot view tree: eight ids map to slots 1 to 8 and mapBindings fills the array. The
 * constructor casts the slots to ImageView, AppCompatImageView, plain View, LinearLayout,
 * RelativeLayout and TextView before passing them to OptionItemBindingBase, and keeps the root
 * LinearLayout privately. The dirty flag shared by invalidateAll(), hasPendingBindings() and
 * executeBindings() is read and written inside synchronized(this) in all three.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorretia.R;

public class OptionItemBinding extends OptionItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layLabelTxt, 1);
        sViewsWithIds.put(R.id.txtItemLabeltext, 2);
        sViewsWithIds.put(R.id.imgDropDown, 3);
        sViewsWithIds.put(R.id.layItem, 4);
        sViewsWithIds.put(R.id.imgTick, 5);
        sViewsWithIds.put(R.id.txtOptioType, 6);
        sViewsWithIds.put(R.id.txtOptPrice, 7);
        sViewsWithIds.put(R.id.imgView, 8);
    }
    // views
    private final LinearLayout rootLayout;

    public OptionItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the largest slot, 8, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OptionItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is cast only to View, so any widget with id imgView is accepted; slot 5 must be
        // an AppCompatImageView or the cast throws.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (View) bindings[8]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before requestRebind() is reached.
        invalidateAll();
    }
    /**
     * Returns true from construction until the first executeBindings(), because the constructor
     * leaves the flag at 0x1.
     */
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
