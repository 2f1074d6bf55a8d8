package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorretia.R;

/**
 * Binds the loader layout in five slots: a RelativeLayout root at 0 and four id-mapped views at 1
 * to 4.
 */
public class LoaderBinding extends LoaderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are no included layouts, so the count passed below is 5: the root plus ids 1 to 4.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layLoader, 1);
        VIEW_IDS.put(R.id.imgSpoon, 2);
        VIEW_IDS.put(R.id.imgFork, 3);
        VIEW_IDS.put(R.id.imgClose, 4);
    }

    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public LoaderBinding(final android.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS)
        );
    }

    private LoaderBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount is 0. Arguments follow the base parameter order: closeImage gets
        // imgClose (4) and spoonImage gets imgSpoon (2).
        super(bindingComponent, root, 0
                , (ImageView)bindings[4]
                , (ImageView)bindings[3]
                , (ImageView)bindings[2]
                , (RelativeLayout)bindings[1]
        );
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // With no header to store, invalidateAll() needs only the flags field.
        this.invalidateAll();
    }

    // Only clears the dirty flags; this layout has no bound expressions.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting under the lock lets a later invalidateAll() leave the flags nonzero again.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L here. Since there is no header, invalidateAll() and hasPendingBindings() involve
            // only this object's flags.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
