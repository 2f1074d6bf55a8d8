/*
 * Holds final references to a voucher list screen's included header, its RecyclerView and the
 * empty-state text, stored once by the constructor. VoucherBinding fills them from the ids
 * listVoucher and txtNoRecord.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class VoucherBaseBinding extends ViewDataBinding {

    public final HeaderHomeBinding header;

    public final RecyclerView recyclerView;

    public final TextView textEmpty;

    protected VoucherBaseBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final HeaderHomeBinding header
            , final RecyclerView recyclerView
            , final TextView textEmpty
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // Links the header as a contained binding of this one.
        setContainedBinding(this.header);
        this.recyclerView = recyclerView;
        this.textEmpty = textEmpty;
    }

}
