/*
 * Binds test1 through RootOnlyBinding, exposing only the root view and a rebind that just clears
 * one flag.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binds test1, of which only the root is bound.
 */
public class Test1BindingImpl extends RootOnlyBinding {

    public Test1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
