/*
 * Slider page binding that exposes the image and card views, found by id in the constructor so the
 * subclass and the pager's code can reach them.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.model.SliderItem;

public abstract class AdapterSliderBinding extends ViewDataBinding {
    public final AppCompatImageView imgSlider;
    public final CardView cardView;

    protected AdapterSliderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imgSlider = root.findViewById(R.id.img_slider);
        cardView = root.findViewById(R.id.card_view);
    }

    /**
     * The subclass fills the title and starts the image load into imgSlider.
     */
    public abstract void setModel(SliderItem model);
}
