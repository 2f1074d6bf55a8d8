// Stand-in for the data-binding runtime (android.databinding), whose library is not served.
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/** Base of the app's bindings: maps the inflated views into slots and runs the bindings at once. */
public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private ViewDataBinding mContainingBinding;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        // localFieldCount goes unused here; the library sizes its array of observable-field
        // listeners by it.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected void setRootTag(View view) {
        view.setTag(com.lorretia.R.id.dataBinding, this);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** An included binding rebinds through the binding that holds it. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            // Runs the bindings before returning, on the caller's thread; the library instead
            // posts the rebind to run on the next frame.
            executeBindingsOn(this);
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    /**
     * Slot 0 is the root; a view tagged binding_N goes to slot N, any other view to the slot its
     * id has in viewsWithIds (first match in tree order). An included layout's root gets its own
     * binding through the mapper and its views stay out of this lookup.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, 0);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, int slot) {
        Object tag = view.getTag();
        if (slot < 0 && tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            slot = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        }
        int index = slot >= 0 ? slot : viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int k = includes == null || slot < 0 ? -1 : includes.find(slot, child.getTag(), bindings);
            if (k >= 0) {
                bindings[includes.indexes[slot][k]] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[slot][k]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, -1);
            }
        }
    }

    /** For each slot holding a ViewGroup, the layouts included as its direct children. */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** The include of parent slot whose root carries tag "layout/<name>_0" and is not bound yet. */
        int find(int slot, Object tag, Object[] bindings) {
            for (int k = 0; layouts[slot] != null && k < layouts[slot].length; k++) {
                if (("layout/" + layouts[slot][k] + "_0").equals(tag) && bindings[indexes[slot][k]] == null) {
                    return k;
                }
            }
            return -1;
        }
    }
}
