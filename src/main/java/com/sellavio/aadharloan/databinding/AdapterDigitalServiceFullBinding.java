/*
 * Digital service row binding with no view fields of its own; the row gets its content only
 * through the subclass's setModel.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellavio.aadharloan.model.DigitalService;

public abstract class AdapterDigitalServiceFullBinding extends ViewDataBinding {
    protected AdapterDigitalServiceFullBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public abstract void setModel(DigitalService model);
}
