/*
 * Checks AppCommon under Robolectric. getAdId returns the first stored ad id whose platform type
 * matches a constant regardless of case, or null when nothing is stored or nothing matches, and
 * isNetworkConnected follows the ConnectivityManager's active network.
 */
package com.sellavio.aadharloan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.sellavio.aadharloan.apicall.model.AdsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppCommonTest {
    @Test
    public void getAdIdIgnoresCaseTakesTheFirstMatchAndIsNullWithoutOne() {
        // Robolectric starts each test with empty preferences, so no ads response is stored yet.
        assertNull(AppCommon.getAdId(AppCommon.BANNER));
        BaseApp.getInstance().getPref().setAdsResponse(new Gson().fromJson("{\"success\":true,\"data\":{\"type1\":["
                + "{\"platformType\":\"full screen\",\"adsid\":\"first\"},"
                + "{\"platformType\":\"Full Screen\",\"adsid\":\"second\"}]}}", AdsResponse.class));

        // Both entries match FULL_SCREEN despite differing in case, and "first" wins by coming
        // earlier in type1. The BANNER check after it shows that a non-matching type also gives
        // null.
        assertEquals("first", AppCommon.getAdId(AppCommon.FULL_SCREEN));
        assertNull(AppCommon.getAdId(AppCommon.BANNER));
    }

    @Test
    public void networkCheckFollowsTheActiveNetwork() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertTrue(AppCommon.isNetworkConnected(activity));
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(AppCommon.isNetworkConnected(activity));
    }
}
