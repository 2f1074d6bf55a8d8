/*
 * Maps a dialog layout's five id-bearing views into ActionBaseBinding with no data variables and
 * tracks only whether a rebind is pending. Construction passes slot 0 as a RelativeLayout and
 * clears the tag on the inherited relativeLayout field. It then links the binding to root and
 * calls invalidateAll(), which requests a rebind; executeBindings() later zeroes dirtyFlags.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorretia.R;

public class VersionDialogBindingImpl extends ActionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Unlike the other Impl classes here, no rootLayout field is kept; slot 0 is passed only to
     * the superclass.
     */
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        VersionDialogBindingImpl.viewsWithIds.put(R.id.layVersion, 1);
        VersionDialogBindingImpl.viewsWithIds.put(R.id.txtVersion, 2);
        VersionDialogBindingImpl.viewsWithIds.put(R.id.layUnderContruction, 3);
        VersionDialogBindingImpl.viewsWithIds.put(R.id.txtUnderMaintenance, 4);
        VersionDialogBindingImpl.viewsWithIds.put(R.id.btnOkUnderCons, 5);
    }

    public VersionDialogBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Six slots: the root at 0, then layVersion, txtVersion, layUnderContruction,
        // txtUnderMaintenance and btnOkUnderCons at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, VersionDialogBindingImpl.includes, VersionDialogBindingImpl.viewsWithIds));
    }

    private VersionDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 must be a RelativeLayout and slot 5 a Button, or the cast throws
        // ClassCastException. The layouts at slots 3 and 1 come before the texts at slots 4 and 2.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (Button) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        // Nonzero until executeBindings() runs. The invalidateAll() call sets it to 1.
        this.dirtyFlags = -1L;
        this.relativeLayout.setTag(null);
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
        // Same lock as executeBindings() and hasPendingBindings(), so the long is never
        // half-written.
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
