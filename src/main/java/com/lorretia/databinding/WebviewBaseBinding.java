/*
 * Holds final references to an included header and a MyWebview view, stored once by the
 * constructor, which links the header as a contained binding. WebviewBinding fills the view from
 * id mWebview.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorretia.helpers.MyWebview;

public abstract class WebviewBaseBinding extends ViewDataBinding {

    public final HeaderHomeBinding header;

    public final MyWebview webView;

    protected WebviewBaseBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final HeaderHomeBinding header
            , final MyWebview webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        setContainedBinding(this.header);
        this.webView = webView;
    }

}
