/*
 * Wraps SharedPreferences for app state. Instance methods read and write the APP_DATA file through
 * the context given to the constructor, while the static methods use a separate file opened by
 * getPref. Lists and the ads response are stored as JSON strings through Gson and parsed again on
 * each read. Instance setters save with apply, so the write finishes in the background, whereas
 * the static ad setters use commit and block until the value is stored. BaseApp creates one
 * instance, and AppCommon reads the ads response through it.
 */
package com.sellavio.aadharloan.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sellavio.aadharloan.apicall.model.AdsResponse;

import java.util.ArrayList;
import java.util.List;

public class AppPref {
    public static final String APP_OPEN_COUNT = "app_open_count";
    public static final String APP_DATA = "app_data";
    public static final String API_TOKEN = "api_token";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String PACK_ADDED = "pack_added";
    public static final String SAVED_PACK = "saved_pack";
    public static final String ADS_DATA = "ads_data";
    public static final String NOTI_FLAG = "noti_flag";
    public static final String ENABLE_NOTIFICATION = "enable_notification";
    Context context;


    /**
     * These key strings equal the BANNER, NativeFB and FULL_SCREEN texts in AppCommon, so the same
     * name serves in both places.
     */
    public static final String KEY_BANNER = "Banner";
    public static final String KEY_NATIVE_AD = "Native";
    public static final String KEY_FULLSCREEN = "Full Screen";
    public static final String KEY_NATIVE_BANNER = "Native Banner";
    /**
     * Selects which key setAdsId and getAdsId use; Interstitial maps to KEY_FULLSCREEN.
     */
    public enum AdTypes {
        Interstitial, BANNER, NATIVE_BANNER, NATIVE_AD
    }

    public AppPref(Context context) {
        this.context = context;
    }

    /**
     * Opens this file in private mode. Every static getter and setter below goes through it rather
     * than through APP_DATA.
     */
    public static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getPrefEditor(Context context) {
        return getPref(context).edit();
    }


    /**
     * Defaults to 0 when no count has been saved.
     */
    public int getAppOpenCount() {
        return context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).getInt(APP_OPEN_COUNT, 0);
    }

    public void setAppOpenCount(int count) {
        context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).edit().putInt(APP_OPEN_COUNT, count).apply();
    }

    /**
     * Returns an empty string when unset, and getDeviceToken does the same.
     */
    public String getAPIToken() {
        return context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).getString(API_TOKEN, "");
    }

    public void setAPIToken(String api_token) {
        context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).edit().putString(API_TOKEN, api_token).apply();
    }

    public String getDeviceToken() {
        return context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).getString(DEVICE_TOKEN, "");
    }

    public void setDeviceToken(String device_token) {
        context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).edit().putString(DEVICE_TOKEN, device_token).apply();
    }

    /**
     * Parses the stored JSON on every call and builds a new object each time. Malformed JSON is
     * logged and yields null, so callers must check for null.
     */
    public AdsResponse getAdsResponse() {
        try {
            return new Gson().fromJson(context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).getString(ADS_DATA, ""), AdsResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Replaces the whole stored response with its JSON form.
     */
    public void setAdsResponse(AdsResponse adsResponse) {
        String json = new Gson().toJson(adsResponse);
        context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).edit().putString(ADS_DATA, json).apply();
    }

    public boolean isPackAdded() {
        return context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).getBoolean(PACK_ADDED, false);
    }

    public void setPackAdded(boolean pack_added) {
        context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).edit().putBoolean(PACK_ADDED, pack_added).apply();
    }

    public void setSavedFileNames(ArrayList<String> list) {
        String json = new Gson().toJson(list);
        context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).edit().putString(SAVED_PACK, json).apply();
    }

    /**
     * Rebuilds the list from the JSON written by setSavedFileNames. Malformed data is logged and
     * yields null.
     */
    public ArrayList<String> getSavedFileNames() {
        try {
            return new Gson().fromJson(context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).getString(SAVED_PACK, ""), new TypeToken<List<String>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setEnableNotification(boolean enable_notification) {
        context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).edit().putBoolean(ENABLE_NOTIFICATION, enable_notification).apply();
    }
    /**
     * Defaults to true, so notifications count as enabled until they are set to false.
     */
    public boolean getEnableNotification() {
        return context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).getBoolean(ENABLE_NOTIFICATION, true);
    }

    /**
     * Uses the context argument rather than the field. It commits synchronously under the key
     * chosen by the ad type and logs the id.
     */
    public void setAdsId(Context context, @NonNull String adsID, AdTypes types) {
        switch (types) {
            case BANNER:
                getPrefEditor(context).putString(KEY_BANNER, adsID).commit();
                Log.d("", "KEY_BANNER: " + adsID);
                break;
            case NATIVE_AD:
                getPrefEditor(context).putString(KEY_NATIVE_AD, adsID).commit();
                Log.d("", "KEY_NATIVE_AD: " + adsID);
                break;
            case Interstitial:
                getPrefEditor(context).putString(KEY_FULLSCREEN, adsID).commit();
                Log.d("", "KEY_FULLSCREEN: " + adsID);
                break;
            case NATIVE_BANNER:
                getPrefEditor(context).putString(KEY_NATIVE_BANNER, adsID).commit();
                Log.d("", "KEY_NATIVE_BANNER: " + adsID);
                break;
        }
    }

    /**
     * Returns an empty string when no id has been saved for that type.
     */
    public static String getAdsId(Context context, AdTypes types) {
        String id = "";
        switch (types) {
            case BANNER:
                id = getPref(context).getString(KEY_BANNER, "");
                break;
            case NATIVE_AD:
                id = getPref(context).getString(KEY_NATIVE_AD, "");
                break;
            case Interstitial:
                id = getPref(context).getString(KEY_FULLSCREEN, "");
                break;
            case NATIVE_BANNER:
                id = getPref(context).getString(KEY_NATIVE_BANNER, "");
                break;
        }
        return id;
    }

    /**
     * The image and link helpers both store values in the getPref file under fixed keys and return
     * an empty string when unset.
     */
    public static void setAdsImage(String imgUrl, Context context) {
        getPrefEditor(context).putString("img", imgUrl).commit();

    }

    public static String getAdsImage(Context context) {
        return getPref(context).getString("img", "");
    }

    public static void setAdsLink(String imgLink, Context context) {
        getPrefEditor(context).putString("imgClickLink", imgLink).commit();

    }

    public static String getAdsLink(Context context) {
        return getPref(context).getString("imgClickLink", "");
    }

}
