/*
 * Holds two TextView references, txtDate and txtTitle, as public final fields set once after
 * ViewDataBinding is constructed with the root and local field count.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class NotificationBindingBase extends ViewDataBinding {
    public final TextView txtDate;
    public final TextView txtTitle;
    protected NotificationBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView txtDate
        , TextView txtTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.txtDate = txtDate;
        this.txtTitle = txtTitle;
    }
}
