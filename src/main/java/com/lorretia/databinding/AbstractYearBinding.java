/*
 * Exposes the year text view of a year layout as a public final field, which a subclass sets once
 * through the protected constructor.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractYearBinding extends ViewDataBinding {
  // views
  public final TextView yearText;

  protected AbstractYearBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
    , final TextView yearText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.yearText = yearText;
  }

}
