/*
 * Builds a PaymentBinding2 for the payment screen. mapBindings fills an eighteen-slot array from
 * the inflated tree using the static tables, and the private constructor casts each slot into the
 * superclass constructor's parameters. The constructor then marks this binding and its included
 * header dirty. executeBindings() later clears the flag and forwards to the header, and
 * hasPendingBindings() stays true while either side is dirty.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorretia.R;

public class PaymentBindingImpl extends PaymentBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eighteen slots: 0 is the root, 1 the header_home binding, and 2 to 17 the
        // views with ids below. This size, the 18 passed to mapBindings and the highest id slot
        // plus one must all stay equal.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"header_home"}, new int[] {1}, new int[] {R.layout.header_home});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its own slot. A new view would take the next free number, 18, and both
        // counts would rise to 19.
        sViewsWithIds.put(R.id.recylerviewOneTouchCart, 2);
        sViewsWithIds.put(R.id.txtNoRecord, 3);
        sViewsWithIds.put(R.id.btnSelectItem, 4);
        sViewsWithIds.put(R.id.layPaymentType, 5);
        sViewsWithIds.put(R.id.txtSelectPaymentType, 6);
        sViewsWithIds.put(R.id.laybyWallet, 7);
        sViewsWithIds.put(R.id.txtPaywallet, 8);
        sViewsWithIds.put(R.id.txtPayOnWallet, 9);
        sViewsWithIds.put(R.id.txtWalletMessage, 10);
        sViewsWithIds.put(R.id.laybyCash, 11);
        sViewsWithIds.put(R.id.txtPayOnCollection, 12);
        sViewsWithIds.put(R.id.txtCollection, 13);
        sViewsWithIds.put(R.id.laybyCard, 14);
        sViewsWithIds.put(R.id.txtPayOnCard, 15);
        sViewsWithIds.put(R.id.txtCard, 16);
        sViewsWithIds.put(R.id.btnSaveNow, 17);
    }

    /**
     * -1 is nonzero, so hasPendingBindings() stays true until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;

    public PaymentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PaymentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the root comes first as bindings[0],
        // then btnSaveNow from slot 17 comes before btnSelectItem from slot 4. Many arguments
        // share a type, so a misordered cast compiles and binds the wrong view.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (Button) bindings[17]
            , (Button) bindings[4]
            , (HeaderHomeBinding) bindings[1]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            );
        // layRoot is not declared here; the root from slot 0 was the first argument to super().
        // Its plain tag served only mapBindings and is cleared.
        this.layRoot.setTag(null);
        setRootTag(root);
        // invalidateAll() calls header.invalidateAll(), so it must come after super() has set
        // header.
        invalidateAll();
    }

    // clears the dirty flags and binds the included header
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    // marks this binding and the included header as dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        header.invalidateAll();
        requestRebind();
    }

    // true while this binding or the included header has pending changes
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
