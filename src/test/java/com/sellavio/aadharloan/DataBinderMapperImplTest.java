/*
 * Robolectric tests of how layouts map to binding classes. One test inflates every layout and
 * checks the binding's class against the layout's name and against the mapper's tag lookup. One
 * sets a slider model and checks its title and image load. One checks the mapper's answers for an
 * untagged view, a mismatched tag, an unknown tag and the model id.
 */
package com.sellavio.aadharloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellavio.aadharloan.databinding.AdapterSliderBinding;
import com.sellavio.aadharloan.model.SliderItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyLayoutInflatesToItsBinding() {
        // Each listed layout must inflate to a binding; a layout missing from the mapper would
        // fail here.
        int[] layouts = {R.layout.activity_description, R.layout.activity_main, R.layout.activity_splash_screen,
                R.layout.activity_sub_service, R.layout.activity_viewer, R.layout.adapter_digital_service_full,
                R.layout.adapter_slider, R.layout.adapter_sub_service, R.layout.app_bar_main, R.layout.content_main,
                R.layout.fragment_moreapp, R.layout.layout_toolbar, R.layout.row_more_app};
        FrameLayout parent = new FrameLayout(context);
        for (int layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false);
            String name = context.getResources().getResourceEntryName(layout);
            // Worked example: activity_main without underscores is activitymain, plus BindingImpl,
            // which equals ActivityMainBindingImpl when case is ignored.
            assertTrue(name, binding.getClass().getSimpleName().equalsIgnoreCase(name.replace("_", "") + "BindingImpl"));
            // Tags have the form layout/<name>_0, so layout/content_main_0 must map back to
            // R.layout.content_main.
            assertEquals(layout, mapper.getLayoutId("layout/" + name + "_0"));
        }
    }

    @Test
    public void aModelSetOnABindingShows() {
        AdapterSliderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_slider, new FrameLayout(context), false);
        binding.setModel(new SliderItem("http://localhost:1/slide.png", "", "Slide", "1", "2"));
        assertEquals("Slide", ((TextView) binding.getRoot().findViewById(R.id.txt_title)).getText().toString());
        // A non-null tag here shows setIcon handed the image view to Glide.
        assertNotNull(binding.imgSlider.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void mapperHoldsToItsTags() {
        View view = new View(context);
        // Layout id 0 yields null rather than an error.
        assertNull(mapper.getDataBinder(null, view, 0));
        // A view with no tag for a known layout id throws.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.adapter_slider));
        view.setTag("layout/adapter_sub_service_0");
        // A tag naming a different layout from the id given is rejected.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.adapter_slider));
        // An unknown tag yields 0, not an exception, and the model's binding id converts back to
        // the name "model".
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals("model", mapper.convertBrIdToString(BR.model));
    }
}
