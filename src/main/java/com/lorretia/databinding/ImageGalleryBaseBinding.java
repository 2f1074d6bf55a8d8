/*
 * Abstract binding holding two views of a gallery layout as final fields: a close ImageView and a
 * SubsamplingScaleImageView. ImageGalleryBinding sets both once from its mapped views.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ImageGalleryBaseBinding extends ViewDataBinding {

    public final ImageView closeImage;
    public final SubsamplingScaleImageView galleryImage;

    /**
     * Arguments are stored unchanged, close image first and then the scaling image view.
     */
    protected ImageGalleryBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      ImageView closeImage,
                                      SubsamplingScaleImageView galleryImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.galleryImage = galleryImage;
    }
}
