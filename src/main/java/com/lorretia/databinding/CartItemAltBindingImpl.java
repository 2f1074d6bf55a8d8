/*
 * Finds the four text views of an alternate cart item row and hands them to CartItemAltBinding; it
 * has no bound variables. Construction maps the views, clears the root's tag, ties the binding to
 * root and calls invalidateAll(), which sets dirtyFlags and schedules a rebind. executeBindings()
 * then only zeroes the flags, which ends the pending state that hasPendingBindings() reports.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class CartItemAltBindingImpl extends CartItemAltBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        CartItemAltBindingImpl.viewsWithIds.put(R.id.txtMenuItemName, 1);
        CartItemAltBindingImpl.viewsWithIds.put(R.id.txtPrice, 2);
        CartItemAltBindingImpl.viewsWithIds.put(R.id.txtQty, 3);
        CartItemAltBindingImpl.viewsWithIds.put(R.id.txtTotal, 4);
    }

    public CartItemAltBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root at 0 and the ids txtMenuItemName, txtPrice, txtQty and txtTotal at
        // 1 to 4. An id missing from the layout leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, CartItemAltBindingImpl.includes, CartItemAltBindingImpl.viewsWithIds));
    }

    private CartItemAltBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order here matches the superclass parameter order, so slot 1 becomes menuItemName
        // and slot 4 becomes total.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Nonzero until executeBindings() runs. The invalidateAll() call below sets 1.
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
        // Same lock as executeBindings() and hasPendingBindings(), so reads of the long are never
        // torn.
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
