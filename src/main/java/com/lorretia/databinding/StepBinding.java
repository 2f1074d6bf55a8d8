/*
 * Binds a step row with three text views. The id table gives txtNo slot 1, txtSteps slot 2 and
 * txtDistance slot 3, and mapBindings fills a four-slot array with the root in slot 0. The
 * constructor passes the texts to the base class, keeps the root LinearLayout, registers this
 * binding on the root, and calls invalidateAll so that a first rebind is scheduled.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class StepBinding extends AbstractStepBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtNo, 1);
        sViewsWithIds.put(R.id.txtSteps, 2);
        sViewsWithIds.put(R.id.txtDistance, 3);
    }
    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public StepBinding(final android.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StepBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the distance first, so slot 3 leads, and slots 1 and 2 follow as the
        // number and steps texts.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has run, since the flag starts as
        // all ones and invalidateAll leaves it at one.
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
    }
}
