/*
 * Declares public references to the location screen's included header binding, its ViewPager and
 * its no-record text; LocationBindingImpl supplies them, and the constructor links the header
 * binding as contained in this one so its rebinds run here.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

public abstract class LocationBinding extends ViewDataBinding {
  public final HeaderHomeBinding header;
  public final TextView noRecordText;
  public final ViewPager locationPager;

  protected LocationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , HeaderHomeBinding header
      , TextView noRecordText
      , ViewPager locationPager
  ) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    setContainedBinding(this.header);
    this.noRecordText = noRecordText;
    this.locationPager = locationPager;
  }

}
