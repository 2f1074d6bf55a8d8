/*
 * Exposes one ViewStubProxy for a layout whose only bound view is a stub. A subclass builds the
 * proxy and passes it once through the protected constructor.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.view.View;

public abstract class AbstractImportStubBinding extends ViewDataBinding {
  // views
  public final ViewStubProxy viewStubProxy;

  protected AbstractImportStubBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
    , final ViewStubProxy viewStubProxy
  ) {
    super(bindingComponent, root, localFieldCount);
    this.viewStubProxy = viewStubProxy;
  }

}
