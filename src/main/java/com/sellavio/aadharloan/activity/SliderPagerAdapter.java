/*
 * Supplies ViewPager pages from a list of SliderItem objects, one page per item. instantiateItem
 * inflates and binds a page, adds its root view to the container and returns that same view as the
 * page key. isViewFromObject compares that key by identity, and destroyItem removes the view
 * again. Taps on a page's image go to the OnRecyclerClick callback with that page's position.
 */
package com.sellavio.aadharloan.activity;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.databinding.AdapterSliderBinding;
import com.sellavio.aadharloan.interfaces.OnRecyclerClick;
import com.sellavio.aadharloan.model.SliderItem;

import java.util.List;

public class SliderPagerAdapter extends PagerAdapter {

    Context context;
    OnRecyclerClick onRecyclerClick;
    List<SliderItem> sliders;
    LayoutInflater layoutInflater;

    public SliderPagerAdapter(Context context, List<SliderItem> sliders, OnRecyclerClick onRecyclerClick) {
        this.context = context;
        this.sliders = sliders;
        this.onRecyclerClick = onRecyclerClick;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The list is read live, so a change to it must be followed by notifyDataSetChanged; an
        // empty list gives no pages.
        return sliders.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false, so the root is added to the container once, below,
        // before it is returned as the key.
        AdapterSliderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_slider, container, false);
        binding.setModel(sliders.get(position));
        binding.imgSlider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position carries meaning here; the other two arguments are passed as 0.
                onRecyclerClick.OnClick(position,0,0);
            }
        });
        // Posting defers reading the size until after the page has been added to the container
        // below, which is when it can have been measured.
        binding.imgSlider.post(new Runnable() {
            @Override
            public void run() {
                Log.d("h w ", "run: " + binding.imgSlider.getMeasuredWidth() + " h" + binding.imgSlider.getMeasuredHeight());
            }
        });
        binding.cardView.post(new Runnable() {
            @Override
            public void run() {
                Log.d("h w ", "run: " + binding.cardView.getMeasuredWidth() + " h" + binding.cardView.getMeasuredHeight());
            }
        });
        container.addView(binding.getRoot());
        return binding.getRoot();
    }
}
