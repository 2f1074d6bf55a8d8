/*
 * Maps a charges layout's three text views into ChargesBinding and only tracks whether a rebind is
 * pending, because the layout binds no variables. The constructor clears the root's tag, links the
 * binding to root and calls invalidateAll(), which requests a rebind. The rebind's
 * executeBindings() then zeroes dirtyFlags, so hasPendingBindings() turns false.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class ChargesBindingImpl extends ChargesBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        ChargesBindingImpl.viewsWithIds.put(R.id.txtMiles, 1);
        ChargesBindingImpl.viewsWithIds.put(R.id.txtMinOrder, 2);
        ChargesBindingImpl.viewsWithIds.put(R.id.txtCharges, 3);
    }

    public ChargesBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: the root at 0, then txtMiles, txtMinOrder and txtCharges at 1 to 3. A
        // missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ChargesBindingImpl.includes, ChargesBindingImpl.viewsWithIds));
    }

    private ChargesBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass wants the charges text first, so slot 3 (txtCharges) goes in before slots
        // 1 and 2.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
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
        // Locked together with executeBindings() and hasPendingBindings(), so the long is read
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
