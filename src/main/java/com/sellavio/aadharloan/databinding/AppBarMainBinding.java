/*
 * App bar binding whose only exposed view is the content include, bound here as
 * ContentMainBinding.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellavio.aadharloan.R;

public abstract class AppBarMainBinding extends ViewDataBinding {
    public final ContentMainBinding contentMain;

    protected AppBarMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // This gives MainActivity binding.appBarMain.contentMain as its path to the pager and
        // list.
        contentMain = DataBindingUtil.bind(root.findViewById(R.id.content_main));
    }
}
