/*
 * Binds a six-slot view tree: the static table maps five ids to slots 1 to 5 and mapBindings fills
 * the array. The constructor casts slot 5 to AutofitTextView and the rest to standard widgets
 * before handing them to NavMenuBindingBase. A lock-guarded long records pending work.
 * invalidateAll() sets it to 0x1 and requests a rebind, hasPendingBindings() tests it for
 * non-zero, and executeBindings() takes and clears it.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;
import com.lorretia.autofittexthelper.AutofitTextView;

public class NavMenuBinding extends NavMenuBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layNavItem, 1);
        sViewsWithIds.put(R.id.imgNavMenu, 2);
        sViewsWithIds.put(R.id.txtNavMenu, 3);
        sViewsWithIds.put(R.id.layBadge, 4);
        sViewsWithIds.put(R.id.txtBadge, 5);
    }
    // views
    private final LinearLayout rootLayout;

    public NavMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the largest slot, 5, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NavMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // While super(...) runs, mDirtyFlags is still 0, since field initializers apply only after
        // it returns. invalidateAll() below then replaces the all-ones start value with 0x1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (AutofitTextView) bindings[5]
            , (TextView) bindings[3]
            );
        // The root LinearLayout from slot 0 is kept privately here, apart from the five views the
        // base class exposes.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Reads the flag under the same lock invalidateAll() writes it with, so a value set on another
     * thread is seen: 0x1 after construction gives true, and 0 after executeBindings() gives
     * false.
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
