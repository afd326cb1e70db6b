/*
 * Inflates each row from adapter_sub_service and hands the SubService at that position to its
 * binding. The list is held by reference from the owner. Taps report only a position to the
 * OnRecyclerClick given at construction.
 */
package com.sellavio.aadharloan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.databinding.AdapterSubServiceBinding;
import com.sellavio.aadharloan.interfaces.OnRecyclerClick;
import com.sellavio.aadharloan.model.SubService;

import java.util.List;

/**
 * Rows of sub-services by name. A tap reports the row's position; the ids are 0.
 */
public class AdapterSubService extends RecyclerView.Adapter<AdapterSubService.ViewHolder> {
    Context context;
    /**
     * Same object as the owner's list, so the owner can index into it with the reported position.
     */
    List<SubService> subServices;
    OnRecyclerClick onRecyclerClick;

    public AdapterSubService(Context context, List<SubService> subServices, OnRecyclerClick onRecyclerClick) {
        this.context = context;
        this.subServices = subServices;
        this.onRecyclerClick = onRecyclerClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_sub_service, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setModel(subServices.get(position));
        // Both ids are always 0, so a listener must look the tapped item up in its own list. The
        // position is read when tapped, not when bound.
        holder.binding.getRoot().setOnClickListener(v -> onRecyclerClick.OnClick(holder.getAdapterPosition(), 0, 0));
    }

    @Override
    public int getItemCount() {
        return subServices.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterSubServiceBinding binding;

        ViewHolder(AdapterSubServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
