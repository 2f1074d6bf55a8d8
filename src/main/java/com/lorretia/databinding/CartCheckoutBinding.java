package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorretia.R;

/**
 * Binds the checkout layout in 34 slots. Slot 0 is a LinearLayout, header_home sits in slot 1, and
 * VIEW_IDS maps every other view to slots 2 to 33.
 */
public class CartCheckoutBinding extends CartCheckoutBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // The size 34 must equal the count passed in the public constructor and exceed every slot
        // used below. Slots 2 to 33 each appear exactly once.
        INCLUDES = new ViewDataBinding.IncludedLayouts(34);
        INCLUDES.setIncludes(0, new String[] { "header_home" }, new int[] { 1 }, new int[] { R.layout.header_home });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.relParent, 2);
        VIEW_IDS.put(R.id.layCartMenu, 3);
        VIEW_IDS.put(R.id.layItemTitle, 4);
        VIEW_IDS.put(R.id.txtItemName, 5);
        VIEW_IDS.put(R.id.txtPrice, 6);
        VIEW_IDS.put(R.id.txtQty, 7);
        VIEW_IDS.put(R.id.txtTotal, 8);
        VIEW_IDS.put(R.id.ViewTitle, 9);
        VIEW_IDS.put(R.id.listCheckOut, 10);
        VIEW_IDS.put(R.id.txtNoRecord, 11);
        VIEW_IDS.put(R.id.btnSelectItems, 12);
        VIEW_IDS.put(R.id.laySubtotal, 13);
        VIEW_IDS.put(R.id.txtSubTotals, 14);
        VIEW_IDS.put(R.id.txtSubTotal, 15);
        VIEW_IDS.put(R.id.layTotal, 16);
        VIEW_IDS.put(R.id.Totals, 17);
        VIEW_IDS.put(R.id.txtTotalAmounts, 18);
        VIEW_IDS.put(R.id.layEditOrder, 19);
        VIEW_IDS.put(R.id.btnEditOrder, 20);
        VIEW_IDS.put(R.id.relPayNow, 21);
        VIEW_IDS.put(R.id.layPayNowParent, 22);
        VIEW_IDS.put(R.id.btnPayNow, 23);
        VIEW_IDS.put(R.id.layPayNow, 24);
        VIEW_IDS.put(R.id.layTime, 25);
        VIEW_IDS.put(R.id.txtTypeOrder, 26);
        VIEW_IDS.put(R.id.imgTime, 27);
        VIEW_IDS.put(R.id.TxtTime, 28);
        VIEW_IDS.put(R.id.imgcancel, 29);
        VIEW_IDS.put(R.id.divideraboveRedeem, 30);
        VIEW_IDS.put(R.id.layPaymentType, 31);
        VIEW_IDS.put(R.id.lay, 32);
        VIEW_IDS.put(R.id.txtPaymentType, 33);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call then replaces it with 0x2L.
     * Only zero versus nonzero is ever tested.
     */
    private long dirtyFlags = -1L;

    public CartCheckoutBinding(final android.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 34, INCLUDES, VIEW_IDS)
        );
    }

    private CartCheckoutBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments are positional in CartCheckoutBaseBinding's parameter order. Each index must
        // be the slot VIEW_IDS gives that view: the first is Totals (17), the second TxtTime (28).
        // A wrong cast throws ClassCastException during construction.
        super(bindingComponent, root, 1
                , (TextView)bindings[17]
                , (TextView)bindings[28]
                , (View)bindings[9]
                , (Button)bindings[20]
                , (Button)bindings[23]
                , (Button)bindings[12]
                , (View)bindings[30]
                , (HeaderHomeBinding)bindings[1]
                , (ImageView)bindings[27]
                , (ImageView)bindings[29]
                , (LinearLayout)bindings[32]
                , (LinearLayout)bindings[3]
                , (LinearLayout)bindings[19]
                , (LinearLayout)bindings[4]
                , (LinearLayout)bindings[24]
                , (LinearLayout)bindings[22]
                , (LinearLayout)bindings[31]
                , (LinearLayout)bindings[13]
                , (LinearLayout)bindings[25]
                , (LinearLayout)bindings[16]
                , (LinearLayout)bindings[0]
                , (RecyclerView)bindings[10]
                , (RelativeLayout)bindings[2]
                , (RelativeLayout)bindings[21]
                , (TextView)bindings[5]
                , (TextView)bindings[11]
                , (TextView)bindings[33]
                , (TextView)bindings[6]
                , (TextView)bindings[7]
                , (TextView)bindings[15]
                , (TextView)bindings[14]
                , (TextView)bindings[8]
                , (TextView)bindings[18]
                , (TextView)bindings[26]
        );
        // rootLayout is inherited, so it can only be touched after super(...) returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every view field and the header are assigned before invalidateAll()
        // dereferences them.
        this.invalidateAll();
    }

    // Clears the dirty flags and runs the included header's bindings.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets under the same lock invalidateAll() and hasPendingBindings() use. An
        // invalidateAll() landing after this point leaves the flags nonzero, so
        // hasPendingBindings() still reports it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    // Marks everything dirty, including the header, and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        // The header is marked before requestRebind() runs, so both are pending by then.
        this.header.invalidateAll();
        requestRebind();
    }

    // Reports whether this binding or the header still has pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once this object's own flags are clear, and outside this object's lock.
        if(this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
