/*
 * Builds an OffersBinding from an inflated layout. The static tables fix which slot each view
 * occupies, mapBindings fills a seven-slot array, and the private constructor casts each slot into
 * its base-class field before marking everything dirty. After that, executeBindings() only
 * forwards to the included header, and hasPendingBindings() reports dirty if either side is.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorretia.R;

public class OffersBindingImpl extends OffersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 the header_home binding, and 2 to 6 the
        // id-bearing views below. This number must equal the 7 passed to mapBindings at
        // construction.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"header_home"}, new int[] {1}, new int[] {R.layout.header_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offerListView, 2);
        sViewsWithIds.put(R.id.layNoRecord, 3);
        sViewsWithIds.put(R.id.laySpecialOffers, 4);
        sViewsWithIds.put(R.id.txtNoRecord, 5);
        sViewsWithIds.put(R.id.btnEdit, 6);
    }

    /**
     * -1 is nonzero, so hasPendingBindings() stays true until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout layRoot;

    public OffersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OffersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // layNoRecord is slot 3 and laySpecialOffers is slot 4, and swapping those two casts would
        // still compile.
        super(bindingComponent, root, 1
            , (Button) bindings[6]
            , (HeaderHomeBinding) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (ListView) bindings[2]
            , (TextView) bindings[5]
            );
        this.layRoot = (LinearLayout) bindings[0];
        // The root's plain tag was needed only by mapBindings to recognise bound views, so it is
        // cleared here.
        this.layRoot.setTag(null);
        setRootTag(root);
        // invalidateAll() calls header.invalidateAll(), which needs the header set by super().
        invalidateAll();
    }

    // clears the dirty flags and binds the included header
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    // marks this binding and the included header as dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        header.invalidateAll();
        requestRebind();
    }

    // true while this binding or the included header has pending changes
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
