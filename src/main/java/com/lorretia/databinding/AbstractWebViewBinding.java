/*
 * Holds fixed references to the views of a screen with a web view: the close, fork and spoon
 * images, a loader RelativeLayout, a FrameLayout around the web views, and the WebView. A subclass
 * locates them and hands them in once through the protected constructor.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class AbstractWebViewBinding extends ViewDataBinding {
  // views
  public final ImageView closeImage;
  public final ImageView forkImage;
  public final ImageView spoonImage;
  public final RelativeLayout loaderLayout;
  public final FrameLayout webviewsLayout;
  public final WebView webView;

  protected AbstractWebViewBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
    , final ImageView closeImage
    , final ImageView forkImage
    , final ImageView spoonImage
    , final RelativeLayout loaderLayout
    , final FrameLayout webviewsLayout
    , final WebView webView
  ) {
    // The view arguments are only stored here; everything else goes to the data binding base
    // class.
    super(bindingComponent, root, localFieldCount);
    this.closeImage = closeImage;
    this.forkImage = forkImage;
    this.spoonImage = spoonImage;
    this.loaderLayout = loaderLayout;
    this.webviewsLayout = webviewsLayout;
    this.webView = webView;
  }

}
