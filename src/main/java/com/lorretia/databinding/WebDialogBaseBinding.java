/*
 * Abstract binding holding eight final view references for a dialog layout built around a WebView:
 * three ImageViews, four RelativeLayouts and the WebView itself. WebDialogBinding sets them once
 * from its mapped views, and one of the RelativeLayouts it passes is the layout's root.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class WebDialogBaseBinding extends ViewDataBinding {

    public final ImageView closeImage;
    public final ImageView forkImage;
    public final ImageView spoonImage;
    /**
     * WebDialogBinding passes its root view here, so this field is also the whole layout's root.
     */
    public final RelativeLayout parentLayout;
    public final RelativeLayout loaderLayout;
    public final RelativeLayout dialogLayout;
    public final RelativeLayout wrapperLayout;
    public final WebView webView;

    /**
     * Three ImageView and four RelativeLayout parameters share types, so the compiler cannot catch
     * a swapped argument. WebDialogBinding must follow this exact order.
     */
    protected WebDialogBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   ImageView closeImage,
                                   ImageView forkImage,
                                   ImageView spoonImage,
                                   RelativeLayout parentLayout,
                                   RelativeLayout loaderLayout,
                                   RelativeLayout dialogLayout,
                                   RelativeLayout wrapperLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.forkImage = forkImage;
        this.spoonImage = spoonImage;
        this.parentLayout = parentLayout;
        this.loaderLayout = loaderLayout;
        this.dialogLayout = dialogLayout;
        this.wrapperLayout = wrapperLayout;
        this.webView = webView;
    }
}
