/*
 * Maps new_activity_navigation's views into a 23-slot array with mapBindings and casts each slot
 * into the matching ActivityNavigationBinding constructor argument. It tracks a single dirty flag:
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it, since the
 * layout declares no variables.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

/**
 * Binds new_activity_navigation: the root LinearLayout at slot 0 and the views mapped below.
 */
public class StampCardBindingImpl extends ActivityNavigationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the 22 mapped ids take slots 1 to 22 and the array
        // passed to mapBindings has 23 entries; adding an id means a new slot number, a larger
        // count and a new cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgHeaderIcon, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtSubtitle, 3);
        sViewsWithIds.put(R.id.txtStampCount, 4);
        sViewsWithIds.put(R.id.imgStamp1, 5);
        sViewsWithIds.put(R.id.imgStamp2, 6);
        sViewsWithIds.put(R.id.imgStamp3, 7);
        sViewsWithIds.put(R.id.imgStamp4, 8);
        sViewsWithIds.put(R.id.imgStamp5, 9);
        sViewsWithIds.put(R.id.imgStamp6, 10);
        sViewsWithIds.put(R.id.imgStamp7, 11);
        sViewsWithIds.put(R.id.imgStamp8, 12);
        sViewsWithIds.put(R.id.imgStamp9, 13);
        sViewsWithIds.put(R.id.imgStampReward, 14);
        sViewsWithIds.put(R.id.txtRedeem, 15);
        sViewsWithIds.put(R.id.txtNavItem1, 16);
        sViewsWithIds.put(R.id.txtNavItem2, 17);
        sViewsWithIds.put(R.id.txtNavItem3, 18);
        sViewsWithIds.put(R.id.txtNavItem4, 19);
        sViewsWithIds.put(R.id.txtNavItem5, 20);
        sViewsWithIds.put(R.id.txtNavItem6, 21);
        sViewsWithIds.put(R.id.layFacebook, 22);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public StampCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private StampCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the ids in alphabetical order, not slot order: bindings[1]
        // (imgHeaderIcon) comes first, then slots 5 to 14 for the stamp images, slot 22 for
        // layFacebook, 16 to 21 for the nav items, then 15, 4, 3 and finally 2 for txtTitle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to place the root in slot 0; setRootTag then
        // records this binding on the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is used, since there are no variables; the lock keeps this write consistent
        // with hasPendingBindings and executeBindings running on another thread.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
