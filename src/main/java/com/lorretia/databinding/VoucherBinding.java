package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

/**
 * Binds the voucher layout in four slots: the root at 0, header_home at 1, listVoucher at 2 and
 * txtNoRecord at 3.
 */
public class VoucherBinding extends VoucherBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // 4 must equal the count passed in the public constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[] { "header_home" }, new int[] { 1 }, new int[] { R.layout.header_home });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.listVoucher, 2);
        VIEW_IDS.put(R.id.txtNoRecord, 3);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public VoucherBinding(final android.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS)
        );
    }

    private VoucherBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (HeaderHomeBinding)bindings[1]
                , (RecyclerView)bindings[2]
                , (TextView)bindings[3]
        );
        // Throws ClassCastException if slot 0 is not a LinearLayout.
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after super(...) has stored the header, since invalidateAll() calls into it.
        this.invalidateAll();
    }

    // Clears the dirty flags and runs the included header's bindings.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting under the lock lets a later invalidateAll() leave the flags nonzero again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    // Marks everything dirty, including the header, and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    // Reports whether this binding or the header still has pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock, and only when the own flags are zero.
        if(this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
