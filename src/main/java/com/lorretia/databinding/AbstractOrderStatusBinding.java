/*
 * Exposes the status text view of an order status layout as a public final field, set once by a
 * subclass through the protected constructor.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractOrderStatusBinding extends ViewDataBinding {
  // views
  public final TextView statusText;

  protected AbstractOrderStatusBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
    , final TextView statusText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.statusText = statusText;
  }

}
