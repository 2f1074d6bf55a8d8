/*
 * Holds activity_select_location's location list, title text, bottom panel and the login and skip
 * buttons as public final fields, which a subclass constructor sets once.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Views of activity_select_location, named after their ids.
 */
public abstract class SelectLocationBaseBinding extends ViewDataBinding {

    public final LinearLayout bottomPanel;
    public final Button btnLogin;
    public final Button btnSkip;
    public final ListView locationList;
    public final TextView titleText;

    /**
     * btnLogin and btnSkip are adjacent Buttons, so swapping those two arguments would compile and
     * wire each field to the other view.
     */
    protected SelectLocationBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout bottomPanel
            , Button btnLogin
            , Button btnSkip
            , ListView locationList
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomPanel = bottomPanel;
        this.btnLogin = btnLogin;
        this.btnSkip = btnSkip;
        this.locationList = locationList;
        this.titleText = titleText;
    }
}
