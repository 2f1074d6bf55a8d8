/*
 * Binds a three-slot view tree with two TextViews, txtTitle in slot 1 and txtDate in slot 2, plus
 * the root LinearLayout in slot 0, kept as a private field. After construction a rebind has been
 * requested, and the lock-guarded dirty flag stays at 0x1 until executeBindings() clears it.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class NotificationBinding2 extends NotificationBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtDate, 2);
    }
    // views
    private final LinearLayout rootLayout;

    public NotificationBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes txtDate before txtTitle, so slot 2 is passed first; both are TextViews,
        // so swapping them would still compile.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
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
        synchronized(this) {
                // Any earlier value, including the all-ones initial one, is replaced rather than
                // OR-ed, so after this call exactly bit 0 is set.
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
