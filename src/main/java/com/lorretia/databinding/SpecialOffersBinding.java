/*
 * Concrete binding for the offers layout. The public constructor has mapBindings scan the root
 * into a six-slot array using viewIdMap. The private constructor casts slots 1 to 5 into
 * SpecialOffersBaseBinding's fields and keeps slot 0 as the root. A dirty flag records whether a
 * rebind is pending, and with no bound values, executeBindings only resets it.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorretia.R;

public class SpecialOffersBinding extends SpecialOffersBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 5 follow the root at 0, hence the array size of 6. For example, R.id.mainLay
     * takes 1 and R.id.layLoginNew takes 2.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mainLay, 1);
        viewIdMap.put(R.id.layLoginNew, 2);
        viewIdMap.put(R.id.listSpecialOffers, 3);
        viewIdMap.put(R.id.btnSelectOffer, 4);
        viewIdMap.put(R.id.imgClose, 5);
    }

    private final RelativeLayout rootLayout;
    /**
     * All bits set at first, so the binding reads as pending until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public SpecialOffersBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                mapBindings(_bindingComponent, _root, 6, includes, viewIdMap));
    }

    private SpecialOffersBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Casts follow viewIdMap rather than argument order. bindings[4] (R.id.btnSelectOffer)
        // becomes selectButton and bindings[1] (R.id.mainLay) becomes mainLayout.
        super(_bindingComponent, _root, 0,
                (Button) bindings[4],
                (ImageView) bindings[5],
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[3],
                (LinearLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the view.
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
