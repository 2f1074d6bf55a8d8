package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base for the QR code screen. All fields are final and set once, and subclasses pass views in
 * parameter order.
 */
public abstract class QrCodeBaseBinding extends ViewDataBinding {

    public final HeaderHomeBinding header;

    public final ImageView imageView;

    /**
     * In QrCodeBinding this holds slot 0, not the LinearLayout root.
     */
    public final RelativeLayout layoutRelative;

    public final ProgressBar progressBar;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    protected QrCodeBaseBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final HeaderHomeBinding header
            , final ImageView imageView
            , final RelativeLayout layoutRelative
            , final ProgressBar progressBar
            , final TextView textView1
            , final TextView textView2
            , final TextView textView3
            , final TextView textView4
            , final TextView textView5
            , final TextView textView6
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // Receives the stored header, so it must follow the assignment above.
        setContainedBinding(this.header);
        this.imageView = imageView;
        this.layoutRelative = layoutRelative;
        this.progressBar = progressBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

}
