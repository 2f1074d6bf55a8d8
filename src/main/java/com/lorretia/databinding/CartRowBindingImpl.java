/*
 * Maps a cart row layout's nine id-bearing views into CartRowBinding and tracks only whether a
 * rebind is pending. The public constructor has mapBindings fill a 10-slot array. The private one
 * casts and passes the slots, clears the root LinearLayout's tag, links the binding to root and
 * calls invalidateAll(). Later, the scheduled rebind runs executeBindings(), which zeroes
 * dirtyFlags and binds nothing.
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

public class CartRowBindingImpl extends CartRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's id order here. Changing one means changing the matching
        // index in the super call.
        CartRowBindingImpl.viewsWithIds.put(R.id.layMain, 1);
        CartRowBindingImpl.viewsWithIds.put(R.id.layCartMain, 2);
        CartRowBindingImpl.viewsWithIds.put(R.id.layCart, 3);
        CartRowBindingImpl.viewsWithIds.put(R.id.txtMenuName, 4);
        CartRowBindingImpl.viewsWithIds.put(R.id.viewtop, 5);
        CartRowBindingImpl.viewsWithIds.put(R.id.layOptionList, 6);
        CartRowBindingImpl.viewsWithIds.put(R.id.viewbottom, 7);
        CartRowBindingImpl.viewsWithIds.put(R.id.imgPlus, 8);
        CartRowBindingImpl.viewsWithIds.put(R.id.txtPriceQty, 9);
    }

    public CartRowBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 10 slots: the root at 0 plus layMain through txtPriceQty at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, CartRowBindingImpl.includes, CartRowBindingImpl.viewsWithIds));
    }

    private CartRowBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass order, not slot order: imgPlus from slot 8 comes first
        // and viewtop from slot 5 comes last. The views from slots 7 and 5 are cast only to View.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[9], (View) bindings[7], (View) bindings[5]);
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
        // Same lock as executeBindings() and hasPendingBindings(), keeping the long write atomic.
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
