/*
 * Binds a four-slot view tree: imgSelectVoucher, txtCoffeeTitle and txtPoint map to slots 1 to 3.
 * Slot 0, the root LinearLayout, is passed to VoucherItemBindingBase as its rootLayout field
 * rather than kept here. The lock-guarded dirty flag starts as all ones, becomes 0x1 when the
 * constructor calls invalidateAll(), and returns to zero each time executeBindings() runs.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class VoucherItemBinding extends VoucherItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSelectVoucher, 1);
        sViewsWithIds.put(R.id.txtCoffeeTitle, 2);
        sViewsWithIds.put(R.id.txtPoint, 3);
    }

    public VoucherItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VoucherItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are both TextViews, so only the base order, txtCoffeeTitle then txtPoint,
        // keeps them apart.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before requestRebind() is reached.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Non-zero means work is pending: true right after construction, false once
        // executeBindings() has cleared the flag, and true again after any later invalidateAll().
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
