/*
 * Exposes the distance, number and steps text views of a step row as public final fields. A
 * subclass fills them once through the protected constructor, which takes them in that order.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractStepBinding extends ViewDataBinding {
  // views
  public final TextView distanceText;
  public final TextView numberText;
  public final TextView stepsText;

  protected AbstractStepBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
    , final TextView distanceText
    , final TextView numberText
    , final TextView stepsText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.distanceText = distanceText;
    this.numberText = numberText;
    this.stepsText = stepsText;
  }

}
