package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds final references to the details form's views and its header include. A subclass passes
 * them in from an inflated layout, so none of them changes after construction.
 */
public abstract class DetailsFormBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final Button saveButton;
    public final EditText nameInput;
    public final EditText emailInput;
    public final HeaderHomeBinding headerInclude;
    public final ImageView avatarImage;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView footerText;

    protected DetailsFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 Button cancelButton, Button saveButton,
                                 EditText nameInput, EditText emailInput,
                                 HeaderHomeBinding headerInclude,
                                 ImageView avatarImage,
                                 LinearLayout leftPanel, LinearLayout rightPanel,
                                 TextView titleText, TextView subtitleText,
                                 TextView priceText, TextView statusText, TextView footerText) {

        // The base constructor must run first; _localFieldCount is how many observed fields the
        // library tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;

        // Assigned before setContainedBinding so the header binding is registered as a child of
        // this binding.
        this.headerInclude = headerInclude;
        setContainedBinding(this.headerInclude);

        this.avatarImage = avatarImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.footerText = footerText;

    }
}
