/*
 * Constant key strings and two int codes, SEE_MORE and OPEN_CHILD, shared across the app so that
 * every caller uses the same names and values.
 */
package com.sellavio.aadharloan.utils;

public class Params {
    public static final String SERVICE_TYPES = "ServiceTypes";
    public static final String TITLE = "title";
    public static final String DIGITAL_SERVICE = "DigitalServices";
    public static final String SUB_SERVICE = "SubService";
    public static final String SERVICE_TYPE_ID = "serviceTypeId";
    public static final String DIGITAL_SERVICE_ID = "digitalServiceId";
    public static final String PARENT_ID = "parentId";
    public static final String TYPE_PARENT = "Parent";
    public static final String TYPE_CHILD = "Child";
    /**
     * Has the same value as AppCommon.REDIRECT, so the two cannot be told apart if both reach one
     * handler or switch.
     */
    public static final int SEE_MORE = 100;
    public static final int OPEN_CHILD = 101;
    public static final String SLIDERS = "Sliders";
}
