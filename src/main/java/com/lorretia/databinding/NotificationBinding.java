/*
 * Holds the notification screen's included header binding, list container, notification list and
 * no-record text, filled in by a subclass constructor from views it has already located. The
 * header is registered as a contained binding, so its pending bindings are run and checked through
 * this one.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;

public abstract class NotificationBinding extends ViewDataBinding {
  public final com.lorretia.databinding.HeaderHomeBinding header;
  public final android.widget.LinearLayout layList;
  public final android.support.v7.widget.RecyclerView listNotification;
  public final android.widget.TextView txtNoRecord;
  protected NotificationBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
    , com.lorretia.databinding.HeaderHomeBinding header
    , android.widget.LinearLayout layList
    , android.support.v7.widget.RecyclerView listNotification
    , android.widget.TextView txtNoRecord
  ) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    // setContainedBinding() receives this.header, so this call stays after the assignment above.
    setContainedBinding(this.header);
    this.layList = layList;
    this.listNotification = listNotification;
    this.txtNoRecord = txtNoRecord;
  }

}
