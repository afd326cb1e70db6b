/*
 * Holds the description screen's views, each looked up by id once from the root: the included
 * toolbar, the go-to-site button, the spinner and a container. Filling them from a SubService is
 * left to setModel in the subclass.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.model.SubService;

public abstract class ActivityDescriptionBinding extends ViewDataBinding {
    public final LayoutToolbarBinding appbar;
    public final Button btnGoToSite;
    public final ProgressBar spinKit;
    public final LinearLayout secLin;

    protected ActivityDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // bind() gives the toolbar include its own LayoutToolbarBinding, so its title and back
        // icon are reached through appbar.
        appbar = DataBindingUtil.bind(root.findViewById(R.id.appbar));
        btnGoToSite = root.findViewById(R.id.btn_go_to_site);
        spinKit = root.findViewById(R.id.spin_kit);
        secLin = root.findViewById(R.id.sec_lin);
    }

    public abstract void setModel(SubService model);
}
