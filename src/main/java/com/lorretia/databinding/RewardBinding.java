/*
 * Binds a reward card. Three view ids map to slots 1 to 3 and mapBindings fills a four-slot array;
 * the root LinearLayout in slot 0 is kept privately, and the button and two text views go to the
 * base class. invalidateAll sets the dirty flag and schedules a rebind, hasPendingBindings reports
 * whether the flag is set, and executeBindings clears it without writing to any view.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class RewardBinding extends AbstractRewardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtRewardTitle, 1);
        sViewsWithIds.put(R.id.txtRewardDescription, 2);
        sViewsWithIds.put(R.id.btnAddToOrder, 3);
    }
    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public RewardBinding(final android.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RewardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots run in reverse of the table: slot 3, the add-to-order button, is passed first,
        // then the description from slot 2 and the title from slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[2]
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
