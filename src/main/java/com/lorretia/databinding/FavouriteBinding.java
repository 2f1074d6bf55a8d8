/*
 * Declares public references to the favourites screen's included header binding, its RecyclerView
 * and its no-record text; FavouriteBindingImpl supplies them, and the constructor links the header
 * binding as contained in this one so its rebinds run here.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class FavouriteBinding extends ViewDataBinding {
  public final HeaderHomeBinding header;
  public final RecyclerView favouriteList;
  public final TextView noRecordText;

  protected FavouriteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , HeaderHomeBinding header
      , RecyclerView favouriteList
      , TextView noRecordText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    setContainedBinding(this.header);
    this.favouriteList = favouriteList;
    this.noRecordText = noRecordText;
  }

}
