/*
 * Holds the offers screen's edit button, included header binding, two layouts, offer list view and
 * no-record text, assigned once from views a subclass has located. The header is registered as a
 * contained binding, so this binding runs and tracks its bindings.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;

public abstract class OffersBinding extends ViewDataBinding {
  public final android.widget.Button btnEdit;
  public final com.lorretia.databinding.HeaderHomeBinding header;
  public final android.widget.LinearLayout layNoRecord;
  public final android.widget.LinearLayout laySpecialOffers;
  public final android.widget.ListView offerListView;
  public final android.widget.TextView txtNoRecord;
  /**
   * The two LinearLayout parameters are matched by position only, so swapping layNoRecord and
   * laySpecialOffers would still compile but bind the wrong views.
   */
  protected OffersBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
    , android.widget.Button btnEdit
    , com.lorretia.databinding.HeaderHomeBinding header
    , android.widget.LinearLayout layNoRecord
    , android.widget.LinearLayout laySpecialOffers
    , android.widget.ListView offerListView
    , android.widget.TextView txtNoRecord
  ) {
    super(bindingComponent, root, localFieldCount);
    this.btnEdit = btnEdit;
    this.header = header;
    // setContainedBinding() receives this.header, so it must follow the assignment.
    setContainedBinding(this.header);
    this.layNoRecord = layNoRecord;
    this.laySpecialOffers = laySpecialOffers;
    this.offerListView = offerListView;
    this.txtNoRecord = txtNoRecord;
  }

}
