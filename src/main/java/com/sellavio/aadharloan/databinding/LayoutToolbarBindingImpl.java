/*
 * Concrete toolbar binding; both lookups happen in LayoutToolbarBinding's constructor.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {
    public LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
