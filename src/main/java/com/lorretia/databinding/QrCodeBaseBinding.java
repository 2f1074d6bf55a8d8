/*
 * Holds final references to the views of a QR code screen: an included header, the code image, a
 * progress bar, text views for instructions, customer code, special offer code and a retry prompt,
 * and the relative layout that holds them. The constructor stores each one in parameter order and
 * links the header as a contained binding. It reads and binds no data itself.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class QrCodeBaseBinding extends ViewDataBinding {

    public final HeaderHomeBinding header;

    public final ImageView imgQRCode;

    /**
     * QrCodeBinding passes its root view, slot 0, here, so this field is the layout's root rather
     * than an inner layout.
     */
    public final RelativeLayout layoutRelative;

    public final ProgressBar progressBar;

    public final TextView txtCustomerCode;

    public final TextView txtCustomerCodeMsg;

    public final TextView txtQRCodeInst;

    public final TextView txtSpecialOfferCode;

    public final TextView txtSpecialOfferCodeMsg;

    public final TextView txtTapToRetry;

    protected QrCodeBaseBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final HeaderHomeBinding header
            , final ImageView imgQRCode
            , final RelativeLayout layoutRelative
            , final ProgressBar progressBar
            , final TextView txtCustomerCode
            , final TextView txtCustomerCodeMsg
            , final TextView txtQRCodeInst
            , final TextView txtSpecialOfferCode
            , final TextView txtSpecialOfferCodeMsg
            , final TextView txtTapToRetry
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        setContainedBinding(this.header);
        this.imgQRCode = imgQRCode;
        this.layoutRelative = layoutRelative;
        this.progressBar = progressBar;
        this.txtCustomerCode = txtCustomerCode;
        this.txtCustomerCodeMsg = txtCustomerCodeMsg;
        this.txtQRCodeInst = txtQRCodeInst;
        this.txtSpecialOfferCode = txtSpecialOfferCode;
        this.txtSpecialOfferCodeMsg = txtSpecialOfferCodeMsg;
        this.txtTapToRetry = txtTapToRetry;
    }

}
