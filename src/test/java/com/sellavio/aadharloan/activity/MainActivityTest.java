/*
 * Builds MainActivity under Robolectric and lays its window out at 1080 by 1920. It then checks
 * that tapping a service row or a slider page starts SubServiceActivity with the expected title
 * and SubService list, using assertOpened as the shared check on the next started intent.
 */
package com.sellavio.aadharloan.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.model.SubService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work queued on the main looper during setup before the first measure and layout.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // Without a measure and layout pass the RecyclerView and ViewPager hold no child views,
        // and getChildAt in the tests would return null.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    private void assertOpened(String title, String... names) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubServiceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        List<SubService> subServices = intent.getParcelableArrayListExtra("SubService");
        // The size is checked before the names, which are compared in order, so a shorter list
        // fails here rather than with an index error.
        assertEquals(names.length, subServices.size());
        for (int i = 0; i < names.length; i++) assertEquals(names[i], subServices.get(i).getName());
    }

    @Test
    public void tappingAServiceOpensItsTopLevelSubServices() {
        RecyclerView services = activity.findViewById(R.id.rc_digital_service);
        assertEquals(3, services.getAdapter().getItemCount());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());

        services.getChildAt(0).performClick();
        assertOpened("Aadhaar Card", "Aadhaar Services");
    }

    @Test
    public void tappingASliderPageOpensTheServiceItCarries() {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The page is found by its title text rather than by child index, since a ViewPager's
        // child order need not match its page order. If no title matches, nothing is clicked and
        // assertOpened fails on a null intent.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if ("Loans on your Aadhaar".contentEquals(((TextView) page.findViewById(R.id.txt_title)).getText())) {
                page.findViewById(R.id.img_slider).performClick();
            }
        }
        assertOpened("Loans on your Aadhaar", "Loan against Aadhaar");
    }
}
