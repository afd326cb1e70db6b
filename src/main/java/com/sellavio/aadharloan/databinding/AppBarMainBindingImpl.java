/*
 * Concrete app bar binding; its lookup happens in AppBarMainBinding's constructor.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AppBarMainBindingImpl extends AppBarMainBinding {
    public AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
