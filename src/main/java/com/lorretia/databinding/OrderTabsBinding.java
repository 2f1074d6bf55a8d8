package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

/**
 * Binds the order tabs layout in 15 slots: a LinearLayout root at 0, header_home at 1, and tab,
 * list and empty-state views at 2 to 14.
 */
public class OrderTabsBinding extends ContentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // 15 must equal the count passed in the public constructor. Slots 2 to 14 each appear once
        // below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(0, new String[] { "header_home" }, new int[] { 1 }, new int[] { R.layout.header_home });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layCurrentOrder, 2);
        VIEW_IDS.put(R.id.layCurrent, 3);
        VIEW_IDS.put(R.id.txtCurrentOrder, 4);
        VIEW_IDS.put(R.id.layPending, 5);
        VIEW_IDS.put(R.id.txtPendingOrder, 6);
        VIEW_IDS.put(R.id.layHistory, 7);
        VIEW_IDS.put(R.id.txtOrderHistory, 8);
        VIEW_IDS.put(R.id.viewCurrentOrder, 9);
        VIEW_IDS.put(R.id.viewPendingOrder, 10);
        VIEW_IDS.put(R.id.viewHistoryOrder, 11);
        VIEW_IDS.put(R.id.layCornerRadius, 12);
        VIEW_IDS.put(R.id.listCart, 13);
        VIEW_IDS.put(R.id.txtNoRecord, 14);
    }

    /**
     * Overwritten with 0x2L by the constructor's invalidateAll() call.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public OrderTabsBinding(final android.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 15, INCLUDES, VIEW_IDS)
        );
    }

    private OrderTabsBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (HeaderHomeBinding)bindings[1]
                , (LinearLayout)bindings[12]
                , (LinearLayout)bindings[3]
                , (LinearLayout)bindings[2]
                , (LinearLayout)bindings[7]
                , (LinearLayout)bindings[5]
                , (RecyclerView)bindings[13]
                , (TextView)bindings[4]
                , (TextView)bindings[14]
                , (TextView)bindings[8]
                , (TextView)bindings[6]
                , (View)bindings[9]
                , (View)bindings[11]
                , (View)bindings[10]
        );
        // The root is held here, not in the base, and is read from slot 0.
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must run after the header is stored by super(...), since invalidateAll() calls into it.
        this.invalidateAll();
    }

    // Clears the dirty flags and runs the included header's bindings.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // An invalidateAll() arriving after this reset leaves the flags nonzero, so that request is
        // not lost.
        synchronized(this) {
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
        // Evaluated outside this object's lock, and only when the own flags are zero.
        if(this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
