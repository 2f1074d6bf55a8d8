/*
 * Builds a ProductDetailBinding from the inflated product detail layout. The static tables tell
 * mapBindings which of 28 slots each view goes into, and the private constructor casts the slots
 * into the base constructor's parameters. The constructor ends by marking this binding and the
 * header dirty. After that, executeBindings() clears the flag and forwards to the header, and
 * hasPendingBindings() stays true while either is dirty.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorretia.R;

public class ProductDetailBindingImpl extends ProductDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty-eight slots: 0 is the root, 1 the header_home binding, and 2 to 27 the
        // views below. This must equal the 28 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[] {"header_home"}, new int[] {1}, new int[] {R.layout.header_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtNoRecord, 2);
        sViewsWithIds.put(R.id.layMain, 3);
        sViewsWithIds.put(R.id.layMenu, 4);
        sViewsWithIds.put(R.id.imgMenu, 5);
        // The resource id here is progress_bar, while the field it fills is progressBar; the table
        // keys on the layout id, not on the field name.
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.layStatus, 7);
        sViewsWithIds.put(R.id.imgLike, 8);
        sViewsWithIds.put(R.id.imgDislike, 9);
        sViewsWithIds.put(R.id.layAddToButton, 10);
        sViewsWithIds.put(R.id.btnAddToCart, 11);
        sViewsWithIds.put(R.id.layMenuList, 12);
        sViewsWithIds.put(R.id.txtMenuName, 13);
        sViewsWithIds.put(R.id.txtMenuDtl, 14);
        sViewsWithIds.put(R.id.firstLine, 15);
        // The ids btnTapViewmenu and WebView likewise differ in case from the fields they fill,
        // btnTapViewMenu and webView.
        sViewsWithIds.put(R.id.btnTapViewmenu, 16);
        sViewsWithIds.put(R.id.WebView, 17);
        sViewsWithIds.put(R.id.listPriceList, 18);
        sViewsWithIds.put(R.id.viewOptionList, 19);
        sViewsWithIds.put(R.id.listOptionList, 20);
        sViewsWithIds.put(R.id.layBottom, 21);
        sViewsWithIds.put(R.id.secondLine, 22);
        sViewsWithIds.put(R.id.imgMinus, 23);
        sViewsWithIds.put(R.id.edtQuantity, 24);
        sViewsWithIds.put(R.id.imgPlus, 25);
        sViewsWithIds.put(R.id.txtTotalPrice, 26);
        sViewsWithIds.put(R.id.txtOrderingMessage, 27);
    }

    /**
     * -1 is nonzero, so hasPendingBindings() reports pending changes until executeBindings() first
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: webView from slot
        // 17 comes first, and layRoot takes slot 0 in sixteenth place. With six LinearLayout and
        // five TextView arguments, a swapped pair compiles but binds the wrong view.
        super(bindingComponent, root, 1
            , (WebView) bindings[17]
            , (Button) bindings[11]
            , (Button) bindings[16]
            , (EditText) bindings[24]
            , (View) bindings[15]
            , (HeaderHomeBinding) bindings[1]
            , (ImageView) bindings[9]
            , (AppCompatImageView) bindings[8]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[23]
            , (AppCompatImageView) bindings[25]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[21]
            , (NestedScrollView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[18]
            , (ProgressBar) bindings[6]
            , (View) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (View) bindings[19]
            );
        // The base constructor set layRoot from slot 0; it now loses the plain tag that
        // mapBindings used to find it.
        this.layRoot.setTag(null);
        // setRootTag attaches this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // invalidateAll() calls header.invalidateAll(), so it must come after super() has set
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
        // Only this binding's own flag is read under the lock; the header's state is queried after
        // the lock is released.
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
