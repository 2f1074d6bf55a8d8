/*
 * Binds the registration layout to its base class fields. The static tables tell mapBindings where
 * each view goes: slot 0 the root, slot 1 the header binding from the include, slots 2 to 18 the
 * views by id; the constructor casts each slot to its parameter. Pending work is this binding's
 * one dirty flag plus the header's own state.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

/**
 * Binds activity_registration: the root at slot 0, header_home at slot 1 and the views mapped below.
 */
public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots, the same count passed to mapBindings below; a new view needs both raised.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits on the root (slot 0) and fills slot 1 with a header_home binding.
        sIncludes.setIncludes(0, new String[] {"header_home"}, new int[] {1}, new int[] {R.layout.header_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtFirstNameLabel, 2);
        sViewsWithIds.put(R.id.edtFirstName, 3);
        sViewsWithIds.put(R.id.txtLastNameLabel, 4);
        sViewsWithIds.put(R.id.edtLastName, 5);
        sViewsWithIds.put(R.id.txtMobileLabel, 6);
        sViewsWithIds.put(R.id.edtMobile, 7);
        sViewsWithIds.put(R.id.txtEmailLabel, 8);
        sViewsWithIds.put(R.id.edtEmail, 9);
        sViewsWithIds.put(R.id.txtPasswordLabel, 10);
        sViewsWithIds.put(R.id.edtPassword, 11);
        sViewsWithIds.put(R.id.layTerms, 12);
        sViewsWithIds.put(R.id.imgSelect, 13);
        sViewsWithIds.put(R.id.txtTermsLabel, 14);
        sViewsWithIds.put(R.id.layPrivacy, 15);
        sViewsWithIds.put(R.id.imgSelectSignUp, 16);
        sViewsWithIds.put(R.id.txtPrivacy, 17);
        sViewsWithIds.put(R.id.btnRegister, 18);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not parameter order, e.g. btnRegister comes from slot 18 and
        // edtEmail from slot 9.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (Button) bindings[18]
            , (EditText) bindings[9]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[11]
            , (HeaderHomeBinding) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            );
        // Clears the tag left on the root view; setRootTag then ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it is invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the header still has work.
        return header.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions of its own, so executing only clears the flag and runs the header's
        // bindings.
        executeBindingsOn(header);
    }
}
