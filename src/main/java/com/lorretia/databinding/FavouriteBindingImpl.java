/*
 * Builds a FavouriteBinding from an inflated view: mapBindings fills a 4-slot array (root at 0,
 * header binding at 1, list at 2, no-record text at 3) using the id table, and the private
 * constructor casts the slots into fields. Each binding pass clears the dirty flags and runs only
 * the header's pass, since nothing is set on this layout's own views.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lorretia.R;

public class FavouriteBindingImpl extends FavouriteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"header_home"}, new int[] {1}, new int[] {R.layout.header_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listFavourite, 2);
        sViewsWithIds.put(R.id.txtNoRecord, 3);
    }
    // views
    private final LinearLayout rootLayout;

    public FavouriteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array is built as an argument because Java allows no statement before the delegated
        // constructor call; 4 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavouriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorretia.databinding.HeaderHomeBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // Slot 0 is kept in a private field, not in the superclass, so it is reachable only here;
        // its layout tag is cleared and this binding is stored on root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so header is already assigned; it marks both bindings dirty and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Header work counts as pending here, so this returns true even when this binding's own
        // flags are 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
