/*
 * Lets layouts set an imageUrl attribute on an AppCompatImageView, and Glide then loads that URL
 * into the view.
 */
package com.sellavio.aadharloan.utils;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class BindingAdapter {
    @androidx.databinding.BindingAdapter("imageUrl")
    public static void setIcon(AppCompatImageView iconIV, String url) {
        Glide.with(iconIV.getContext()).load(url).into(iconIV);
    }
}
