/*
 * Exposes frag_myaccount's buttons, texts and included header as public final fields, set once by
 * a subclass constructor that maps the layout. The header field is a binding rather than a view,
 * and it is attached as a contained binding so that its rebinds run through this one.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of frag_myaccount by id; layRoot is the root, header the included header_home.
 */
public abstract class FragMyaccountBinding extends ViewDataBinding {

    public final LinearLayout layRoot;
    public final Button btnActivate;
    public final Button btnDeleteAccount;
    public final Button btnEdit;
    public final Button btnLogout;
    public final Button btnResendActivate;
    /**
     * Binding of the included header_home, so its views are reached as header.txtTitle and so on,
     * not by id on this layout.
     */
    public final HeaderHomeBinding header;
    public final LinearLayout layRewardPoints;
    public final TextView txtEmailId;
    public final TextView txtMobileNo;
    public final TextView txtName;
    public final TextView txtPrivacyPolicy;
    public final TextView txtRewardPoints;
    public final TextView txtTermsOfUse;
    public final TextView txtTotalRewardPoints;
    public final View viewEmailId;

    /**
     * The parameters follow the field order; five Buttons and six TextViews sit next to others of
     * their type, so a misplaced argument compiles and silently swaps two views.
     */
    protected FragMyaccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout layRoot
            , Button btnActivate
            , Button btnDeleteAccount
            , Button btnEdit
            , Button btnLogout
            , Button btnResendActivate
            , HeaderHomeBinding header
            , LinearLayout layRewardPoints
            , TextView txtEmailId
            , TextView txtMobileNo
            , TextView txtName
            , TextView txtPrivacyPolicy
            , TextView txtRewardPoints
            , TextView txtTermsOfUse
            , TextView txtTotalRewardPoints
            , View viewEmailId
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layRoot = layRoot;
        this.btnActivate = btnActivate;
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnEdit = btnEdit;
        this.btnLogout = btnLogout;
        this.btnResendActivate = btnResendActivate;
        this.header = header;
        // Must come after the assignment above: it registers the header binding with this one, so
        // the header's rebind requests go through this binding instead of being scheduled on their
        // own.
        setContainedBinding(this.header);
        this.layRewardPoints = layRewardPoints;
        this.txtEmailId = txtEmailId;
        this.txtMobileNo = txtMobileNo;
        this.txtName = txtName;
        this.txtPrivacyPolicy = txtPrivacyPolicy;
        this.txtRewardPoints = txtRewardPoints;
        this.txtTermsOfUse = txtTermsOfUse;
        this.txtTotalRewardPoints = txtTotalRewardPoints;
        this.viewEmailId = viewEmailId;
    }
}
