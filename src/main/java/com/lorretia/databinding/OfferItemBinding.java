/*
 * Holds an offer view's included header binding plus its title and description text views, each
 * set once by a subclass constructor. The header is registered as a contained binding of this one.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;

public abstract class OfferItemBinding extends ViewDataBinding {
  public final com.lorretia.databinding.HeaderHomeBinding header;
  public final android.widget.TextView txtOfferDesc;
  public final android.widget.TextView txtOfferTitle;
  protected OfferItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
    , com.lorretia.databinding.HeaderHomeBinding header
    , android.widget.TextView txtOfferDesc
    , android.widget.TextView txtOfferTitle
  ) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    // setContainedBinding() receives this.header, so this call stays after the assignment above.
    setContainedBinding(this.header);
    this.txtOfferDesc = txtOfferDesc;
    this.txtOfferTitle = txtOfferTitle;
  }

}
