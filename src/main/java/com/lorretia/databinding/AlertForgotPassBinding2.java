/*
 * Binds the forgot-password dialog layout. mapBindings fills 10 slots from the id table, with the
 * root at 0; the nine views go to the base class and the root stays private. There are no
 * expressions, so binding state is a single dirty flag set when built and cleared when bindings
 * run.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

/**
 * Binds alert_forgot_pass: the root LinearLayout at slot 0 and the views mapped below.
 */
public class AlertForgotPassBinding2 extends AlertForgotPassBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtMessage, 2);
        sViewsWithIds.put(R.id.txtDescription, 3);
        sViewsWithIds.put(R.id.layInput, 4);
        sViewsWithIds.put(R.id.isdCodeText, 5);
        sViewsWithIds.put(R.id.edtActivationKey, 6);
        sViewsWithIds.put(R.id.btnResend, 7);
        sViewsWithIds.put(R.id.btnNo, 8);
        sViewsWithIds.put(R.id.btnYes, 9);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public AlertForgotPassBinding2(DataBindingComponent bindingComponent, View root) {
        // 10 is the root plus the nine mapped ids; it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AlertForgotPassBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: no from slot 8, resend from 7,
        // yes from 9, down to the title from slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (Button) bindings[9]
            , (EditText) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The base class has no root field, so the root is kept here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No nested bindings, so nothing else can be pending.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
