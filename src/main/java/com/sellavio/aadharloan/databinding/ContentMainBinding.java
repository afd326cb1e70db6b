/*
 * Main content binding that exposes the slider pager and the digital service list, both found by
 * id once from the root.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellavio.aadharloan.R;

public abstract class ContentMainBinding extends ViewDataBinding {
    /**
     * MainActivity sets the slider adapter on this pager and notifies it after the sliders load.
     */
    public final ViewPager viewPager;
    public final RecyclerView rcDigitalService;

    protected ContentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        viewPager = root.findViewById(R.id.view_pager);
        rcDigitalService = root.findViewById(R.id.rc_digital_service);
    }
}
