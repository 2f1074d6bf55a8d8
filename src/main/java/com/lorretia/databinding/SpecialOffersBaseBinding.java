/*
 * Abstract binding holding five final view references for one layout: a Button, an ImageView, two
 * LinearLayouts and a RecyclerView. SpecialOffersBinding fills them once from its mapped view
 * array.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class SpecialOffersBaseBinding extends ViewDataBinding {

    public final Button selectButton;
    public final ImageView closeImage;
    public final LinearLayout loginLayout;
    public final RecyclerView offersList;
    public final LinearLayout mainLayout;

    /**
     * Arguments are stored unchanged. loginLayout and mainLayout are both LinearLayouts, so
     * swapping them would compile and only show up at run time.
     */
    protected SpecialOffersBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       Button selectButton, ImageView closeImage,
                                       LinearLayout loginLayout,
                                       RecyclerView offersList,
                                       LinearLayout mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectButton = selectButton;
        this.closeImage = closeImage;
        this.loginLayout = loginLayout;
        this.offersList = offersList;
        this.mainLayout = mainLayout;
    }
}
