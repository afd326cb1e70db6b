package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/**
 * Stand-in for Google Mobile Ads' request. Its loads never fill: each ends in onAdFailedToLoad
 * with ERROR_CODE_NO_FILL on the main thread after the call returns, to the listener set by then.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    void load(Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener adListener = listener.get();
            if (adListener != null) {
                adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
