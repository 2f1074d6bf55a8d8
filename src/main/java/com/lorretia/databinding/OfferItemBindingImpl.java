package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

/**
 * Four slots: 0 is the LinearLayout kept here as layRoot, 1 is the header_home include, and 2 and
 * 3 are the two texts.
 */
public class OfferItemBindingImpl extends OfferItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 matches the count in the public constructor and is one past the highest slot read,
        // bindings[3].
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"header_home"}, new int[] {1}, new int[] {R.layout.header_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtOfferTitle, 2);
        sViewsWithIds.put(R.id.txtOfferDesc, 3);
    }

    /**
     * -1 is nonzero, so hasPendingBindings() stays true until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout layRoot;

    public OfferItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OfferItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes txtOfferDesc before txtOfferTitle, so slot 3 is passed before slot 2.
        // Both are TextView, so a swap would still compile.
        super(bindingComponent, root, 1
            , (HeaderHomeBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.layRoot = (LinearLayout) bindings[0];
        this.layRoot.setTag(null);
        setRootTag(root);
        // invalidateAll() dereferences header, which exists only after super() has returned.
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
