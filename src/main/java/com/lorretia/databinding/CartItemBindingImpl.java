/*
 * Wires a cart item row's four text views into CartItemBinding and keeps only a dirty flag,
 * because the layout has no variables. The constructor chain maps the views into an array, casts
 * slots 1 to 4 into the superclass, then calls invalidateAll() to request a rebind. That rebind's
 * executeBindings() sets dirtyFlags to 0, so hasPendingBindings() reports false only after it
 * runs.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class CartItemBindingImpl extends CartItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        CartItemBindingImpl.viewsWithIds.put(R.id.txtMenuItemName, 1);
        CartItemBindingImpl.viewsWithIds.put(R.id.txtPrice, 2);
        CartItemBindingImpl.viewsWithIds.put(R.id.txtQty, 3);
        CartItemBindingImpl.viewsWithIds.put(R.id.txtTotal, 4);
    }

    public CartItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The 5 is one root slot plus four mapped ids; slots for ids absent from the layout stay
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, CartItemBindingImpl.includes, CartItemBindingImpl.viewsWithIds));
    }

    private CartItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A view at slots 1 to 4 that is not a TextView throws ClassCastException here, before any
        // flag is set.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Kept nonzero until executeBindings(). The invalidateAll() call sets it to 1.
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on root so the view can lead back to it.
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
        // Locked like executeBindings() and hasPendingBindings(), so the long write stays whole.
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
