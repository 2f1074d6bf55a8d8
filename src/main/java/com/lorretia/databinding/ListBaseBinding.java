/*
 * Abstract binding for a layout made of an included header binding, a RecyclerView and a TextView.
 * ListBinding supplies all three from its mapped view array.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final HeaderHomeBinding headerInclude;
    public final RecyclerView listView;
    public final TextView emptyText;

    protected ListBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                              HeaderHomeBinding headerInclude,
                              RecyclerView listView,
                              TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.headerInclude = headerInclude;
        // Marks this binding as the header's container right after assignment, so rebinds that the
        // header requests are routed through this binding.
        setContainedBinding(this.headerInclude);

        this.listView = listView;
        this.emptyText = emptyText;

    }
}
