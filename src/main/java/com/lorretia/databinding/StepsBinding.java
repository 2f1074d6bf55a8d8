/*
 * Declares public references to the steps screen's views and its included header binding;
 * StepsBindingImpl supplies them in parameter order, and the constructor links the header binding
 * as contained in this one so its rebinds run here.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class StepsBinding extends ViewDataBinding {
  /**
   * An ImageView filled from btnFullScreen (slot 8), so Button methods are not available on it.
   */
  public final ImageView fullScreenButton;
  public final Button stepButton;
  public final HeaderHomeBinding header;
  public final LinearLayout mapLayout;
  public final RelativeLayout webViewLayout;
  public final RecyclerView stepsList;
  /**
   * A LinearLayout filled from relAnimation (slot 5), while webViewLayout above is a
   * RelativeLayout from linWebView (slot 6); each cast in StepsBindingImpl must agree with the
   * actual class of that view.
   */
  public final LinearLayout animationLayout;
  public final TextView addressText;
  public final TextView locationNameText;

  protected StepsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView fullScreenButton
      , Button stepButton
      , HeaderHomeBinding header
      , LinearLayout mapLayout
      , RelativeLayout webViewLayout
      , RecyclerView stepsList
      , LinearLayout animationLayout
      , TextView addressText
      , TextView locationNameText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.fullScreenButton = fullScreenButton;
    this.stepButton = stepButton;
    this.header = header;
    setContainedBinding(this.header);
    this.mapLayout = mapLayout;
    this.webViewLayout = webViewLayout;
    this.stepsList = stepsList;
    this.animationLayout = animationLayout;
    this.addressText = addressText;
    this.locationNameText = locationNameText;
  }

}
