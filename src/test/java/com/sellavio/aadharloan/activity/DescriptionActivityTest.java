/*
 * Drives DescriptionActivity under Robolectric with one SubService parsed by Gson and passed as
 * the "SubService" extra. It checks the title and description shown, then follows the go-to-site
 * click into a FinestWebViewActivity built from the captured intent and checks its toolbar title
 * and loaded URL. Last, it checks that the back icon finishes the screen.
 */
package com.sellavio.aadharloan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.gson.Gson;
import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.model.SubService;
import com.thefinestartist.finestwebview.FinestWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DescriptionActivityTest {
    @Test
    public void showsTheSubServiceAndGoToSiteOpensItsUrl() {
        // These SubServiceActivity fields are static, so they are set here to keep values left by
        // another test in the same process out of this one.
        SubServiceActivity.isShownAdsFromHome = false;
        SubServiceActivity.isShownCountSub = 2;
        SubService subService = new Gson().fromJson(
                "{\"id\":5,\"name\":\"Download e-Aadhaar\",\"description\":\"A signed PDF.\",\"url\":\"https://localhost/e-aadhaar\"}", SubService.class);
        DescriptionActivity activity = Robolectric.buildActivity(DescriptionActivity.class,
                new Intent().putExtra("SubService", subService)).setup().get();
        assertEquals("Download e-Aadhaar", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("A signed PDF.", ((TextView) activity.findViewById(R.id.txt_description)).getText().toString());

        activity.findViewById(R.id.btn_go_to_site).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinestWebViewActivity.class.getName(), web.getComponent().getClassName());
        // getNextStartedActivity only records the intent, so the web screen is built from it here.
        // Its content's first child must be a LinearLayout holding the Toolbar at index 0 and the
        // WebView at index 1, or the casts below fail.
        FinestWebViewActivity webActivity = Robolectric.buildActivity(FinestWebViewActivity.class, web).setup().get();
        LinearLayout page = (LinearLayout) ((ViewGroup) webActivity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.app_name), ((Toolbar) page.getChildAt(0)).getTitle());
        assertEquals("https://localhost/e-aadhaar", shadowOf((WebView) page.getChildAt(1)).getLastLoadedUrl());

        activity.findViewById(R.id.ic_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
