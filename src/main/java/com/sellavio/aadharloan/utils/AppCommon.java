/*
 * Shared static helpers and constants. It provides a connectivity check, two alert dialogs with
 * only an OK button, and a lookup of an ad unit id. That lookup reads the ads response that
 * AppPref stores, reached through the BaseApp singleton.
 */
package com.sellavio.aadharloan.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;

import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.apicall.model.Type1Item;

public class AppCommon {

    public static final int TYPE_OPEN = 0, TYPE_DELETE = 1, TYPE_SHARE = 2;
    public static final String PATH = "PATH";
    public static final String VIDEO_LENGTH = "VIDEO_LENGTH";
    public static final String TRACK = "TRACK";
    public static final String COMMAND = "COMMAND";
    public static final String BANNER = "Banner";
    public static final String FULL_SCREEN = "Full Screen";
    public static final String NativeFB = "Native";
    public static final String InterstitialFB = "Interstitial";
    public static final String REWARD_ID = "Reward ID";

    /**
     * Static and mutable, so every caller reads and writes the same instance, and it stays null
     * until something assigns it.
     */
    public static Location location;
    public static final int REFRESH = 201;

    public static final int REDIRECT = 100;
    /**
     * Returns true only when the ConnectivityManager exists and reports an active network. A
     * missing manager gives false rather than an exception.
     */
    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && cm.getActiveNetworkInfo() != null;
    }

    /**
     * The OK button has a null listener, so pressing it only dismisses the dialog.
     */
    public static void showAlert(Activity activity, String title, String text) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void noInternet(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.no_internet)
                .setMessage(R.string.check_connection)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Scans the stored response's Type1 list in order and returns the ads id of the first item
     * whose platform type matches without regard to case, for example FULL_SCREEN. It returns null
     * when nothing is stored or no item matches.
     */
    public static String getAdId(String platform_type_name){
        String id = null;
        if (BaseApp.getInstance().getPref().getAdsResponse() != null){
            for (Type1Item item : BaseApp.getInstance().getPref().getAdsResponse().getData().getType1()){
                if (item.getPlatformType().equalsIgnoreCase(platform_type_name)){
                    id = item.getAdsid();
                    break;
                }
            }
        }
        return id;
    }

    public static final String APP_DIRECTORY = "/WAudioStatus/";

}
