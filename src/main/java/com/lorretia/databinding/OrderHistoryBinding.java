/*
 * Binds an order history row. Eight view ids map to slots 1 to 8, mapBindings fills a nine-slot
 * array with the root in slot 0, and the private constructor casts those slots into the
 * constructor of SummaryItemBindingBase and keeps the root LinearLayout in its own field.
 * invalidateAll sets the dirty flag, hasPendingBindings tests it, and executeBindings clears it
 * without writing to any view.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class OrderHistoryBinding extends SummaryItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgOrderHistory, 1);
        sViewsWithIds.put(R.id.txtMenuName, 2);
        sViewsWithIds.put(R.id.txtSinglePrice, 3);
        sViewsWithIds.put(R.id.txtQty, 4);
        sViewsWithIds.put(R.id.layPriceList, 5);
        sViewsWithIds.put(R.id.txtPriceType, 6);
        sViewsWithIds.put(R.id.layOptionList, 7);
        sViewsWithIds.put(R.id.txtOptionType, 8);
    }
    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public OrderHistoryBinding(final android.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the image from slot 1
        // comes first, then the two layouts from slots 7 and 5, then the text views from slots 2,
        // 8, 6, 4 and 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root in slot 0.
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
