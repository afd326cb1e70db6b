package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network, whose SDK loads its code from a bundled dex that can't
 * run on the JVM. Its loads never fill.
 */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }

    /**
     * The stand-in runs no ads process of its own.
     */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
