/*
 * Splash layout binding that exposes only its progress bar, found by id once when the binding is
 * made from the root.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellavio.aadharloan.R;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
    public final ProgressBar progressbar;

    protected ActivitySplashScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        progressbar = root.findViewById(R.id.progressbar);
    }
}
