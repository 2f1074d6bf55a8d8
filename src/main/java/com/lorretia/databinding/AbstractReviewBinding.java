/*
 * Holds fixed references to a review row's views: the main and testimonial layouts, a delete
 * image, and the date, month, name and review texts. A subclass locates these views and hands them
 * in once through the protected constructor, and the fields cannot be reassigned afterwards.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AbstractReviewBinding extends ViewDataBinding {
  // views
  public final LinearLayout mainLayout;
  public final ImageView deleteImage;
  public final LinearLayout testimonialLayout;
  public final TextView dateText;
  public final TextView monthText;
  public final TextView nameText;
  public final TextView reviewText;

  protected AbstractReviewBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
    , final LinearLayout mainLayout
    , final ImageView deleteImage
    , final LinearLayout testimonialLayout
    , final TextView dateText
    , final TextView monthText
    , final TextView nameText
    , final TextView reviewText
  ) {
    // The base class receives the component, root and field count before any view is stored.
    super(bindingComponent, root, localFieldCount);
    this.mainLayout = mainLayout;
    this.deleteImage = deleteImage;
    this.testimonialLayout = testimonialLayout;
    this.dateText = dateText;
    this.monthText = monthText;
    this.nameText = nameText;
    this.reviewText = reviewText;
  }

}
