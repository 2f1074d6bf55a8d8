/*
 * Maps a header layout's fourteen id-bearing views into HeaderHomeBinding and tracks only a
 * pending-rebind flag; nothing is bound from data. Construction fills a 15-slot array via
 * mapBindings, casts each slot to the superclass's parameter type and clears the root
 * LinearLayout's tag. It then links the binding to root and calls invalidateAll(). The requested
 * rebind runs executeBindings(), which sets dirtyFlags to 0 and so ends the pending state.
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

public class HeaderBindingImpl extends HeaderHomeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        HeaderBindingImpl.viewsWithIds.put(R.id.layBack, 1);
        HeaderBindingImpl.viewsWithIds.put(R.id.imgBack, 2);
        // Unlike HeaderAltBindingImpl, the notify views take slots 3 to 6, and the logo, title and
        // edit views move to slots 7 to 10. The super call indices here therefore differ for the
        // same ids.
        HeaderBindingImpl.viewsWithIds.put(R.id.layNotify, 3);
        HeaderBindingImpl.viewsWithIds.put(R.id.imgNotify, 4);
        HeaderBindingImpl.viewsWithIds.put(R.id.layBadgeNotif, 5);
        HeaderBindingImpl.viewsWithIds.put(R.id.txtBadgeNotify, 6);
        HeaderBindingImpl.viewsWithIds.put(R.id.imgRestLogo, 7);
        HeaderBindingImpl.viewsWithIds.put(R.id.txtTitle, 8);
        HeaderBindingImpl.viewsWithIds.put(R.id.layEdit, 9);
        HeaderBindingImpl.viewsWithIds.put(R.id.imgEditFav, 10);
        HeaderBindingImpl.viewsWithIds.put(R.id.layBadge, 11);
        HeaderBindingImpl.viewsWithIds.put(R.id.imgCart, 12);
        HeaderBindingImpl.viewsWithIds.put(R.id.layAutoBadge, 13);
        HeaderBindingImpl.viewsWithIds.put(R.id.txtBadge, 14);
    }

    public HeaderBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 15 slots: the root at 0 plus the ids at 1 to 14. Ids absent from the layout leave null
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, HeaderBindingImpl.includes, HeaderBindingImpl.viewsWithIds));
    }

    private HeaderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments follow the same id order as in HeaderAltBindingImpl: imgEditFav from slot
        // 10 comes third and txtTitle from slot 8 comes last. A mismatched view type throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[12], (ImageView) bindings[10], (ImageView) bindings[4], (ImageView) bindings[7], (LinearLayout) bindings[13], (LinearLayout) bindings[1], (LinearLayout) bindings[11], (LinearLayout) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[3], (AutofitTextView) bindings[14], (AutofitTextView) bindings[6], (AutofitTextView) bindings[8]);
        // Stays nonzero until executeBindings() runs. The invalidateAll() call below overwrites it
        // with 1.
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
        // executeBindings() and hasPendingBindings() use the same lock, so a reader never sees a
        // torn write of this non-volatile long.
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
