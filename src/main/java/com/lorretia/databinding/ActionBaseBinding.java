/*
 * Holds final references to the views of one layout: a version row and an under-construction panel
 * with a text and an OK button, all inside a relative layout. A subclass finds the views and
 * passes them to the constructor, which stores each one once. Unlike the header-based bindings in
 * this package, it has no included header, so it registers no contained binding.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActionBaseBinding extends ViewDataBinding {

    public final RelativeLayout relativeLayout;

    public final Button btnOkUnderCons;

    public final LinearLayout layUnderContruction;

    public final LinearLayout layVersion;

    public final TextView txtUnderMaintenance;

    public final TextView txtVersion;

    protected ActionBaseBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final RelativeLayout relativeLayout
            , final Button btnOkUnderCons
            , final LinearLayout layUnderContruction
            , final LinearLayout layVersion
            , final TextView txtUnderMaintenance
            , final TextView txtVersion
    ) {
        super(bindingComponent, root, localFieldCount);
        this.relativeLayout = relativeLayout;
        this.btnOkUnderCons = btnOkUnderCons;
        this.layUnderContruction = layUnderContruction;
        this.layVersion = layVersion;
        this.txtUnderMaintenance = txtUnderMaintenance;
        this.txtVersion = txtVersion;
    }

}
