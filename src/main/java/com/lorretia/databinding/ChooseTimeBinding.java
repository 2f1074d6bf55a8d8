/*
 * Concrete binding for the layout behind ChooseTimeBaseBinding. The public constructor has
 * mapBindings scan the root view into a six-slot array guided by viewIdMap. The private
 * constructor then casts those slots into the base-class fields and keeps the root. A dirty flag
 * records whether a rebind is pending, and since the layout binds no values, executeBindings only
 * resets that flag.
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

public class ChooseTimeBinding extends ChooseTimeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the ids
     * use slots 1 to 5 and the size passed to mapBindings is 6.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtTimeTitle, 1);
        viewIdMap.put(R.id.View, 2);
        viewIdMap.put(R.id.RecyclerViewChooseTime, 3);
        viewIdMap.put(R.id.txtNoRecord, 4);
        viewIdMap.put(R.id.imgCloseChoose, 5);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public ChooseTimeBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                mapBindings(_bindingComponent, _root, 6, includes, viewIdMap));
    }

    /**
     * The casts must match the slot numbers in viewIdMap. For example, R.id.RecyclerViewChooseTime
     * is put at 3, so bindings[3] becomes recyclerTimes. A wrong index throws ClassCastException
     * or silently hands over the wrong view.
     */
    private ChooseTimeBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0,
                (RecyclerView) bindings[3],
                (View) bindings[2],
                (ImageView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to that view.
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flag under the same lock invalidateAll uses, so a concurrent
        // invalidation either lands before the reset or leaves the flag set for the next pass.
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
