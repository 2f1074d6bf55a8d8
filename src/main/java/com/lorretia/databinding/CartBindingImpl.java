/*
 * Builds a CartBinding from an inflated cart layout: a static table gives each view id a slot in a
 * 75-entry array, ViewDataBinding.mapBindings fills that array from the view tree, and the private
 * constructor casts each slot into the matching superclass field. The constructor ends by marking
 * the binding dirty and requesting a rebind. executeBindings sets nothing on this layout's own
 * views; each pass clears the dirty flags and runs the included header binding's pass.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lorretia.R;

public class CartBindingImpl extends CartBinding  {

    /**
     * Shared by all instances; it records that the view in slot 0 contains one include,
     * header_home, whose binding goes in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; slots 0 and 1 hold the root and the header, so ids use
     * slots 2 through 74.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 75 is also the slot count passed to mapBindings below; both must cover 74, the highest
        // slot used.
        sIncludes = new ViewDataBinding.IncludedLayouts(75);
        sIncludes.setIncludes(0, new String[] {"header_home"}, new int[] {1}, new int[] {R.layout.header_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.laySubParesh, 2);
        sViewsWithIds.put(R.id.layCartMenu, 3);
        sViewsWithIds.put(R.id.txtItemName, 4);
        sViewsWithIds.put(R.id.txtPrice, 5);
        sViewsWithIds.put(R.id.txtQty, 6);
        sViewsWithIds.put(R.id.txtTotal, 7);
        sViewsWithIds.put(R.id.listMenu, 8);
        sViewsWithIds.put(R.id.txtNoRecord, 9);
        sViewsWithIds.put(R.id.layTotalRewardPoints, 10);
        sViewsWithIds.put(R.id.txtTotalRewardPoints, 11);
        sViewsWithIds.put(R.id.txtRewardTotalPoints, 12);
        sViewsWithIds.put(R.id.txtSubTotals, 13);
        sViewsWithIds.put(R.id.txtSubTotal, 14);
        sViewsWithIds.put(R.id.viewSubTotal, 15);
        sViewsWithIds.put(R.id.layFirstOrderDiscount, 16);
        sViewsWithIds.put(R.id.txtDiscountFirstOrder, 17);
        sViewsWithIds.put(R.id.txtFirstOrderDiscount, 18);
        sViewsWithIds.put(R.id.layDiscount, 19);
        sViewsWithIds.put(R.id.layTagDiscount, 20);
        sViewsWithIds.put(R.id.txtDiscount, 21);
        sViewsWithIds.put(R.id.layDeliveryChargesss, 22);
        sViewsWithIds.put(R.id.txtDeliveryCharge, 23);
        sViewsWithIds.put(R.id.txtDeliveryCharges, 24);
        sViewsWithIds.put(R.id.layDeliveryCharges, 25);
        sViewsWithIds.put(R.id.txtRedeemPoint, 26);
        sViewsWithIds.put(R.id.txtRedeemPointDiscount, 27);
        sViewsWithIds.put(R.id.viewVoucherDiscount, 28);
        sViewsWithIds.put(R.id.Totals, 29);
        sViewsWithIds.put(R.id.txtTotalAmounts, 30);
        sViewsWithIds.put(R.id.layEditOrder, 31);
        sViewsWithIds.put(R.id.btnEditOrder, 32);
        sViewsWithIds.put(R.id.layCollection, 33);
        sViewsWithIds.put(R.id.layPayNow, 34);
        sViewsWithIds.put(R.id.listOrderType, 35);
        sViewsWithIds.put(R.id.txtNoRecordOrderType, 36);
        sViewsWithIds.put(R.id.viewDividerTwo, 37);
        sViewsWithIds.put(R.id.layDeliveryAddress, 38);
        sViewsWithIds.put(R.id.txtDeliveryAddress, 39);
        sViewsWithIds.put(R.id.imgEditDeliveryAddress, 40);
        sViewsWithIds.put(R.id.txtAddress, 41);
        sViewsWithIds.put(R.id.btnAddAddress, 42);
        sViewsWithIds.put(R.id.layTime, 43);
        sViewsWithIds.put(R.id.txtTypeOrder, 44);
        sViewsWithIds.put(R.id.imgTime, 45);
        sViewsWithIds.put(R.id.txtTime, 46);
        sViewsWithIds.put(R.id.imgcancel, 47);
        sViewsWithIds.put(R.id.divideraboveRedeem, 48);
        sViewsWithIds.put(R.id.layOfferType, 49);
        sViewsWithIds.put(R.id.txtCredit, 50);
        sViewsWithIds.put(R.id.txtLoyaltyPoints, 51);
        sViewsWithIds.put(R.id.txtVolicher, 52);
        sViewsWithIds.put(R.id.layRedeem, 53);
        sViewsWithIds.put(R.id.txtUseCredit, 54);
        sViewsWithIds.put(R.id.txtStamps, 55);
        sViewsWithIds.put(R.id.edtRewardPoints, 56);
        sViewsWithIds.put(R.id.btnRedeemApply, 57);
        sViewsWithIds.put(R.id.layDeliveryChargeInfo, 58);
        sViewsWithIds.put(R.id.txtMiles, 59);
        sViewsWithIds.put(R.id.txtMinOrder, 60);
        sViewsWithIds.put(R.id.txtCharge, 61);
        sViewsWithIds.put(R.id.listDeliveryChargeInfo, 62);
        sViewsWithIds.put(R.id.txtNoRecordDeliveryCharges, 63);
        sViewsWithIds.put(R.id.laySpecialOffers, 64);
        sViewsWithIds.put(R.id.laySpecialOfferSelected, 65);
        sViewsWithIds.put(R.id.txtSpecialOffer, 66);
        sViewsWithIds.put(R.id.txtSpecialDesc, 67);
        sViewsWithIds.put(R.id.imgCancelSpecialOffer, 68);
        sViewsWithIds.put(R.id.btnShowSpecialOffers, 69);
        sViewsWithIds.put(R.id.viewConfrim, 70);
        sViewsWithIds.put(R.id.layLoyaltyCardNumber, 71);
        sViewsWithIds.put(R.id.edtLoyaltyCardNo, 72);
        sViewsWithIds.put(R.id.edtComment, 73);
        sViewsWithIds.put(R.id.btnPayNow, 74);
    }

    /**
     * mapBindings walks the tree under root and returns 75 entries: the root at 0, the header
     * binding at 1, and each view listed in sViewsWithIds at its slot. Building the array as an
     * argument lets it exist before super runs, since Java allows no statement ahead of the
     * delegated call.
     */
    public CartBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private CartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is chosen to match the CartBinding parameter in that position; for example the
        // first, totals, takes slot 29, which sViewsWithIds gives to R.id.Totals, and the
        // 25-then-22 pair feeds deliveryChargesLayout and deliveryChargesInnerLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[29]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[74]
            , (android.widget.Button) bindings[57]
            , (android.widget.Button) bindings[69]
            , (android.view.View) bindings[48]
            , (android.widget.EditText) bindings[73]
            , (android.widget.EditText) bindings[72]
            , (android.widget.EditText) bindings[56]
            , (com.lorretia.databinding.HeaderHomeBinding) bindings[1]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (RecyclerView) bindings[62]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[28]
        );
        // rootLayout here is the public field inherited from CartBinding, set from slot 0; this
        // class keeps no private copy. Its layout tag, which mapBindings used to place it, is
        // cleared.
        rootLayout.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, once header is assigned, because invalidateAll calls header.invalidateAll.
        invalidateAll();
    }

    /**
     * Marks this binding and the header dirty and schedules a rebind; the write is made under the
     * lock on this, which hasPendingBindings and executeBindings also take before reading the
     * flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x2 overwrites whatever was there,
                // including the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        // Schedules a later pass that calls executeBindings instead of binding at once.
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then asks the header outside it; returns false only
     * when neither has anything pending.
     */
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

    /**
     * Copies the flags and resets them to 0 inside the lock, so an invalidation arriving mid-pass
     * sets fresh flags for a later pass; no value is then applied to this layout's views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass; setContainedBinding in CartBinding
        // routes the header's rebind requests here, so this is where they are carried out.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
