/*
 * Holds fixed references to the views of an address row: a delete image, a tick image inside its
 * own layout, the root layout, and the address and description texts. A subclass locates these
 * views and hands them in once through the protected constructor.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AbstractAddressBinding extends ViewDataBinding {
  // views
  public final ImageView deleteImage;
  public final AppCompatImageView tickImage;
  public final LinearLayout tickLayout;
  public final LinearLayout rootLayout;
  public final TextView addressText;
  public final TextView descriptionText;

  protected AbstractAddressBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
    , final ImageView deleteImage
    , final AppCompatImageView tickImage
    , final LinearLayout tickLayout
    , final LinearLayout rootLayout
    , final TextView addressText
    , final TextView descriptionText
  ) {
    // The component, root and local field count go to the data binding base class, and this class
    // only stores the views.
    super(bindingComponent, root, localFieldCount);
    this.deleteImage = deleteImage;
    this.tickImage = tickImage;
    this.tickLayout = tickLayout;
    this.rootLayout = rootLayout;
    this.addressText = addressText;
    this.descriptionText = descriptionText;
  }

}
