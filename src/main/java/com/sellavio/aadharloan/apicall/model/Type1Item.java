package com.sellavio.aadharloan.apicall.model;

/**
 * One ad id of the configuration, by its platform type ("Banner", "Full Screen", "Interstitial").
 */
public class Type1Item {
    String platformType;
    String adsid;

    public String getPlatformType() {
        return platformType;
    }

    public String getAdsid() {
        return adsid;
    }
}
