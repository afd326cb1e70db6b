package com.sellavio.aadharloan.apicall.model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdsService {
    /**
     * The ads configuration of an app code.
     */
    @GET("getAdID")
    Call<AdsResponse> getAdID(@Query("app_code") String appCode, @Query("type") int type);
}
