/*
 * Robolectric tests of when the sub-service and description screens load an interstitial or a
 * banner. Two things drive them: an ads configuration stored through BaseApp's preferences, and
 * static counters reset before each test. A newly shown loading dialog marks an interstitial load.
 * That load fails in the test, so the dialog must be closed again once set-up returns.
 */
package com.sellavio.aadharloan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.apicall.model.AdsResponse;
import com.sellavio.aadharloan.model.SubService;
import com.sellavio.aadharloan.utils.BaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() {
        // The counters are static and outlive each test, so they must be reset here for the
        // expected patterns to hold.
        MainActivity.isShownCount = 0;
        SubServiceActivity.isShownCountSub = 0;
        SubServiceActivity.isShownAdsFromHome = true;
    }

    /**
     * Wraps the given type1 entries in the AdsResponse JSON shape and stores it; for example, one
     * Interstitial entry with id i1.
     */
    private static void store(String type1) {
        BaseApp.getInstance().getPref().setAdsResponse(new Gson().fromJson(
                "{\"success\":true,\"data\":{\"type1\":[" + type1 + "]}}", AdsResponse.class));
    }

    private static Activity open(Class<? extends Activity> screen) {
        // DescriptionActivity gets one SubService under the "SubService" key and
        // SubServiceActivity a list under the same key; empty ones are used here.
        Intent intent = screen == DescriptionActivity.class ? new Intent().putExtra("SubService", new SubService())
                : new Intent().putParcelableArrayListExtra("SubService", new ArrayList<SubService>());
        // setup() runs create through resume, so any ad loading done there has run when this
        // returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Whether opening the screen showed the loading dialog, which is hidden once the load has
     * failed (the screen's set-up runs the main looper).
     */
    private static boolean loadsAnInterstitial(Class<? extends Activity> screen) {
        // Counting before opening means only a dialog shown by this opening counts.
        int shown = ShadowDialog.getShownDialogs().size();
        open(screen);
        if (ShadowDialog.getShownDialogs().size() == shown) return false;
        // The new dialog must already be dismissed, which is how a failed load shows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return true;
    }

    @Test
    public void subServiceCounterLoadsEveryThirdOpeningFromTheThird() {
        store("{\"platformType\":\"Interstitial\",\"adsid\":\"i1\"}");
        // Starting from 0, the 4th and 7th openings load and the rest do not. After these seven
        // openings the shared counter reads 4.
        boolean[] expected = {false, false, false, true, false, false, true};
        for (boolean load : expected) {
            assertEquals(load, loadsAnInterstitial(SubServiceActivity.class));
        }
        assertEquals(4, MainActivity.isShownCount);
    }

    @Test
    public void descriptionCounterLoadsOnEveryThirdOpening() {
        store("{\"platformType\":\"Interstitial\",\"adsid\":\"i1\"}");
        // Starting the description counter at 3 makes the first opening load; the next load is on
        // the 4th.
        SubServiceActivity.isShownCountSub = 3;
        boolean[] expected = {true, false, false, true, false};
        for (boolean load : expected) {
            assertEquals(load, loadsAnInterstitial(DescriptionActivity.class));
        }
        // Opening the description screen leaves this flag false, though setUp set it true.
        assertFalse(SubServiceActivity.isShownAdsFromHome);
    }

    @Test
    public void withoutStoredConfigurationNothingLoads() {
        // Even with the counter raised to 3, no stored configuration means the latest dialog is
        // not showing and no banner view is added.
        MainActivity.isShownCount = 3;
        Activity activity = open(SubServiceActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.banner_container2)).getChildCount());
    }

    @Test
    public void aBannerIdRequestsABannerAndItsFailureHidesTheSpinner() {
        // The platform type is lower-case here, and both screens are still expected to request a
        // banner.
        store("{\"platformType\":\"banner\",\"adsid\":\"b1\"}");
        for (Class<? extends Activity> screen : List.of(SubServiceActivity.class, DescriptionActivity.class)) {
            Activity activity = open(screen);
            ViewGroup container = activity.findViewById(R.id.banner_container2);
            // The banner view is expected as the container's first child. Once its load fails, the
            // spinner must be gone.
            assertTrue(container.getChildAt(0) instanceof AdView);
            assertEquals(View.GONE, activity.findViewById(R.id.spin_kit).getVisibility());
        }
    }
}
