/*
 * Binds a screen that holds a web view and a loader overlay. Six view ids map to slots 1 to 6,
 * mapBindings fills a seven-slot array, and the constructor passes the close, fork and spoon
 * images, the loader layout, the web views frame and the WebView to the base class. The root kept
 * from slot 0 is cast to RelativeLayout, so that cast must change if the layout's root type does.
 * The rebind cycle only sets and clears a dirty flag.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorretia.R;

public class WebViewBinding extends AbstractWebViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layLoader, 1);
        sViewsWithIds.put(R.id.imgSpoon, 2);
        sViewsWithIds.put(R.id.imgFork, 3);
        sViewsWithIds.put(R.id.layWebviews, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.imgClose, 6);
    }
    // views
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public WebViewBinding(final android.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in base-constructor order: slot 6 for the close image, slots 3 and 2 for
        // the fork and spoon, slot 1 for the loader, slot 4 for the frame and slot 5 for the
        // WebView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (WebView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
