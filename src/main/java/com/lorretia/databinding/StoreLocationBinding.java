/*
 * Binds a ten-slot view tree: nine ids map to slots 1 to 9 and mapBindings fills the array. The
 * constructor casts two Buttons, three LinearLayouts and four TextViews for
 * StoreLocationBindingBase, and keeps the slot-0 LinearLayout in a private field. A single long
 * guarded by this object's lock tracks pending bindings. invalidateAll() sets it to 0x1 at the end
 * of construction, and executeBindings() clears it.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class StoreLocationBinding extends StoreLocationBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtLocationName, 1);
        sViewsWithIds.put(R.id.txtAddress, 2);
        sViewsWithIds.put(R.id.btnGetDirection, 3);
        sViewsWithIds.put(R.id.layPhone, 4);
        sViewsWithIds.put(R.id.txtMobileNo, 5);
        sViewsWithIds.put(R.id.layEmail, 6);
        sViewsWithIds.put(R.id.txtEmailId, 7);
        sViewsWithIds.put(R.id.layTime, 8);
        sViewsWithIds.put(R.id.btnCurrentLocation, 9);
    }
    // views
    private final LinearLayout rootLayout;

    public StoreLocationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the largest slot, 9, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StoreLocationBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base lists btnCurrentLocation first, so slot 9 leads and slot 3 follows. TextView
        // slots 2, 7, 1 and 5 go to txtAddress, txtEmailId, txtLocationName and txtMobileNo in
        // that order.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Button) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // A slot-0 view that is not a LinearLayout throws ClassCastException; if slot 0 is null,
        // the setTag call below throws NullPointerException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock. An invalidateAll() call therefore lands either
            // before, and is consumed here, or after, and stays set for hasPendingBindings().
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
