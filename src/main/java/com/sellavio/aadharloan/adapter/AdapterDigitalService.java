/*
 * Inflates each row from adapter_digital_service_full and hands the DigitalService at that
 * position to the row's binding. The list is held by reference, so the owner's later changes
 * appear once it notifies the adapter. Taps go to the OnRecyclerClick given at construction.
 */
package com.sellavio.aadharloan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.databinding.AdapterDigitalServiceFullBinding;
import com.sellavio.aadharloan.interfaces.OnRecyclerClick;
import com.sellavio.aadharloan.model.DigitalService;

import java.util.List;

/**
 * Home screen rows of digital services. A tap reports the row's position with the service type
 * and digital service ids it carries.
 */
public class AdapterDigitalService extends RecyclerView.Adapter<AdapterDigitalService.ViewHolder> {
    Context context;
    /**
     * Same object as the owner's list; getItemCount reads its size on every layout pass.
     */
    List<DigitalService> digitalServices;
    OnRecyclerClick onRecyclerClick;

    public AdapterDigitalService(Context context, List<DigitalService> digitalServices, OnRecyclerClick onRecyclerClick) {
        this.context = context;
        this.digitalServices = digitalServices;
        this.onRecyclerClick = onRecyclerClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_digital_service_full, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DigitalService digitalService = digitalServices.get(position);
        holder.binding.setModel(digitalService);
        // The position is read at tap time rather than captured at bind time, so it follows later
        // moves. The two ids come from the item bound here. For example, a tap on row 2 holding
        // service 9 of type 4 reports (2, 4, 9).
        holder.binding.getRoot().setOnClickListener(v -> onRecyclerClick.OnClick(holder.getAdapterPosition(),
                digitalService.getServiceTypeId(), digitalService.getId()));
    }

    @Override
    public int getItemCount() {
        return digitalServices.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterDigitalServiceFullBinding binding;

        ViewHolder(AdapterDigitalServiceFullBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
