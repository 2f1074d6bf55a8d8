/*
 * Builds a FragMyaccountBinding for the account screen. mapBindings fills a sixteen-slot array
 * from the inflated tree using the static tables, and the private constructor casts each slot into
 * the superclass constructor's parameters. It then marks this binding and the included header
 * dirty. executeBindings() clears the flag and forwards to the header, and hasPendingBindings()
 * reports dirty while either side is.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class ProfileBindingImpl extends FragMyaccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots: 0 is the root, 1 the header_home binding, and 2 to 15 the views
        // with ids below, matching the 16 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"header_home"}, new int[] {1}, new int[] {R.layout.header_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.txtEmailId, 3);
        // viewEmailId is cast to plain View in the constructor, so any view type in the layout
        // under that id passes the cast.
        sViewsWithIds.put(R.id.viewEmailId, 4);
        sViewsWithIds.put(R.id.txtMobileNo, 5);
        sViewsWithIds.put(R.id.btnEdit, 6);
        sViewsWithIds.put(R.id.layRewardPoints, 7);
        sViewsWithIds.put(R.id.txtRewardPoints, 8);
        sViewsWithIds.put(R.id.txtTotalRewardPoints, 9);
        sViewsWithIds.put(R.id.btnActivate, 10);
        sViewsWithIds.put(R.id.btnResendActivate, 11);
        sViewsWithIds.put(R.id.btnDeleteAccount, 12);
        sViewsWithIds.put(R.id.btnLogout, 13);
        sViewsWithIds.put(R.id.txtTermsOfUse, 14);
        sViewsWithIds.put(R.id.txtPrivacyPolicy, 15);
    }

    /**
     * -1 is nonzero, so hasPendingBindings() stays true until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;

    public ProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the root from slot 0 comes first, then
        // five Buttons taken from slots 10, 12, 6, 13 and 11. These and the seven TextViews share
        // types, so reordering the casts compiles but binds the wrong views.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (Button) bindings[10]
            , (Button) bindings[12]
            , (Button) bindings[6]
            , (Button) bindings[13]
            , (Button) bindings[11]
            , (HeaderHomeBinding) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (View) bindings[4]
            );
        // layRoot is not declared here; the root from slot 0 was the first argument to super().
        // Its plain tag was needed only by mapBindings and is cleared.
        this.layRoot.setTag(null);
        setRootTag(root);
        // invalidateAll() calls header.invalidateAll(), so it has to run after super() has set
        // header.
        invalidateAll();
    }

    // clears the dirty flags and binds the included header
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    // marks this binding and the included header as dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        header.invalidateAll();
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
