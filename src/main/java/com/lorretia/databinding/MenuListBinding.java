/*
 * Holds the menu screen's included header binding, menu list and no-record text, each assigned
 * once by a subclass constructor from views it has already located. Registering the header as
 * contained lets this binding drive the header's bindings.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;

public abstract class MenuListBinding extends ViewDataBinding {
  public final com.lorretia.databinding.HeaderHomeBinding header;
  public final android.support.v7.widget.RecyclerView listMenu;
  public final android.widget.TextView txtNoRecord;
  protected MenuListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
    , com.lorretia.databinding.HeaderHomeBinding header
    , android.support.v7.widget.RecyclerView listMenu
    , android.widget.TextView txtNoRecord
  ) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    // setContainedBinding() receives this.header, so this call stays after the assignment above.
    setContainedBinding(this.header);
    this.listMenu = listMenu;
    this.txtNoRecord = txtNoRecord;
  }

}
