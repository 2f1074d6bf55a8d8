/*
 * Provides the whole binding lifecycle for layouts with no variables and no mapped views. The
 * constructor tags the root and marks the binding dirty, invalidateAll schedules a rebind, and
 * executeBindings only clears the flag.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base of the bindings for layouts that no code reads a view of: only the root is bound.
 */
public abstract class RootOnlyBinding extends ViewDataBinding {

    /**
     * -1L sets every bit, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    protected RootOnlyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // No mapBindings call is made, so the root's own tag is cleared here before setRootTag
        // stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
