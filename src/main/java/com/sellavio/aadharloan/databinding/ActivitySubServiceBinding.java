/*
 * Binding for the sub-service list screen. It holds the toolbar include as its own binding, the
 * RecyclerView for the rows and a spinner, each found by id once in the constructor.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellavio.aadharloan.R;

public abstract class ActivitySubServiceBinding extends ViewDataBinding {
    public final LayoutToolbarBinding appbar;
    public final RecyclerView rcSubService;
    public final ProgressBar spinKit;

    protected ActivitySubServiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The toolbar gets its own binding, so its title and back icon are reached as
        // appbar.txtTitle and appbar.icBack.
        appbar = DataBindingUtil.bind(root.findViewById(R.id.appbar));
        rcSubService = root.findViewById(R.id.rc_sub_service);
        spinKit = root.findViewById(R.id.spin_kit);
    }
}
