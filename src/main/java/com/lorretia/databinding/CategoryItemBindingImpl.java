/*
 * Finds a category row's four views by id and passes them to CategoryItemBinding, keeping a single
 * dirty flag because nothing is bound from data. Construction ends with invalidateAll(), which
 * sets the flag to 1 and calls requestRebind(). The rebind's executeBindings() resets the flag to
 * 0. The three overriding methods read or write dirtyFlags only under a lock on this.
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

public class CategoryItemBindingImpl extends CategoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        CategoryItemBindingImpl.viewsWithIds.put(R.id.layCat, 1);
        CategoryItemBindingImpl.viewsWithIds.put(R.id.icon, 2);
        CategoryItemBindingImpl.viewsWithIds.put(R.id.txtCatName, 3);
        CategoryItemBindingImpl.viewsWithIds.put(R.id.imgArrow, 4);
    }

    public CategoryItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root at 0, then layCat, icon, txtCatName and imgArrow at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, CategoryItemBindingImpl.includes, CategoryItemBindingImpl.viewsWithIds));
    }

    private CategoryItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass's order: icon from slot 2, arrow from slot 4, the layout
        // from slot 1, then the name text from slot 3.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[3]);
        // Nonzero until executeBindings() runs. The invalidateAll() call sets it to 1.
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        // Ties the binding to root so it can be found later from that view.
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
        // Shares the lock with executeBindings() and hasPendingBindings(), so the long is never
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
