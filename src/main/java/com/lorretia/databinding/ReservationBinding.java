package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.R;

/**
 * Binds the reservation form in 17 slots: a LinearLayout root at 0, header_home at 1, and form
 * views at 2 to 16.
 */
public class ReservationBinding extends ReservationBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // 17 must equal the count passed in the public constructor. Slots 2 to 16 each appear once
        // below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(0, new String[] { "header_home" }, new int[] { 1 }, new int[] { R.layout.header_home });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.laySelectDate, 2);
        VIEW_IDS.put(R.id.txtDatePicker, 3);
        VIEW_IDS.put(R.id.layTime, 4);
        VIEW_IDS.put(R.id.txtTime, 5);
        VIEW_IDS.put(R.id.imgarrow, 6);
        VIEW_IDS.put(R.id.layChooseTime, 7);
        VIEW_IDS.put(R.id.txtChooseTime, 8);
        VIEW_IDS.put(R.id.imgDownCurrent, 9);
        VIEW_IDS.put(R.id.edtName, 10);
        VIEW_IDS.put(R.id.txtCode, 11);
        VIEW_IDS.put(R.id.edtMobileNo, 12);
        VIEW_IDS.put(R.id.edtEmail, 13);
        VIEW_IDS.put(R.id.edtComment, 14);
        VIEW_IDS.put(R.id.btnRequestReservation, 15);
        VIEW_IDS.put(R.id.txtContactNo, 16);
    }

    private long dirtyFlags = -1L;

    /**
     * The header belongs to this class, not its base, so this class stores it and passes it to
     * setContainedBinding(...) itself.
     */
    private final HeaderHomeBinding header;

    public ReservationBinding(final android.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 17, INCLUDES, VIEW_IDS)
        );
    }

    private ReservationBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount is 0 here, against 1 in the other header layouts. The arguments follow
        // ReservationBaseBinding's parameter order, with slot 0 passed in among the LinearLayouts.
        super(bindingComponent, root, 0
                , (Button)bindings[15]
                , (EditText)bindings[14]
                , (EditText)bindings[13]
                , (EditText)bindings[12]
                , (EditText)bindings[10]
                , (AppCompatImageView)bindings[9]
                , (AppCompatImageView)bindings[6]
                , (LinearLayout)bindings[7]
                , (LinearLayout)bindings[0]
                , (LinearLayout)bindings[2]
                , (LinearLayout)bindings[4]
                , (TextView)bindings[8]
                , (TextView)bindings[11]
                , (TextView)bindings[16]
                , (TextView)bindings[3]
                , (TextView)bindings[5]
        );
        this.rootLayout.setTag(null);
        // Can only be set after super(...) returns, because this class owns the field.
        this.header = (HeaderHomeBinding)bindings[1];
        // Receives the stored header, so it must follow the assignment above.
        setContainedBinding(this.header);
        setRootTag(root);
        // Must stay after the header assignment: invalidateAll() dereferences the header and would
        // throw NullPointerException if it were still unset.
        this.invalidateAll();
    }

    // Clears the dirty flags and runs the included header's bindings.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    // Marks everything dirty, including the header, and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L here rather than 0x2L. hasPendingBindings() only tests for nonzero, so either
            // value marks a rebind as pending.
            this.dirtyFlags = 0x1L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    // Reports whether this binding or the header still has pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        if(this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
