/*
 * Main layout binding whose only exposed view is the app bar include, bound here as
 * AppBarMainBinding.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellavio.aadharloan.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final AppBarMainBinding appBarMain;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // This binds in a chain down to ContentMainBinding, which holds the pager and list that
        // MainActivity fills.
        appBarMain = DataBindingUtil.bind(root.findViewById(R.id.app_bar_main));
    }
}
