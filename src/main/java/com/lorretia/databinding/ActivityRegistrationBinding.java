/*
 * Holds the views of a registration form: the root layout, name, mobile, email and password inputs
 * with their labels, terms and privacy rows with select images, a register button and the header
 * as a nested binding. A concrete subclass finds the views and passes them in; the constructor
 * stores them and links the header to this binding.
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

/**
 * Views of activity_registration by id; rootLayout is the root, header the included header_home.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final Button btnRegister;
    public final EditText edtEmail;
    public final EditText edtFirstName;
    public final EditText edtLastName;
    public final EditText edtMobile;
    public final EditText edtPassword;
    /**
     * A binding rather than a View; the header's own views are reached through it.
     */
    public final HeaderHomeBinding header;
    public final ImageView imgSelect;
    public final ImageView imgSelectSignUp;
    public final LinearLayout layPrivacy;
    public final LinearLayout layTerms;
    public final TextView txtEmailLabel;
    public final TextView txtFirstNameLabel;
    public final TextView txtLastNameLabel;
    public final TextView txtMobileLabel;
    public final TextView txtPasswordLabel;
    public final TextView txtPrivacy;
    public final TextView txtTermsLabel;

    /**
     * The five EditTexts and seven TextViews would still compile if swapped, so a subclass must
     * pass them in exactly this order.
     */
    protected ActivityRegistrationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , Button btnRegister
            , EditText edtEmail
            , EditText edtFirstName
            , EditText edtLastName
            , EditText edtMobile
            , EditText edtPassword
            , HeaderHomeBinding header
            , ImageView imgSelect
            , ImageView imgSelectSignUp
            , LinearLayout layPrivacy
            , LinearLayout layTerms
            , TextView txtEmailLabel
            , TextView txtFirstNameLabel
            , TextView txtLastNameLabel
            , TextView txtMobileLabel
            , TextView txtPasswordLabel
            , TextView txtPrivacy
            , TextView txtTermsLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.btnRegister = btnRegister;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.edtMobile = edtMobile;
        this.edtPassword = edtPassword;
        this.header = header;
        // Makes this binding the header's container, so a rebind requested by the header goes
        // through this binding instead of running on its own.
        setContainedBinding(this.header);
        this.imgSelect = imgSelect;
        this.imgSelectSignUp = imgSelectSignUp;
        this.layPrivacy = layPrivacy;
        this.layTerms = layTerms;
        this.txtEmailLabel = txtEmailLabel;
        this.txtFirstNameLabel = txtFirstNameLabel;
        this.txtLastNameLabel = txtLastNameLabel;
        this.txtMobileLabel = txtMobileLabel;
        this.txtPasswordLabel = txtPasswordLabel;
        this.txtPrivacy = txtPrivacy;
        this.txtTermsLabel = txtTermsLabel;
    }
}
