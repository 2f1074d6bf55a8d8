/*
 * Holds fixed references to an option item's views: a tick image, the item and label layouts, and
 * the label, price and option type texts. A subclass finds them and passes them once through the
 * protected constructor, and the public fields never change after that.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractOptionItemBinding extends ViewDataBinding {
  // views
  public final ImageView tickImage;
  public final LinearLayout itemLayout;
  public final RelativeLayout labelLayout;
  public final TextView labelText;
  public final TextView priceText;
  public final TextView optionTypeText;

  protected AbstractOptionItemBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
    , final ImageView tickImage
    , final LinearLayout itemLayout
    , final RelativeLayout labelLayout
    , final TextView labelText
    , final TextView priceText
    , final TextView optionTypeText
  ) {
    // Only the views are stored here; the other arguments go unchanged to the data binding base
    // class.
    super(bindingComponent, root, localFieldCount);
    this.tickImage = tickImage;
    this.itemLayout = itemLayout;
    this.labelLayout = labelLayout;
    this.labelText = labelText;
    this.priceText = priceText;
    this.optionTypeText = optionTypeText;
  }

}
