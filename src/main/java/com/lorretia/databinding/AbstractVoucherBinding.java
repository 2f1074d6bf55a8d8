/*
 * Holds fixed references to a voucher card's views: the add-account and share-voucher buttons, and
 * the description, name and point texts. A subclass finds the views and passes them once through
 * the protected constructor, buttons first and then the texts.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class AbstractVoucherBinding extends ViewDataBinding {
  // views
  public final Button addAccountButton;
  public final Button shareVoucherButton;
  public final TextView descriptionText;
  public final TextView nameText;
  public final TextView pointText;

  protected AbstractVoucherBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
    , final Button addAccountButton
    , final Button shareVoucherButton
    , final TextView descriptionText
    , final TextView nameText
    , final TextView pointText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.addAccountButton = addAccountButton;
    this.shareVoucherButton = shareVoucherButton;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.pointText = pointText;
  }

}
