/*
 * Concrete binding for the home layout. The static includes and viewIdMap tables tell mapBindings
 * where the root, the included header binding and each view go in a fourteen-slot array. The
 * private constructor casts those slots into HomeBaseBinding's fields. The dirty-flag methods keep
 * this binding and the header in step: invalidateAll dirties both and schedules a rebind,
 * executeBindings resets this flag and then runs the header's pending bindings, and
 * hasPendingBindings is true while either still has work.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorretia.R;

public class HomeBinding extends HomeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Ids of the remaining views, mapped to slots 2 to 13. Slot 0 is the root and slot 1 is the
     * header.
     */
    private static final SparseIntArray viewIdMap;

    static {
        // Sized 14 to match the bindings array. The root at slot 0 includes one layout,
        // header_home, whose binding mapBindings stores at slot 1.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0, new String[]{"header_home"}, new int[]{1}, new int[]{R.layout.header_home});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scrollBar, 2);
        viewIdMap.put(R.id.RelBannerImage, 3);
        viewIdMap.put(R.id.imgLogo, 4);
        viewIdMap.put(R.id.ProgrssBar, 5);
        viewIdMap.put(R.id.viewPager, 6);
        viewIdMap.put(R.id.txtNoRecord, 7);
        viewIdMap.put(R.id.layAboutUs, 8);
        viewIdMap.put(R.id.imgRestLogo, 9);
        viewIdMap.put(R.id.txtAboutTitle, 10);
        viewIdMap.put(R.id.txtAboutUs, 11);
        viewIdMap.put(R.id.layNoAbout, 12);
        viewIdMap.put(R.id.txtNoAboutUs, 13);
    }

    private final LinearLayout rootLayout;
    /**
     * Every bit is set at first, so the binding reads as pending; invalidateAll then sets it to 2.
     */
    private long dirtyFlags = -1L;

    public HomeBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                mapBindings(_bindingComponent, _root, 14, includes, viewIdMap));
    }

    private HomeBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Passes 1 as the local field count, and each cast follows viewIdMap. For example,
        // R.id.ProgrssBar was put at 5, so bindings[5] becomes progressBar, while bindings[1] is
        // the header binding built from includes.
        super(_bindingComponent, _root, 1,
                (ProgressBar) bindings[5],
                (RelativeLayout) bindings[3],
                (HeaderHomeBinding) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[9],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[12],
                (NestedScrollView) bindings[2],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[13],
                (TextView) bindings[7], (ViewPager) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to it.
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
        // Runs after this binding's flag is reset, so the header's pending bindings are flushed in
        // the same pass.
        executeBindingsOn(headerInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidating the header as well means hasPendingBindings stays true until the header has
        // also rebound.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. A header that was invalidated on its own keeps this binding
        // reporting pending work even when its own flag is 0.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
