/*
 * Builds a CartBinding2 from an inflated layout. The static tables tell mapBindings which slot
 * each view lands in, the private constructor casts the slots into the base-class fields, and
 * invalidateAll() then marks this binding and the header as needing a bind. executeBindings() has
 * no expressions of its own and only forwards to the included header, while hasPendingBindings()
 * combines both dirty states.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class CartBindingImpl2 extends CartBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root layout, 1 the included header_home binding, and 2 to
        // 5 the views with ids listed below. This size must match the 6 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view in slot 0 includes the header_home layout, whose binding goes
        // into slot 1.
        sIncludes.setIncludes(0, new String[] {"header_home"}, new int[] {1}, new int[] {R.layout.header_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layCornerRadius, 2);
        sViewsWithIds.put(R.id.listCart, 3);
        sViewsWithIds.put(R.id.txtNoRecord, 4);
        sViewsWithIds.put(R.id.btnPlaceOrder, 5);
    }

    /**
     * -1 is nonzero, so hasPendingBindings() stays true until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout layRoot;

    public CartBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the six-slot array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CartBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (HeaderHomeBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            );
        this.layRoot = (LinearLayout) bindings[0];
        this.layRoot.setTag(null);
        setRootTag(root);
        // invalidateAll() dereferences header, which exists only after super().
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
