/*
 * Finds the row's image and name views once. Each setModel writes the name and passes the image
 * string with the image view to BindingAdapter.setIcon.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.model.DigitalService;
import com.sellavio.aadharloan.utils.BindingAdapter;

/**
 * Does what the layout's expressions would: the service's name, and its image through "imageUrl".
 */
public class AdapterDigitalServiceFullBindingImpl extends AdapterDigitalServiceFullBinding {
    private final AppCompatImageView imgService;
    private final TextView txtName;

    public AdapterDigitalServiceFullBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imgService = root.findViewById(R.id.img_service);
        txtName = root.findViewById(R.id.txt_name);
    }

    @Override
    public void setModel(DigitalService model) {
        // A null model gives a null name and passes null as the image value, instead of throwing.
        txtName.setText(model == null ? null : model.getName());
        BindingAdapter.setIcon(imgService, model == null ? null : model.getImage());
    }
}
