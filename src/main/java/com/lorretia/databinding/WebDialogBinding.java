/*
 * Concrete binding for the web dialog layout. mapBindings fills an eight-slot array from
 * viewIdMap. The private constructor casts every slot into WebDialogBaseBinding, including slot 0,
 * the root, as parentLayout. A dirty flag tracks whether a rebind is pending, and since nothing is
 * bound, executeBindings only resets it.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorretia.R;

public class WebDialogBinding extends WebDialogBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids take slots 1 to 7 after the root at 0, which is why mapBindings is given an array size
     * of 8.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layParentDialog, 1);
        viewIdMap.put(R.id.layWebview, 2);
        viewIdMap.put(R.id.webView, 3);
        viewIdMap.put(R.id.layLoader, 4);
        viewIdMap.put(R.id.imgSpoon, 5);
        viewIdMap.put(R.id.imgFork, 6);
        viewIdMap.put(R.id.imgClose, 7);
    }

    /**
     * No separate root field is kept, because the root already lives in parentLayout. All bits
     * start set, so the binding reads as pending.
     */
    private long dirtyFlags = -1L;

    public WebDialogBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                mapBindings(_bindingComponent, _root, 8, includes, viewIdMap));
    }

    private WebDialogBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Casts follow viewIdMap, not argument order. For example, bindings[1]
        // (R.id.layParentDialog) becomes dialogLayout, bindings[2] (R.id.layWebview) becomes
        // wrapperLayout and bindings[7] (R.id.imgClose) becomes closeImage.
        super(_bindingComponent, _root, 0,
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (ImageView) bindings[5],
                (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[2],
                (WebView) bindings[3]
        );
        // Clears the root's tag through its base-class field. It must come after super has set
        // that field and before setRootTag attaches this binding.
        this.parentLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
