/*
 * Builds a StepsBinding from an inflated view: mapBindings fills a 10-slot array, with the root at
 * 0, the header binding at 1 and the eight id-mapped views at 2 through 9, and the private
 * constructor casts the slots into fields. The constructor then clears the root's layout tag,
 * stores this binding on root and invalidates everything. Each binding pass clears the dirty flags
 * under the lock and runs only the header's pass.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lorretia.R;

public class StepsBindingImpl extends StepsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 matches the count passed to mapBindings below and covers slot 9, the highest one
        // used.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"header_home"}, new int[] {1}, new int[] {R.layout.header_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtLocationName, 2);
        sViewsWithIds.put(R.id.txtAddress, 3);
        sViewsWithIds.put(R.id.btnStep, 4);
        sViewsWithIds.put(R.id.relAnimation, 5);
        sViewsWithIds.put(R.id.linWebView, 6);
        sViewsWithIds.put(R.id.layMap, 7);
        sViewsWithIds.put(R.id.btnFullScreen, 8);
        sViewsWithIds.put(R.id.listSteps, 9);
    }
    // views
    private final LinearLayout rootLayout;

    public StepsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StepsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow StepsBinding's parameter order, so slots appear out of sequence; for
        // example fullScreenButton comes first but takes slot 8, and locationNameText comes last
        // with slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[4]
            , (com.lorretia.databinding.HeaderHomeBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so header is already assigned; it marks both bindings dirty and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
