/*
 * Exposes a reward card's add-to-order button and its description and title texts as public final
 * fields. A subclass supplies the views once through the protected constructor, after the
 * component, root and field count have gone to the data binding base.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class AbstractRewardBinding extends ViewDataBinding {
  // views
  public final Button addToOrderButton;
  public final TextView rewardDescription;
  public final TextView rewardTitle;

  protected AbstractRewardBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
    , final Button addToOrderButton
    , final TextView rewardDescription
    , final TextView rewardTitle
  ) {
    super(bindingComponent, root, localFieldCount);
    this.addToOrderButton = addToOrderButton;
    this.rewardDescription = rewardDescription;
    this.rewardTitle = rewardTitle;
  }

}
