package com.lorretia.databinding;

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
 * Thirteen slots: 0 is a LinearLayout, 1 is the header_home include, and 2 to 12 are the views
 * mapped below.
 */
public class LoginBindingImpl extends DetailsFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 here and the count in the public constructor stay one past the highest slot the
        // constructor reads, bindings[12]. Adding a view means raising both.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 1 is tied to R.layout.header_home, and the constructor casts bindings[1] to
        // HeaderHomeBinding, so the two change together.
        sIncludes.setIncludes(0, new String[] {"header_home"}, new int[] {1}, new int[] {R.layout.header_home});
        sViewsWithIds = new SparseIntArray();
        // Each ID maps to the slot the constructor reads. For example, R.id.btnLogin maps to 9 and
        // is cast as (Button) bindings[9].
        sViewsWithIds.put(R.id.layLoginNew, 2);
        sViewsWithIds.put(R.id.txtMobileNo, 3);
        sViewsWithIds.put(R.id.txtCode, 4);
        sViewsWithIds.put(R.id.edtMobileNo, 5);
        sViewsWithIds.put(R.id.txtPassword, 6);
        sViewsWithIds.put(R.id.edtPassword, 7);
        sViewsWithIds.put(R.id.imgEye, 8);
        sViewsWithIds.put(R.id.btnLogin, 9);
        sViewsWithIds.put(R.id.txtForgotPassword, 10);
        sViewsWithIds.put(R.id.txtNotMember, 11);
        sViewsWithIds.put(R.id.btnRegister, 12);
    }

    /**
     * -1 is nonzero, so hasPendingBindings() reports pending changes until executeBindings() first
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    public LoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (Button) bindings[12]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (HeaderHomeBinding) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() calls headerInclude.invalidateAll(), so it has to run after super() has
        // set headerInclude.
        invalidateAll();
    }

    // clears the dirty flags and binds the included header
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing inside one lock keeps an invalidateAll() that arrives in between from
        // being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerInclude);
    }

    // marks this binding and the included header as dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    // true while this binding or the included header has pending changes
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
