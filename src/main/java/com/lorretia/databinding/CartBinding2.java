/*
 * Holds typed references to the cart screen's button, its included header binding, corner layout,
 * cart list and no-record text. A subclass locates these views in the inflated tree and hands them
 * to the protected constructor. The header is registered as a contained binding, so its bindings
 * run and are checked as part of this one.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;

public abstract class CartBinding2 extends ViewDataBinding {
  public final android.widget.Button btnPlaceOrder;
  public final com.lorretia.databinding.HeaderHomeBinding header;
  public final android.widget.LinearLayout layCornerRadius;
  public final android.support.v7.widget.RecyclerView listCart;
  public final android.widget.TextView txtNoRecord;
  protected CartBinding2(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
    , android.widget.Button btnPlaceOrder
    , com.lorretia.databinding.HeaderHomeBinding header
    , android.widget.LinearLayout layCornerRadius
    , android.support.v7.widget.RecyclerView listCart
    , android.widget.TextView txtNoRecord
  ) {
    super(bindingComponent, root, localFieldCount);
    this.btnPlaceOrder = btnPlaceOrder;
    this.header = header;
    // setContainedBinding() receives this.header, so this call must follow the assignment.
    setContainedBinding(this.header);
    this.layCornerRadius = layCornerRadius;
    this.listCart = listCart;
    this.txtNoRecord = txtNoRecord;
  }

}
