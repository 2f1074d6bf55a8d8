/*
 * Concrete binding whose root view is also one of its public fields. mapBindings fills an
 * eight-slot array from viewIdMap. The private constructor casts every slot into
 * PaymentBaseBinding, including slot 0 as paymentTypeLayout. A dirty flag tracks pending rebinds,
 * and with nothing bound, executeBindings only resets it.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class PaymentBinding extends PaymentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids take slots 1 to 7. Slot 0 is the root, which is why the array passed to mapBindings has
     * 8 entries.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.typeOfPayment, 1);
        viewIdMap.put(R.id.btnByWallet, 2);
        viewIdMap.put(R.id.btnByCard, 3);
        viewIdMap.put(R.id.btnByPaypal, 4);
        viewIdMap.put(R.id.btnByCash, 5);
        viewIdMap.put(R.id.txtCardTransactionAmount, 6);
        viewIdMap.put(R.id.imgExit, 7);
    }

    /**
     * There is no separate root field, because the root is already held as paymentTypeLayout. All
     * bits start set, so the binding is pending until the first pass.
     */
    private long dirtyFlags = -1L;

    public PaymentBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                mapBindings(_bindingComponent, _root, 8, includes, viewIdMap));
    }

    private PaymentBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Each cast follows viewIdMap. For example, R.id.btnByCard at 3 becomes cardButton,
        // R.id.btnByWallet at 2 becomes walletButton, and R.id.typeOfPayment at 1 becomes
        // headerText.
        super(_bindingComponent, _root, 0,
                (Button) bindings[3],
                (Button) bindings[5],
                (Button) bindings[4],
                (Button) bindings[2],
                (ImageView) bindings[7],
                (LinearLayout) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[1]
        );
        // Clears the root's tag through its base-class field. This has to come after super, since
        // only then is the field set, and before setRootTag attaches this binding.
        this.paymentTypeLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
