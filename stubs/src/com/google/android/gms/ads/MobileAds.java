package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (no registry here serves it). Its loads never fill.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
