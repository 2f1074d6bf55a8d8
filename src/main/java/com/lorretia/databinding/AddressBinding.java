/*
 * Binds an address row layout to the view fields of its abstract base. A static table maps five
 * view ids to array slots, mapBindings fills a six-slot array from the root, and the private
 * constructor casts each slot to the type of its base field. No view values are ever written, so a
 * rebind only clears the dirty flag that invalidateAll sets.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class AddressBinding extends AbstractAddressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is the slot the constructor reads, so a change to a layout id means keeping
     * this table and the casts in step.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgDelete, 1);
        sViewsWithIds.put(R.id.layImgTick, 2);
        sViewsWithIds.put(R.id.imgTick, 3);
        sViewsWithIds.put(R.id.txtAddress, 4);
        sViewsWithIds.put(R.id.txtDesc, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from creation until its first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public AddressBinding(final android.databinding.DataBindingComponent bindingComponent, final View root) {
        // Six slots: slot 0 for the root plus one for each of the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))
            ;
    }
    private AddressBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // the root layout is held by the base class
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
