/*
 * Finds a side menu layout's six id-bearing views and passes them to SideMenuBinding, tracking
 * only whether a rebind is pending because no variables are bound. The constructor maps the views,
 * clears the root LinearLayout's tag, ties the binding to root and calls invalidateAll(). That
 * sets dirtyFlags to 1 and requests a rebind, whose executeBindings() sets it back to 0.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class SideMenuBindingImpl extends SideMenuBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        SideMenuBindingImpl.viewsWithIds.put(R.id.laySideAnimation, 1);
        SideMenuBindingImpl.viewsWithIds.put(R.id.imgClose, 2);
        SideMenuBindingImpl.viewsWithIds.put(R.id.layLeftAnimation, 3);
        SideMenuBindingImpl.viewsWithIds.put(R.id.imgFavourites, 4);
        SideMenuBindingImpl.viewsWithIds.put(R.id.txtFavMenuName, 5);
        SideMenuBindingImpl.viewsWithIds.put(R.id.txtQty, 6);
    }

    public SideMenuBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Seven slots: the root at 0, then laySideAnimation, imgClose, layLeftAnimation,
        // imgFavourites, txtFavMenuName and txtQty at 1 to 6. A missing id leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, SideMenuBindingImpl.includes, SideMenuBindingImpl.viewsWithIds));
    }

    private SideMenuBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // closeButton comes from slot 2 and sideAnimationLayout from slot 1. Swapping slot numbers
        // above without changing these indices would hand views to the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[6]);
        // Nonzero until executeBindings() runs. The invalidateAll() call sets it to 1.
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    // No bound variables; only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with executeBindings() and hasPendingBindings(), keeping the long write
        // whole.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
