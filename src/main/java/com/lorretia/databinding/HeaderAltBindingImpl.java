/*
 * Binds a header layout's fourteen id-bearing views to HeaderAltBinding: back, logo, title, edit,
 * notify and cart controls with their badges. There are no data variables. The public constructor
 * builds a 15-slot array through mapBindings. The private one casts the slots into the superclass,
 * clears the root's tag, links the binding to root and calls invalidateAll(). That requests a
 * rebind whose executeBindings() only zeroes dirtyFlags, so hasPendingBindings() stays true until
 * that pass.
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

public class HeaderAltBindingImpl extends HeaderAltBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // The ids and slots here match CartHeaderBindingImpl one for one, so both classes pass the
        // same views in the same order.
        HeaderAltBindingImpl.viewsWithIds.put(R.id.layBack, 1);
        HeaderAltBindingImpl.viewsWithIds.put(R.id.imgBack, 2);
        HeaderAltBindingImpl.viewsWithIds.put(R.id.imgRestLogo, 3);
        HeaderAltBindingImpl.viewsWithIds.put(R.id.txtTitle, 4);
        HeaderAltBindingImpl.viewsWithIds.put(R.id.layEdit, 5);
        HeaderAltBindingImpl.viewsWithIds.put(R.id.imgEditFav, 6);
        HeaderAltBindingImpl.viewsWithIds.put(R.id.layNotify, 7);
        HeaderAltBindingImpl.viewsWithIds.put(R.id.imgNotify, 8);
        HeaderAltBindingImpl.viewsWithIds.put(R.id.layBadgeNotif, 9);
        HeaderAltBindingImpl.viewsWithIds.put(R.id.txtBadgeNotify, 10);
        HeaderAltBindingImpl.viewsWithIds.put(R.id.layBadge, 11);
        HeaderAltBindingImpl.viewsWithIds.put(R.id.imgCart, 12);
        HeaderAltBindingImpl.viewsWithIds.put(R.id.layAutoBadge, 13);
        HeaderAltBindingImpl.viewsWithIds.put(R.id.txtBadge, 14);
    }

    public HeaderAltBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 15 is the 14 ids plus the root at slot 0. An id the layout lacks leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, HeaderAltBindingImpl.includes, HeaderAltBindingImpl.viewsWithIds));
    }

    private HeaderAltBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order differs from argument order: imgBack (slot 2) comes first, then imgCart (slot
        // 12), and txtTitle (slot 4) comes last. A view of another type at any slot throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[12], (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[3], (LinearLayout) bindings[13], (LinearLayout) bindings[1], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (AutofitTextView) bindings[14], (AutofitTextView) bindings[10], (AutofitTextView) bindings[4]);
        // Nonzero until executeBindings() runs. The invalidateAll() call below sets it to 1.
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
        // Shares this lock with executeBindings() and hasPendingBindings(), keeping the long write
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
