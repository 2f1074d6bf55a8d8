/*
 * Stores nine view references as public final fields, two Buttons, three LinearLayouts and four
 * TextViews, assigned once in the constructor after ViewDataBinding is set up with the root and
 * local field count. Callers read them directly, and none can be replaced after construction.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class StoreLocationBindingBase extends ViewDataBinding {
    public final Button btnCurrentLocation;
    public final Button btnGetDirection;
    public final LinearLayout layEmail;
    public final LinearLayout layPhone;
    public final LinearLayout layTime;
    public final TextView txtAddress;
    public final TextView txtEmailId;
    public final TextView txtLocationName;
    public final TextView txtMobileNo;
    /**
     * The parameters are grouped by type, so within a group, such as the four trailing TextViews,
     * a misordered argument still compiles and binds the wrong view.
     */
    protected StoreLocationBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnCurrentLocation
        , Button btnGetDirection
        , LinearLayout layEmail
        , LinearLayout layPhone
        , LinearLayout layTime
        , TextView txtAddress
        , TextView txtEmailId
        , TextView txtLocationName
        , TextView txtMobileNo
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCurrentLocation = btnCurrentLocation;
        this.btnGetDirection = btnGetDirection;
        this.layEmail = layEmail;
        this.layPhone = layPhone;
        this.layTime = layTime;
        this.txtAddress = txtAddress;
        this.txtEmailId = txtEmailId;
        this.txtLocationName = txtLocationName;
        this.txtMobileNo = txtMobileNo;
    }
}
