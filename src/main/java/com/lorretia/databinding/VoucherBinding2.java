/*
 * Binds a voucher card. Five view ids map to slots 1 to 5, mapBindings fills a six-slot array from
 * the root, and the constructor casts the two buttons and three text views into the base class
 * while keeping the root LinearLayout from slot 0. Construction ends with invalidateAll, so the
 * binding reports pending work until its first executeBindings clears the flag; no view values are
 * ever set.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class VoucherBinding2 extends AbstractVoucherBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtVoucherName, 1);
        sViewsWithIds.put(R.id.txtVoucherPoint, 2);
        sViewsWithIds.put(R.id.txtVoucherDescription, 3);
        sViewsWithIds.put(R.id.btnAddAccount, 4);
        sViewsWithIds.put(R.id.btnShareVoucher, 5);
    }
    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public VoucherBinding2(final android.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VoucherBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: the buttons from slots 4 and 5 come first, then
        // the description, name and point texts from slots 3, 1 and 2.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read for slot 0.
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
