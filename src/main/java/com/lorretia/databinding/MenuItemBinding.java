/*
 * Maps a nine-slot view tree onto MenuItemBindingBase. The static table assigns eight view ids to
 * slots 1 to 8 and mapBindings fills the array. The private constructor casts each slot to its
 * widget type before passing it up, keeping slot 0 as its own root field. The long mDirtyFlags is
 * read and written under this object's lock in all three overriding methods. It starts with every
 * bit set, is reset to 0x1 by the constructor's invalidateAll(), and drops to zero in
 * executeBindings().
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

public class MenuItemBinding extends MenuItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layCat, 1);
        sViewsWithIds.put(R.id.imageItem, 2);
        sViewsWithIds.put(R.id.imgMenuIv, 3);
        sViewsWithIds.put(R.id.itemView, 4);
        sViewsWithIds.put(R.id.txtMenuName, 5);
        sViewsWithIds.put(R.id.txtMenuDetail, 6);
        sViewsWithIds.put(R.id.itemFav, 7);
        sViewsWithIds.put(R.id.imgArrow, 8);
    }
    // views
    private final LinearLayout rootLayout;

    public MenuItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the largest slot, 8, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MenuItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, so slot 2 becomes imageItem, slot 8 imgArrow and
        // slot 1 layCat; a view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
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
