/*
 * Checks AppPref over Robolectric's SharedPreferences. It covers the app-data values and their
 * defaults, the ads response kept as JSON under ADS_DATA in the APP_DATA file, and the ad ids,
 * image and link, which are stored in the file getPref returns rather than in APP_DATA.
 */
package com.sellavio.aadharloan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.sellavio.aadharloan.apicall.model.AdsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppPrefTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appDataValuesReadBackWithTheirDefaults() {
        AppPref pref = new AppPref(context);
        // Defaults before any write: count 0, no ads response, a null file-name list rather than
        // an empty one, and notifications on.
        assertEquals(0, pref.getAppOpenCount());
        assertNull(pref.getAdsResponse());
        assertNull(pref.getSavedFileNames());
        assertTrue(pref.getEnableNotification());

        pref.setAppOpenCount(4);
        pref.setAPIToken("api");
        pref.setDeviceToken("device");
        pref.setPackAdded(true);
        pref.setSavedFileNames(new ArrayList<>(Arrays.asList("a.mp3", "b.mp3")));
        pref.setEnableNotification(false);
        pref.setAdsResponse(new Gson().fromJson(
                "{\"success\":true,\"data\":{\"type1\":[{\"platformType\":\"Banner\",\"adsid\":\"b1\"}]}}", AdsResponse.class));

        // A second instance over the same context reads back what the first wrote, so the values
        // went to storage and not only to the first object's fields.
        AppPref again = new AppPref(context);
        assertEquals(4, again.getAppOpenCount());
        assertEquals("api", again.getAPIToken());
        assertEquals("device", again.getDeviceToken());
        assertTrue(again.isPackAdded());
        assertEquals(Arrays.asList("a.mp3", "b.mp3"), again.getSavedFileNames());
        assertFalse(again.getEnableNotification());
        assertTrue(again.getAdsResponse().isSuccess());
        assertEquals("b1", again.getAdsResponse().getData().getType1().get(0).getAdsid());

        // Malformed JSON written straight into APP_DATA under ADS_DATA must make getAdsResponse
        // return null instead of throwing. commit writes before returning, so the next read
        // through again sees it.
        context.getSharedPreferences(AppPref.APP_DATA, Context.MODE_PRIVATE).edit().putString(AppPref.ADS_DATA, "{bad").commit();
        assertNull(again.getAdsResponse());
    }

    @Test
    public void adIdsImageAndLinkLiveInTheSpFile() {
        AppPref pref = new AppPref(context);
        // An ad id never set reads back as an empty string, not null.
        assertEquals("", AppPref.getAdsId(context, AppPref.AdTypes.BANNER));

        pref.setAdsId(context, "banner", AppPref.AdTypes.BANNER);
        pref.setAdsId(context, "native", AppPref.AdTypes.NATIVE_AD);
        pref.setAdsId(context, "full", AppPref.AdTypes.Interstitial);
        pref.setAdsId(context, "nativeBanner", AppPref.AdTypes.NATIVE_BANNER);
        AppPref.setAdsImage("http://localhost/img.png", context);
        AppPref.setAdsLink("http://localhost/link", context);

        assertEquals("banner", AppPref.getAdsId(context, AppPref.AdTypes.BANNER));
        assertEquals("native", AppPref.getAdsId(context, AppPref.AdTypes.NATIVE_AD));
        assertEquals("full", AppPref.getAdsId(context, AppPref.AdTypes.Interstitial));
        // The interstitial id sits under KEY_FULLSCREEN in the file getPref returns.
        assertEquals("full", AppPref.getPref(context).getString(AppPref.KEY_FULLSCREEN, null));
        assertEquals("nativeBanner", AppPref.getAdsId(context, AppPref.AdTypes.NATIVE_BANNER));
        assertEquals("http://localhost/img.png", AppPref.getAdsImage(context));
        assertEquals("http://localhost/link", AppPref.getAdsLink(context));
        // KEY_BANNER is absent from APP_DATA, so ad ids go to another file.
        assertFalse(context.getSharedPreferences(AppPref.APP_DATA, Context.MODE_PRIVATE).contains(AppPref.KEY_BANNER));
    }
}
