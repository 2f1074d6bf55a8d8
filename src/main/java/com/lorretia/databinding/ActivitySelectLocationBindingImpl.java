/*
 * Binds a location-picker layout with a title, list, bottom panel and two buttons. mapBindings
 * fills 6 slots from the id table, with slot 0 the root; slots 1 to 5 go to the base class and the
 * root is kept here. State is one dirty flag, set on construction and cleared by executeBindings,
 * with nothing to evaluate.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorretia.R;

/**
 * Binds activity_select_location: the root LinearLayout at slot 0 and the views mapped below.
 */
public class ActivitySelectLocationBindingImpl extends SelectLocationBaseBinding {

    /**
     * No included layouts, so every slot holds a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.locationList, 2);
        sViewsWithIds.put(R.id.bottomPanel, 3);
        sViewsWithIds.put(R.id.btnLogin, 4);
        sViewsWithIds.put(R.id.btnSkip, 5);
    }

    private long mDirtyFlags = -1L;
    /**
     * The base class has no field for the root, so it is kept here.
     */
    private final LinearLayout rootLayout;

    public ActivitySelectLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the view types in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ListView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No nested bindings to ask.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
