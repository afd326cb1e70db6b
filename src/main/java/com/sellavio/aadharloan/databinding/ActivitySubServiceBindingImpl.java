/*
 * Concrete sub-service screen binding; all lookups happen in ActivitySubServiceBinding's
 * constructor.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySubServiceBindingImpl extends ActivitySubServiceBinding {
    public ActivitySubServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
