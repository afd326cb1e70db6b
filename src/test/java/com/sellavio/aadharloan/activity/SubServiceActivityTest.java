/*
 * Builds SubServiceActivity from an intent holding a title and three SubService objects parsed by
 * Gson, lays its list out at 1080 by 1920, and checks the header, rows and back icon. It then taps
 * each row through tap. The rows cover three cases: children open another SubServiceActivity under
 * the same title, a haveChild row whose lookup finds none starts nothing, and a row with a URL
 * opens DescriptionActivity carrying it.
 */
package com.sellavio.aadharloan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.model.SubService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubServiceActivityTest {
    private SubServiceActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // This MainActivity field is static, so it is reset to keep a value from another test in
        // the same process out of this one.
        MainActivity.isShownCount = 0;
        Gson gson = new Gson();
        ArrayList<SubService> subServices = new ArrayList<>(Arrays.asList(
                gson.fromJson("{\"id\":1,\"name\":\"Aadhaar Services\",\"haveChild\":true}", SubService.class),
                gson.fromJson("{\"id\":99,\"name\":\"Empty\",\"haveChild\":true}", SubService.class),
                gson.fromJson("{\"id\":3,\"name\":\"Loan against Aadhaar\",\"url\":\"https://localhost/loan\"}", SubService.class)));
        Intent intent = new Intent().putExtra("title", "Aadhaar Card").putParcelableArrayListExtra("SubService", subServices);
        activity = Robolectric.buildActivity(SubServiceActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.rc_sub_service);
        // Laid out so the RecyclerView binds its rows. tap uses the child index as the adapter
        // position, which holds only while all three rows are on screen and none has scrolled off.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private Intent tap(int position) {
        list.getChildAt(position).performClick();
        // getNextStartedActivity returns null when the tap started nothing, which tap(1) relies
        // on.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheSubServicesUnderTheTitleAndBackFinishes() {
        assertEquals("Aadhaar Card", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Empty", ((TextView) list.getChildAt(1).findViewById(R.id.txt_name)).getText().toString());

        activity.findViewById(R.id.ic_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapsOpenTheChildrenOrTheDescription() {
        Intent children = tap(0);
        assertEquals(SubServiceActivity.class.getName(), children.getComponent().getClassName());
        // The child list keeps the parent screen's title, not the tapped row's name.
        assertEquals("Aadhaar Card", children.getStringExtra("title"));
        List<SubService> childList = children.getParcelableArrayListExtra("SubService");
        assertEquals(2, childList.size());
        assertEquals("Update Address", childList.get(0).getName());
        assertEquals("Download e-Aadhaar", childList.get(1).getName());

        assertNull(tap(1));

        Intent description = tap(2);
        assertEquals(DescriptionActivity.class.getName(), description.getComponent().getClassName());
        assertEquals("https://localhost/loan", description.<SubService>getParcelableExtra("SubService").getUrl());
    }
}
