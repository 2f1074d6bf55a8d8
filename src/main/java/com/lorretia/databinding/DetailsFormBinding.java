/*
 * Abstract binding for a form layout that exposes twelve views and the binding of an included
 * header layout. The views are two Buttons, two EditTexts, an ImageView, two LinearLayouts and
 * five TextViews. A subclass supplies every reference once through the constructor. The header
 * binding is registered as a contained binding, so its rebinding is tied to this one.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DetailsFormBinding extends ViewDataBinding {

    public final Button btnLogin;
    public final Button btnRegister;
    public final EditText edtMobileNo;
    public final EditText edtPassword;
    /**
     * Binding of the included header layout rather than a view, which is why the constructor
     * registers it with setContainedBinding.
     */
    public final HeaderHomeBinding headerInclude;
    public final ImageView imgEye;
    public final LinearLayout rootLayout;
    public final LinearLayout layLoginNew;
    public final TextView txtCode;
    public final TextView txtForgotPassword;
    public final TextView txtMobileNo;
    public final TextView txtNotMember;
    public final TextView txtPassword;

    /**
     * Arguments are stored unchanged in the fields of the same name. Five TextViews, two
     * EditTexts, two Buttons and two LinearLayouts share types, so a subclass that swaps two of
     * them still compiles and only misbehaves at run time.
     */
    protected DetailsFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 Button btnLogin, Button btnRegister,
                                 EditText edtMobileNo, EditText edtPassword,
                                 HeaderHomeBinding headerInclude,
                                 ImageView imgEye,
                                 LinearLayout rootLayout, LinearLayout layLoginNew,
                                 TextView txtCode, TextView txtForgotPassword,
                                 TextView txtMobileNo, TextView txtNotMember, TextView txtPassword) {

        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.edtMobileNo = edtMobileNo;
        this.edtPassword = edtPassword;

        this.headerInclude = headerInclude;
        // Runs right after the field is set. It makes this binding the header's container, so
        // rebinds the header requests are scheduled through this binding instead of on their own.
        setContainedBinding(this.headerInclude);

        this.imgEye = imgEye;
        this.rootLayout = rootLayout;
        this.layLoginNew = layLoginNew;
        this.txtCode = txtCode;
        this.txtForgotPassword = txtForgotPassword;
        this.txtMobileNo = txtMobileNo;
        this.txtNotMember = txtNotMember;
        this.txtPassword = txtPassword;

    }
}
