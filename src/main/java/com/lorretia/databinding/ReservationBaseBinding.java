/*
 * Holds frag_reserve_table's form views as public final fields, which a subclass constructor sets
 * once. These are the name, email, mobile and comment inputs, the date and time choosers, and the
 * request button. Unlike the other screen bindings, the root LinearLayout is a public field here,
 * and this base links no included binding.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of frag_reserve_table by id; rootLayout is the root (the subclass keeps the header).
 */
public abstract class ReservationBaseBinding extends ViewDataBinding {

    public final Button btnRequestReservation;
    public final EditText edtComment;
    public final EditText edtEmail;
    public final EditText edtMobileNo;
    public final EditText edtName;
    public final AppCompatImageView imgDownCurrent;
    public final AppCompatImageView imgarrow;
    public final LinearLayout layChooseTime;
    /**
     * Public, so callers can reach the root layout directly as well as through getRoot().
     */
    public final LinearLayout rootLayout;
    public final LinearLayout laySelectDate;
    public final LinearLayout layTime;
    public final TextView txtChooseTime;
    public final TextView txtCode;
    public final TextView txtContactNo;
    public final TextView txtDatePicker;
    public final TextView txtTime;

    /**
     * The arguments follow the field order; the four EditTexts, the two AppCompatImageViews, the
     * four LinearLayouts and the five TextViews each form runs of one type, where a swap still
     * compiles.
     */
    protected ReservationBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnRequestReservation
            , EditText edtComment
            , EditText edtEmail
            , EditText edtMobileNo
            , EditText edtName
            , AppCompatImageView imgDownCurrent
            , AppCompatImageView imgarrow
            , LinearLayout layChooseTime
            , LinearLayout rootLayout
            , LinearLayout laySelectDate
            , LinearLayout layTime
            , TextView txtChooseTime
            , TextView txtCode
            , TextView txtContactNo
            , TextView txtDatePicker
            , TextView txtTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnRequestReservation = btnRequestReservation;
        this.edtComment = edtComment;
        this.edtEmail = edtEmail;
        this.edtMobileNo = edtMobileNo;
        this.edtName = edtName;
        this.imgDownCurrent = imgDownCurrent;
        this.imgarrow = imgarrow;
        this.layChooseTime = layChooseTime;
        this.rootLayout = rootLayout;
        this.laySelectDate = laySelectDate;
        this.layTime = layTime;
        this.txtChooseTime = txtChooseTime;
        this.txtCode = txtCode;
        this.txtContactNo = txtContactNo;
        this.txtDatePicker = txtDatePicker;
        this.txtTime = txtTime;
    }
}
