/*
 * Binds the order details layout, which includes header_home, to the view fields declared by
 * FragReorderBinding. The public constructor has mapBindings walk the inflated tree and fill a
 * 29-slot array using INCLUDES and VIEW_IDS. The private constructor casts each slot to its view
 * type, hands the views to the base in its parameter order, then calls invalidateAll(). From then
 * on invalidateAll() marks this binding and the header dirty, executeBindings() clears the flag
 * and binds the header, and hasPendingBindings() reports either one as pending.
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
import com.lorretia.customshadow.ShadowLayout;

public class OrderDetailsBinding extends FragReorderBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // 29 slots: slot 0 is the root, slot 1 the included header, and slots 2 to 28 the views
        // listed in VIEW_IDS. Adding a view needs a new slot here and the same count passed to
        // mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(29);
        // The header_home layout is included inside the root (slot 0), and its binding goes in
        // slot 1.
        INCLUDES.setIncludes(0, new String[] { "header_home" }, new int[] { 1 }, new int[] { R.layout.header_home });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.txtNoRecord, 2);
        VIEW_IDS.put(R.id.lay_main, 3);
        VIEW_IDS.put(R.id.laySubParent, 4);
        VIEW_IDS.put(R.id.txtOrderId, 5);
        VIEW_IDS.put(R.id.txtTotalPrice, 6);
        VIEW_IDS.put(R.id.txtDate, 7);
        VIEW_IDS.put(R.id.txtOrderTime, 8);
        VIEW_IDS.put(R.id.layOrders, 9);
        VIEW_IDS.put(R.id.RecyclerViewOrderHistoryDetails, 10);
        VIEW_IDS.put(R.id.layOffers, 11);
        VIEW_IDS.put(R.id.layRedeemOffersReorder, 12);
        VIEW_IDS.put(R.id.laySubTotal, 13);
        VIEW_IDS.put(R.id.txttotal, 14);
        VIEW_IDS.put(R.id.txtSubTotal, 15);
        VIEW_IDS.put(R.id.linDelivery, 16);
        VIEW_IDS.put(R.id.txtdelivery, 17);
        VIEW_IDS.put(R.id.txtDeliveryCharges, 18);
        VIEW_IDS.put(R.id.layCard, 19);
        VIEW_IDS.put(R.id.txtcard, 20);
        VIEW_IDS.put(R.id.txtCartCharges, 21);
        VIEW_IDS.put(R.id.layDiscount, 22);
        VIEW_IDS.put(R.id.txtDiscount, 23);
        VIEW_IDS.put(R.id.txtDiscountAmount, 24);
        VIEW_IDS.put(R.id.txtTotal, 25);
        VIEW_IDS.put(R.id.txtFinalTotal, 26);
        VIEW_IDS.put(R.id.layBottom, 27);
        VIEW_IDS.put(R.id.btnReOrder, 28);
    }

    /**
     * Overwritten with 0x2L by the constructor's invalidateAll() call.
     */
    private long dirtyFlags = -1L;

    /**
     * The root LinearLayout from slot 0, used in this class only to clear its tag in the
     * constructor.
     */
    private final LinearLayout rootLayout;

    public OrderDetailsBinding(final android.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 29, INCLUDES, VIEW_IDS)
        );
    }

    private OrderDetailsBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments are positional, so their order must follow FragReorderBinding's parameters,
        // not slot order. For example, bindings[10], the RecyclerViewOrderHistoryDetails view,
        // comes first and bindings[28], btnReOrder, second. The 1 is the localFieldCount handed to
        // ViewDataBinding.
        super(bindingComponent, root, 1
                , (RecyclerView)bindings[10]
                , (Button)bindings[28]
                , (HeaderHomeBinding)bindings[1]
                , (ShadowLayout)bindings[27]
                , (LinearLayout)bindings[19]
                , (LinearLayout)bindings[22]
                , (RelativeLayout)bindings[3]
                , (LinearLayout)bindings[11]
                , (LinearLayout)bindings[9]
                , (LinearLayout)bindings[12]
                , (LinearLayout)bindings[4]
                , (LinearLayout)bindings[13]
                , (LinearLayout)bindings[16]
                , (TextView)bindings[21]
                , (TextView)bindings[7]
                , (TextView)bindings[18]
                , (TextView)bindings[23]
                , (TextView)bindings[24]
                , (TextView)bindings[26]
                , (TextView)bindings[2]
                , (TextView)bindings[5]
                , (TextView)bindings[8]
                , (TextView)bindings[15]
                , (TextView)bindings[25]
                , (TextView)bindings[6]
                , (TextView)bindings[20]
                , (TextView)bindings[17]
                , (TextView)bindings[14]
        );
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's plain tag, then setRootTag(root) attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after super(...) has stored the header, since invalidateAll() calls into it.
        this.invalidateAll();
    }

    // Clears the dirty flags and runs the included header's bindings.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting under the lock lets a later invalidateAll() leave the flags nonzero again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this binding's pass, since invalidateAll()
        // marked the header dirty too.
        executeBindingsOn(this.header);
    }

    // Marks everything dirty, including the header, and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        // The header is marked before requestRebind() runs, so both are pending at that point.
        this.header.invalidateAll();
        // Asks the library to schedule executeBindings() for this binding.
        requestRebind();
    }

    // Reports whether this binding or the header still has pending bindings.
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flag is read under the lock. The header is asked outside it through
        // its own hasPendingBindings(), so either a nonzero flag here or a pending header gives
        // true.
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        if(this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
