/*
 * Builds a Retrofit AdsService over an OkHttp client with 15-second connect and read timeouts and
 * a Gson converter. An interceptor catches a socket timeout, tells the context on the main thread
 * if it implements OnConnectionTimeoutListener, and rethrows. Each call builds a new client and
 * handler; nothing is cached.
 */
package com.sellavio.aadharloan.apicall.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ads-configuration service. Its base URL is the system property "ads.api.url", or the
 * stand-in server's default address on this machine.
 */
public class ApiUtils {
    public static final String BASE_URL_PROPERTY = "ads.api.url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8089/";

    public static AdsService getAdsService(Context context) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The listener is posted rather than called because the interceptor runs on
                    // whichever thread makes the request.
                    try {
                        return chain.proceed(chain.request());
                    } catch (SocketTimeoutException e) {
                        if (context instanceof OnConnectionTimeoutListener) {
                            mainHandler.post(((OnConnectionTimeoutListener) context)::onConnectionTimeout);
                        }
                        // Rethrowing keeps the call failing, so the caller's failure path still
                        // runs after the listener is told.
                        throw e;
                    }
                })
                .build();
        // Retrofit rejects a base URL whose path does not end in a slash, so a property value
        // without one makes this build throw.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // Delivers responses on the main thread, as on a device.
                .callbackExecutor(mainHandler::post)
                .build()
                .create(AdsService.class);
    }
}
