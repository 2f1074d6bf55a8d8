/*
 * Binds a layout whose only bound view is a view stub. The stub that mapBindings finds is wrapped
 * in a ViewStubProxy for the base class, and the proxy is linked back to this binding.
 * executeBindings clears the dirty flag before it delegates to the stub's binding.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import com.lorretia.R;

public class ImportStubBinding extends AbstractImportStubBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root takes slot 0 and the stub slot 1, so the bindings array has size 2.
        sViewsWithIds.put(R.id.stub_import, 1);
    }

    private long dirtyFlags = -1L;

    public ImportStubBinding(final android.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))
            ;
    }
    private ImportStubBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[1])
            );
        // Linking the proxy to this binding ties the binding that is created when the stub
        // inflates to this one.
        viewStubProxy.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit and schedules a rebind through the base class; executeBindings
                // later resets the flags to zero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // pass the stub's result on once the stub has been inflated
        if (this.viewStubProxy.getBinding() != null)
            executeBindingsOn(this.viewStubProxy.getBinding());
    }
}
