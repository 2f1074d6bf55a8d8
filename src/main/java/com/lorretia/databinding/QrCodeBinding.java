/*
 * Binds the QR code layout, whose root is a relative layout and whose header_home include sits in
 * a linear layout at slot 1. The public constructor maps an 11-slot array. The private one passes
 * the views to QrCodeBaseBinding and calls invalidateAll() once the header is stored. The 0x2L
 * flag and the header's own state then drive executeBindings() and hasPendingBindings().
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorretia.R;

public class QrCodeBinding extends QrCodeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // Unlike the other layouts here, the include's parent is slot 1, not the root, so the
        // header lands in slot 2 and slots 3 to 10 come from VIEW_IDS.
        INCLUDES.setIncludes(1, new String[] { "header_home" }, new int[] { 2 }, new int[] { R.layout.header_home });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.txtQRCodeInst, 3);
        VIEW_IDS.put(R.id.progressbar, 4);
        VIEW_IDS.put(R.id.imgQRCode, 5);
        VIEW_IDS.put(R.id.txtCustomerCodeMsg, 6);
        VIEW_IDS.put(R.id.txtCustomerCode, 7);
        VIEW_IDS.put(R.id.txtSpecialOfferCodeMsg, 8);
        VIEW_IDS.put(R.id.txtSpecialOfferCode, 9);
        VIEW_IDS.put(R.id.txtTapToRetry, 10);
    }

    /**
     * Holds -1L until the constructor's invalidateAll() sets 0x2L. Only zero versus nonzero is
     * ever tested.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public QrCodeBinding(final android.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 11, INCLUDES, VIEW_IDS)
        );
    }

    private QrCodeBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (HeaderHomeBinding)bindings[2]
                , (ImageView)bindings[5]
                , (RelativeLayout)bindings[0]
                , (ProgressBar)bindings[4]
                , (TextView)bindings[7]
                , (TextView)bindings[6]
                , (TextView)bindings[3]
                , (TextView)bindings[9]
                , (TextView)bindings[8]
                , (TextView)bindings[10]
        );
        this.rootLayout = (LinearLayout)bindings[1];
        this.rootLayout.setTag(null);
        // The root (slot 0) became layoutRelative in the base, so its tag is cleared through that
        // field, alongside the tag of the LinearLayout at slot 1.
        this.layoutRelative.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    // Clears the dirty flags and runs the included header's bindings.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // An invalidateAll() landing after this reset leaves the flags nonzero for
            // hasPendingBindings() to report.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The header's bindings run after the flag reset, within this binding's pass.
        executeBindingsOn(this.header);
    }

    // Marks everything dirty, including the header, and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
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
        if(this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
