/*
 * Toolbar binding that exposes the back icon and the title text, found by id once. Screens reach
 * it through their appbar field.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellavio.aadharloan.R;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
    public final ImageView icBack;
    public final TextView txtTitle;

    protected LayoutToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        icBack = root.findViewById(R.id.ic_back);
        txtTitle = root.findViewById(R.id.txt_title);
    }
}
