/*
 * Sub-service row binding with no view fields; the row gets its text only through the subclass's
 * setModel.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellavio.aadharloan.model.SubService;

public abstract class AdapterSubServiceBinding extends ViewDataBinding {
    protected AdapterSubServiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public abstract void setModel(SubService model);
}
