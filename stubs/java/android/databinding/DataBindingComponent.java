// Stand-in for the data-binding runtime (android.databinding), whose library is not served.
package android.databinding;

/** Passed through to every binding; the app's bindings use no component member. */
public interface DataBindingComponent {
}
