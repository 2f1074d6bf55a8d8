/*
 * Concrete binding for the list layout. includes and viewIdMap lay out a four-slot array for
 * mapBindings: root, header binding, RecyclerView, TextView. The private constructor casts those
 * slots into ListBaseBinding's fields. The dirty-flag methods cascade to the header: invalidateAll
 * dirties both and requests a rebind, executeBindings resets the flag and runs the header's
 * bindings, and hasPendingBindings is true while either is dirty.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class ListBinding extends ListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The root at slot 0 includes header_home, whose binding mapBindings creates and stores at
        // slot 1. viewIdMap then uses slots 2 and 3, matching the array size of 4.
        includes.setIncludes(0, new String[]{"header_home"}, new int[]{1}, new int[]{R.layout.header_home});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.listCategory, 2);
        viewIdMap.put(R.id.txtNoRecord, 3);
    }

    private final LinearLayout rootLayout;
    /**
     * All bits are set at first, so the binding is pending before invalidateAll sets the flag to
     * 2.
     */
    private long dirtyFlags = -1L;

    public ListBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                mapBindings(_bindingComponent, _root, 4, includes, viewIdMap));
    }

    private ListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Casts follow the slot plan: bindings[1] is the header binding, bindings[2] is
        // R.id.listCategory and bindings[3] is R.id.txtNoRecord.
        super(_bindingComponent, _root, 1,
                (HeaderHomeBinding) bindings[1],
                (RecyclerView) bindings[2],
                (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Flushes the header in the same pass, after this binding's flag has been reset.
        executeBindingsOn(headerInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. A header invalidated on its own still keeps this binding
        // reporting pending work.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
