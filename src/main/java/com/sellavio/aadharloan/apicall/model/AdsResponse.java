package com.sellavio.aadharloan.apicall.model;

import java.util.List;

/**
 * The ads-configuration server's answer for one app code. AppPref stores it as JSON and reads it
 * back with the same field names.
 */
public class AdsResponse {
    boolean success;
    Data data;

    public boolean isSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        List<Type1Item> type1;

        public List<Type1Item> getType1() {
            return type1;
        }
    }
}
