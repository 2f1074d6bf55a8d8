/*
 * Binds a six-slot view tree: five ids map to slots 1 to 5 and mapBindings fills the array. The
 * constructor passes two ImageViews, a LinearLayout and two TextViews to OrderBindingBase, and
 * keeps the slot-0 LinearLayout as a private root field. Pending work is tracked by one
 * lock-guarded long that starts as all ones, is set to 0x1 when construction calls
 * invalidateAll(), and is cleared by executeBindings().
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class OrderBinding extends OrderBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layOrderNo, 1);
        sViewsWithIds.put(R.id.imgOrderType, 2);
        sViewsWithIds.put(R.id.txtOrderAmount, 3);
        sViewsWithIds.put(R.id.txtOrderDate, 4);
        sViewsWithIds.put(R.id.imgBackArrow, 5);
    }
    // views
    private final LinearLayout rootLayout;

    public OrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, not slot 2, is the first argument because the base lists imgBackArrow before
        // imgOrderType; both are ImageViews, so a swap would not fail at run time.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Writing under the lock means hasPendingBindings() on another thread sees either the old
        // value or 0x1, never a partly written long.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Only the read and the clear must share the lock. An invalidateAll() arriving after this
        // block leaves 0x1 set for the next hasPendingBindings().
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
