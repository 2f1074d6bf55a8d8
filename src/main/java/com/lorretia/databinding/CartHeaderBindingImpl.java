/*
 * Binds a cart header layout's fourteen id-bearing views to typed fields and has no data variables
 * to push. The public constructor asks mapBindings to walk root into a 15-slot array. The private
 * constructor then casts each slot into the superclass's field order, marks the binding dirty and
 * calls requestRebind(). That rebind later runs executeBindings(), which only zeroes dirtyFlags,
 * so hasPendingBindings() is true from construction until that pass.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorretia.R;
import com.lorretia.autofittexthelper.AutofitTextView;

public class CartHeaderBindingImpl extends CartHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids use
     * slots 1 through 14.
     */
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        CartHeaderBindingImpl.viewsWithIds.put(R.id.layBack, 1);
        CartHeaderBindingImpl.viewsWithIds.put(R.id.imgBack, 2);
        CartHeaderBindingImpl.viewsWithIds.put(R.id.imgRestLogo, 3);
        CartHeaderBindingImpl.viewsWithIds.put(R.id.txtTitle, 4);
        CartHeaderBindingImpl.viewsWithIds.put(R.id.layEdit, 5);
        CartHeaderBindingImpl.viewsWithIds.put(R.id.imgEditFav, 6);
        CartHeaderBindingImpl.viewsWithIds.put(R.id.layNotify, 7);
        CartHeaderBindingImpl.viewsWithIds.put(R.id.imgNotify, 8);
        CartHeaderBindingImpl.viewsWithIds.put(R.id.layBadgeNotif, 9);
        CartHeaderBindingImpl.viewsWithIds.put(R.id.txtBadgeNotify, 10);
        CartHeaderBindingImpl.viewsWithIds.put(R.id.layBadge, 11);
        CartHeaderBindingImpl.viewsWithIds.put(R.id.imgCart, 12);
        CartHeaderBindingImpl.viewsWithIds.put(R.id.layAutoBadge, 13);
        CartHeaderBindingImpl.viewsWithIds.put(R.id.txtBadge, 14);
    }

    public CartHeaderBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 15 is the slot count: 14 mapped ids plus the root at slot 0. An id absent from the
        // inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, CartHeaderBindingImpl.includes, CartHeaderBindingImpl.viewsWithIds));
    }

    private CartHeaderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots go in by the superclass's parameter order, not by slot order: imgBack from slot 2
        // comes first and txtTitle from slot 4 comes last. A view of a different type at any slot
        // throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[12], (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[3], (LinearLayout) bindings[13], (LinearLayout) bindings[1], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (AutofitTextView) bindings[14], (AutofitTextView) bindings[10], (AutofitTextView) bindings[4]);
        // Left nonzero until executeBindings() runs. The invalidateAll() call sets it to 1.
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        // Links this binding to root so it can be looked up from that view later.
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
        // Same lock as executeBindings() and hasPendingBindings(), so the non-volatile long is
        // never seen half-written.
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
