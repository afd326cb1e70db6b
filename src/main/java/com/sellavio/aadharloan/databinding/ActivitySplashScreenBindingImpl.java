/*
 * Concrete splash binding; its one view lookup happens in ActivitySplashScreenBinding's
 * constructor.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySplashScreenBindingImpl extends ActivitySplashScreenBinding {
    public ActivitySplashScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
