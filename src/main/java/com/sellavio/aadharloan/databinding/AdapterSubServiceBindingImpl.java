/*
 * Finds the name view once at construction. Each setModel call writes the sub-service's name into
 * it at once.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.model.SubService;

/**
 * Does what the layout's expression would: shows the sub-service's name.
 */
public class AdapterSubServiceBindingImpl extends AdapterSubServiceBinding {
    private final TextView txtName;

    public AdapterSubServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        txtName = root.findViewById(R.id.txt_name);
    }

    @Override
    public void setModel(SubService model) {
        // A null model clears the text rather than throwing.
        txtName.setText(model == null ? null : model.getName());
    }
}
