package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

/**
 * Five slots: 0 is the LinearLayout kept here as layRoot, 1 is the header_home include, and 2 to 4
 * are the views mapped below.
 */
public class NotificationBindingImpl extends NotificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 matches the count in the public constructor and is one past the highest slot read,
        // bindings[4].
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"header_home"}, new int[] {1}, new int[] {R.layout.header_home});
        sViewsWithIds = new SparseIntArray();
        // R.id.layList goes to slot 2, cast to LinearLayout and passed second, right after the
        // header.
        sViewsWithIds.put(R.id.layList, 2);
        sViewsWithIds.put(R.id.listNotification, 3);
        sViewsWithIds.put(R.id.txtNoRecord, 4);
    }

    /**
     * -1 is nonzero, so hasPendingBindings() stays true until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout layRoot;

    public NotificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (HeaderHomeBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            );
        // layRoot is declared in this class, so it is set from bindings[0] here after super().
        this.layRoot = (LinearLayout) bindings[0];
        this.layRoot.setTag(null);
        setRootTag(root);
        // invalidateAll() dereferences header, which is only set once super() has returned.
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
