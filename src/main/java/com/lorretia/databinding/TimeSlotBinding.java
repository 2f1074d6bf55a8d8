/*
 * Concrete binding for the time-slot layout. mapBindings scans the root into a six-slot array
 * guided by viewIdMap. The private constructor casts slots 1 to 5 into TimeSlotBaseBinding's
 * fields and keeps slot 0 as the root. A dirty flag tracks whether a rebind is pending, and
 * because nothing is bound, executeBindings only resets it.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorretia.R;

public class TimeSlotBinding extends TimeSlotBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root, so the five ids take slots 1 to 5 and the array size is 6.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtTimeTitle, 1);
        viewIdMap.put(R.id.View, 2);
        viewIdMap.put(R.id.RecyclerViewTime, 3);
        viewIdMap.put(R.id.txtNoRecord, 4);
        viewIdMap.put(R.id.imgClose, 5);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so the binding is pending from construction. invalidateAll then
     * sets it to 1.
     */
    private long dirtyFlags = -1L;

    public TimeSlotBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                mapBindings(_bindingComponent, _root, 6, includes, viewIdMap));
    }

    private TimeSlotBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Each cast matches viewIdMap. For example, R.id.RecyclerViewTime was put at 3, so
        // bindings[3] becomes recyclerSlots, and R.id.imgClose at 5 becomes closeImage.
        super(_bindingComponent, _root, 0,
                (RecyclerView) bindings[3],
                (View) bindings[2],
                (ImageView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flag under the lock shared with invalidateAll and
        // hasPendingBindings, so no concurrent invalidation is lost mid-update.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
