/*
 * Exposes the single text view of a time-set layout as a public final field that a subclass sets
 * once through the protected constructor.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractTimeSetBinding extends ViewDataBinding {
  // views
  public final TextView timeSetText;

  protected AbstractTimeSetBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
    , final TextView timeSetText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.timeSetText = timeSetText;
  }

}
