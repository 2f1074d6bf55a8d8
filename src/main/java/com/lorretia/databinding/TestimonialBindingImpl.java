/*
 * Maps a testimonial layout's six id-bearing views into TestimonialBinding and keeps a single
 * dirty flag, because nothing is bound from data. Construction clears the root's tag, links the
 * binding to root and calls invalidateAll(), which sets the flag and requests a rebind.
 * executeBindings() then sets the flag to 0, and hasPendingBindings() reports whether that has
 * happened.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class TestimonialBindingImpl extends TestimonialBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // The view with id Main gets slot 1; the root itself is slot 0.
        TestimonialBindingImpl.viewsWithIds.put(R.id.Main, 1);
        TestimonialBindingImpl.viewsWithIds.put(R.id.layTestimonial, 2);
        TestimonialBindingImpl.viewsWithIds.put(R.id.imgDelete, 3);
        TestimonialBindingImpl.viewsWithIds.put(R.id.layContent, 4);
        TestimonialBindingImpl.viewsWithIds.put(R.id.txtName, 5);
        TestimonialBindingImpl.viewsWithIds.put(R.id.txtReview, 6);
    }

    public TestimonialBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Seven slots: the root plus six ids. A view missing from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, TestimonialBindingImpl.includes, TestimonialBindingImpl.viewsWithIds));
    }

    private TestimonialBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Parameter order differs from slot order: deleteButton is slot 3 and contentLayout is
        // slot 4, but testimonialLayout, at slot 2, comes after them.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[6]);
        // Nonzero until executeBindings() runs. The invalidateAll() call sets it to 1.
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    // No bound variables; only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Same lock as executeBindings() and hasPendingBindings(), so the long is never torn.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
