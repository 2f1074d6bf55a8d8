package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Typed references to the web dialog's views. The root itself is exposed as parentLayout, and
 * every field is fixed once construction ends.
 */
public abstract class WebDialogBaseBinding extends ViewDataBinding {

    public final ImageView closeImage;
    public final ImageView spoonImage;
    public final ImageView forkImage;
    /**
     * Holds the layout's root view when built by WebDialogBinding, which keeps no separate root
     * field.
     */
    public final RelativeLayout parentLayout;
    public final RelativeLayout loaderLayout;
    public final RelativeLayout webviewLayout;
    public final RelativeLayout wrapperLayout;
    public final WebView webView;

    protected WebDialogBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   ImageView closeImage,
                                   ImageView spoonImage,
                                   ImageView forkImage,
                                   RelativeLayout parentLayout,
                                   RelativeLayout loaderLayout,
                                   RelativeLayout webviewLayout,
                                   RelativeLayout wrapperLayout, WebView webView) {
        // WebDialogBinding passes zero local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.spoonImage = spoonImage;
        this.forkImage = forkImage;
        this.parentLayout = parentLayout;
        this.loaderLayout = loaderLayout;
        this.webviewLayout = webviewLayout;
        this.wrapperLayout = wrapperLayout;
        this.webView = webView;
    }
}
