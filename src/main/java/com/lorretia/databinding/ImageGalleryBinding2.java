/*
 * Wraps a two-slot view tree: mapBindings places the root LinearLayout in slot 0 and the imGallery
 * view in slot 1. The ImageView goes up to ImageOnlyBinding, and the root stays in a private field
 * here. Construction ends with invalidateAll(), so a new instance reports pending bindings until
 * executeBindings() clears the lock-guarded dirty flag.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorretia.R;

public class ImageGalleryBinding2 extends ImageOnlyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imGallery, 1);
    }
    // views
    private final LinearLayout rootLayout;

    public ImageGalleryBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 2 covers slot 0 for the root plus the single id-mapped slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageGalleryBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Set only after super(...) returns, since a field cannot be assigned before the
        // superclass constructor call; a null slot 0 makes the next line throw
        // NullPointerException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with just 0x1. requestRebind() is called after the
                // lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
