/*
 * Adds the title view. setModel writes the title and passes the image URL, with the inherited
 * imgSlider, to BindingAdapter.setIcon.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.model.SliderItem;
import com.sellavio.aadharloan.utils.BindingAdapter;

/**
 * Does what the layout's expressions would: the item's title, and its image through "imageUrl".
 */
public class AdapterSliderBindingImpl extends AdapterSliderBinding {
    private final TextView txtTitle;

    public AdapterSliderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        txtTitle = root.findViewById(R.id.txt_title);
    }

    @Override
    public void setModel(SliderItem model) {
        txtTitle.setText(model == null ? null : model.getTitle());
        // DataBinderMapperImplTest expects a Glide target tag on imgSlider after this call, so the
        // load starts here. A null model passes null instead.
        BindingAdapter.setIcon(imgSlider, model == null ? null : model.getImageUrl());
    }
}
