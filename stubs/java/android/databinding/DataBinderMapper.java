// Stand-in for the data-binding runtime (android.databinding), whose library is not served.
package android.databinding;

import android.view.View;

/** Builds the binding of a layout from its inflated root; the app's mapper implements it. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);
}
