/*
 * Abstract binding holding the references for a screen layout: twelve views plus the binding of an
 * included header layout. The views cover a progress bar, a banner layout, two images, two linear
 * layouts, a nested scroll view, four texts and a view pager. HomeBinding fills these fields from
 * its mapped view array. It also drives the header's invalidation, pending checks and execution
 * alongside its own.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class HomeBaseBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RelativeLayout bannerLayout;
    /**
     * The only field that is a binding rather than a view. HomeBinding forwards invalidateAll,
     * hasPendingBindings and executeBindings to it.
     */
    public final HeaderHomeBinding headerInclude;
    public final ImageView logoImage;
    public final ImageView restLogoImage;
    public final LinearLayout aboutLayout;
    public final LinearLayout noAboutLayout;
    public final NestedScrollView scrollView;
    public final TextView aboutTitleText;
    public final TextView aboutText;
    public final TextView noAboutText;
    public final TextView noRecordText;
    public final ViewPager viewPager;

    /**
     * Several parameters share a type (four TextViews, two ImageViews, two LinearLayouts), so the
     * compiler cannot catch a swapped argument. HomeBinding must pass them in exactly this order.
     */
    protected HomeBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                              ProgressBar progressBar,
                              RelativeLayout bannerLayout,
                              HeaderHomeBinding headerInclude,
                              ImageView logoImage,
                              ImageView restLogoImage,
                              LinearLayout aboutLayout,
                              LinearLayout noAboutLayout,
                              NestedScrollView scrollView,
                              TextView aboutTitleText,
                              TextView aboutText,
                              TextView noAboutText, TextView noRecordText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.bannerLayout = bannerLayout;

        this.headerInclude = headerInclude;
        // Registers this binding as the header's container immediately after assignment. Rebinds
        // that the header requests are then routed through this binding.
        setContainedBinding(this.headerInclude);

        this.logoImage = logoImage;
        this.restLogoImage = restLogoImage;
        this.aboutLayout = aboutLayout;
        this.noAboutLayout = noAboutLayout;
        this.scrollView = scrollView;
        this.aboutTitleText = aboutTitleText;
        this.aboutText = aboutText;
        this.noAboutText = noAboutText;
        this.noRecordText = noRecordText;
        this.viewPager = viewPager;

    }
}
