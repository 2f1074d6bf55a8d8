/*
 * Concrete gallery binding. mapBindings scans the root into a three-slot array guided by
 * viewIdMap. The private constructor casts the slots into the two base fields and keeps the root.
 * A dirty flag records whether a rebind is pending, and because no values are bound,
 * executeBindings only resets it.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorretia.R;

public class ImageGalleryBinding extends ImageGalleryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root, so R.id.imgGallery takes 1 and R.id.imgClose takes 2, giving an array
     * size of 3.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgGallery, 1);
        viewIdMap.put(R.id.imgClose, 2);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set, so the binding reads as pending until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public ImageGalleryBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                mapBindings(_bindingComponent, _root, 3, includes, viewIdMap));
    }

    private ImageGalleryBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The arguments run against slot order. bindings[2] (imgClose) becomes closeImage and
        // bindings[1] (imgGallery) becomes galleryImage.
        super(_bindingComponent, _root, 0,
                (ImageView) bindings[2],
                (SubsamplingScaleImageView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
