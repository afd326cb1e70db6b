/*
 * Application class that sets up a process-wide singleton, the preferences wrapper, the ad SDKs
 * and Firebase offline persistence at startup. When an ads response arrives, intializeAd decides
 * whether a Google interstitial must load before the splash screen moves on. Every path ends in a
 * REDIRECT message if SplashScreen.handler is set, either at once or after the ad loads or fails.
 * The interstitial is kept in a static field and reloaded after each close, so loadAd can show a
 * ready ad later.
 */
package com.sellavio.aadharloan.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.FirebaseDatabase;
import com.sellavio.aadharloan.activity.SplashScreen;
import com.sellavio.aadharloan.apicall.model.AdsResponse;

public class BaseApp extends Application {
    private static final String TAG = "BaseApp";
    public static BaseApp baseApp;
    AppPref appPref;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so that secondary dex files are available before onCreate
        // touches other classes.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance works for anything started afterwards; it returns
        // null before this line runs.
        baseApp = this;
        appPref = new AppPref(this);
        AudienceNetworkAds.initialize(this);

        // Persistence must be enabled before any other use of the database instance, which is why
        // it is set here at startup.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
    }

    public AppPref getPref() {
        return appPref;
    }

    public static BaseApp getInstance() {
        return baseApp;
    }

    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    public static InterstitialAd interstitialAd;


    /**
     * Requires mInterstitialAd to be set; intializeAd creates it before the first call.
     */
    private void requestAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Shows the ad only if one has finished loading and otherwise does nothing.
     */
    public void loadAd() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    public void intializeAd(AdsResponse data) {


        // A missing data block or an empty Type1 list skips all ad setup and redirects
        // immediately.
        if (data.getData() == null) {
            Log.d(TAG, "intializeAd: " + "111");
            if (SplashScreen.handler != null) {
                Log.d(TAG, "intializeAd: " + "111" + "   1");
                SplashScreen.handler.sendEmptyMessage(AppCommon.REDIRECT);
            }
        } else if (data.getData().getType1() == null || data.getData().getType1().size() == 0) {
            Log.d(TAG, "intializeAd: " + "222");
            if (SplashScreen.handler != null) {
                Log.d(TAG, "intializeAd: " + "222" + "   2");
                SplashScreen.handler.sendEmptyMessage(AppCommon.REDIRECT);
            }
        } else {

            // The platform type of the first Type1 item is passed as the app id to MobileAds.
            MobileAds.initialize(this, data.getData().getType1().get(0).getPlatformType());

            // Created only once per process. A later call finds it already set and redirects
            // without loading another ad.
            if (mInterstitialAd == null) {
                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
                mInterstitialAd.setAdUnitId(AppCommon.getAdId(AppCommon.FULL_SCREEN));
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // Loads the next ad as soon as one is dismissed, so loadAd has one ready.
                        requestAd();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.d(TAG, "onAdLoaded: ");
                        if (SplashScreen.handler != null)
                            SplashScreen.handler.sendEmptyMessage(AppCommon.REDIRECT);
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        Log.d(TAG, "onAdFailedToLoad: " + i);
                        Log.d(TAG, "onAdFailedToLoad: ");
                        if (SplashScreen.handler != null)
                            SplashScreen.handler.sendEmptyMessage(AppCommon.REDIRECT);
                    }
                });

                requestAd();
            } else {
                if (SplashScreen.handler != null) {
                    SplashScreen.handler.sendEmptyMessage(AppCommon.REDIRECT);
                }
            }
        }
    }

}
