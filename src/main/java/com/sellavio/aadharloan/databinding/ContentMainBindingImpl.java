/*
 * Concrete content binding; both lookups happen in ContentMainBinding's constructor.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ContentMainBindingImpl extends ContentMainBinding {
    public ContentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
