/*
 * Finds the name and description views once at construction. Each setModel call writes into them
 * at once, with no later binding pass.
 */
package com.sellavio.aadharloan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.model.SubService;

/**
 * Does what the layout's expressions would: shows the sub-service's name and description.
 */
public class ActivityDescriptionBindingImpl extends ActivityDescriptionBinding {
    private final TextView txtName;
    private final TextView txtDescription;

    public ActivityDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        txtName = root.findViewById(R.id.txt_name);
        txtDescription = root.findViewById(R.id.txt_description);
    }

    @Override
    public void setModel(SubService model) {
        // A null model clears both texts rather than throwing.
        txtName.setText(model == null ? null : model.getName());
        txtDescription.setText(model == null ? null : model.getDescription());
    }
}
