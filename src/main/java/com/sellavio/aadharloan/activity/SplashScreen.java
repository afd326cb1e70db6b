/*
 * Shows a progress bar while it asks the ads service for the ad configuration, then moves to
 * MainActivity. With a connection, a failed or unsuccessful call goes straight home. With none, a
 * dialog that cannot be cancelled sends the user home two seconds after OK is tapped. The static
 * handler is created before the request starts and reacts only to AppCommon.REDIRECT.
 * redirectToHome and onDestroy both set it back to null, so it is set only while this screen is
 * live.
 */
package com.sellavio.aadharloan.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.AudienceNetworkAds;
import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.apicall.model.AdsResponse;
import com.sellavio.aadharloan.apicall.model.ApiUtils;
import com.sellavio.aadharloan.apicall.model.OnConnectionTimeoutListener;
import com.sellavio.aadharloan.databinding.ActivitySplashScreenBinding;
import com.sellavio.aadharloan.utils.AppCommon;
import com.sellavio.aadharloan.utils.BaseApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the ad configuration once, stores it, then moves on to MainActivity. The failure and
 * offline paths redirect here. A successful response does not; leaving then depends on REDIRECT
 * reaching handler.
 */
public class SplashScreen extends AppCompatActivity implements OnConnectionTimeoutListener {
    private static final String TAG = "SplashScreen";
    ActivitySplashScreenBinding binding;
    /**
     * Static, so it is reachable without a reference to the activity; it is null before onCreate
     * and after redirectToHome or onDestroy.
     */
    public static Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, which is why this precedes the
        // binding call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        // The Audience Network SDK is initialised before any ad is configured from the response.
        AudienceNetworkAds.initialize(this);
        AudienceNetworkAds.isInAdsProcess(this);
        // Created before the request, so a REDIRECT can be handled from the moment the call is in
        // flight.
        initHandler();
        getAds();

    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // REDIRECT hides the progress bar and goes home after a 500 ms delay.
                if (msg.what == AppCommon.REDIRECT) {
                    if (binding.progressbar.isShown() && binding.progressbar != null) {
                        binding.progressbar.setVisibility(View.GONE);
                    }
                    // The inner Handler binds to the current thread's looper, the main one here,
                    // so redirectToHome runs on the UI thread 500 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            redirectToHome();
                        }
                    }, 500);
                }
                // Returning false lets the Handler's own handleMessage run as well, and that does
                // nothing here.
                return false;
            }
        });
    }

    private void getAds() {
        if(AppCommon.isNetworkConnected(this)){
            // Retrofit delivers both callbacks below on the main thread, so they can touch views
            // directly.
            Call<AdsResponse> request = ApiUtils.getAdsService(this).getAdID("7N1CS", 0);

            binding.progressbar.setVisibility(View.VISIBLE);
            request.enqueue(new Callback<AdsResponse>() {
                @Override
                public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {
                    // body() is null for a non-2xx response, and that case takes the same branch
                    // as an unsuccessful flag.
                    AdsResponse adsResponse = response.body();
                    if (adsResponse != null && adsResponse.isSuccess()) {
                        Log.d(TAG, "onResponse: SUCCESS");
                        // The response is persisted before the ads are set up; SubServiceActivity
                        // later reads it back through getPref when deciding on an interstitial.
                        BaseApp.getInstance().getPref().setAdsResponse(adsResponse);
                        BaseApp.getInstance().intializeAd(adsResponse);
                        if (binding.progressbar.isShown() && binding.progressbar != null) {
                            binding.progressbar.setVisibility(View.GONE);
                        }
                    }else {
                        if (binding.progressbar.isShown() && binding.progressbar != null) {
                            binding.progressbar.setVisibility(View.GONE);
                        }
                        redirectToHome();
                        Log.d(TAG, "onResponse: FAILED");
                    }
                }

                @Override
                public void onFailure(Call<AdsResponse> call, Throwable t) {
                    if (binding.progressbar.isShown() && binding.progressbar != null) {
                        binding.progressbar.setVisibility(View.GONE);
                    }
                    redirectToHome();
                }
            });
        }else {
            if (binding.progressbar.isShown() && binding.progressbar != null) {
                binding.progressbar.setVisibility(View.GONE);
            }
            // On the offline path nothing is requested or stored, and the dialog can only be left
            // through its OK button.
            new AlertDialog.Builder(SplashScreen.this, R.style.LLDialog)
                    .setTitle(R.string.no_internet)
                    .setMessage(R.string.check_connection)
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The button has already dismissed the dialog; this adds a two-second
                            // pause before leaving.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    redirectToHome();
                                }
                            }, 2000);
                        }
                    }).show();
        }

    }

    /**
     * The static handler is cleared before leaving, so the finished activity is no longer
     * reachable through it, and finish removes the splash from the back stack.
     */
    private void redirectToHome() {
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
        startActivity(new Intent(SplashScreen.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The same clearing as in redirectToHome, covering exits that do not go through it.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
    }

    @Override
    public void onConnectionTimeout() {

    }
}
