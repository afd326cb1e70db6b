/*
 * Shows the details of one SubService taken from the launching intent: its name in the toolbar, a
 * button that opens its URL in an in-app FinestWebView, and a banner ad below. Each onCreate also
 * steps the shared static counters in SubServiceActivity. On some openings it calls intializeAd,
 * which shows a blocking progress HUD, sets up a Facebook interstitial and has requestAd load it;
 * the listener then shows the ad and hides the HUD. The static isBack flag gates the toolbar back
 * icon, and onDestroy releases the static interstitial so a later instance does not act on it.
 */
package com.sellavio.aadharloan.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.databinding.ActivityDescriptionBinding;
import com.sellavio.aadharloan.model.SubService;
import com.sellavio.aadharloan.utils.AppCommon;
import com.sellavio.aadharloan.utils.BaseApp;
import com.thefinestartist.finestwebview.FinestWebView;

public class DescriptionActivity extends AppCompatActivity {

    private static final String TAG = "DescriptionActivity";

    /**
     * Set in onCreate by DataBindingUtil.setContentView; every view access below goes through it,
     * so nothing may use it before that call.
     */
    ActivityDescriptionBinding binding;

    boolean isOpen;

    SubService subService;
    AdView adView;
    KProgressHUD kProgressHUD;
    /**
     * Static, so it outlives the instance; the toolbar back icon finishes the activity only while
     * it is true. Every onCreate branch sets it true, and the interstitial callbacks set it again.
     */
    public static boolean isBack;
    /**
     * Static, so requestAd can act on an ad created by an earlier instance that is still open;
     * onDestroy releases it.
     */
    public static InterstitialAd interstitialAd;

    public static Handler handler2;

    SubServiceActivity subServiceActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ad pacing through static counters shared with SubServiceActivity. Without the home flag,
        // 4 resets to 1 and the interstitial loads on every third opening: starting at 1, openings
        // go 1 (ad, now 2), 2 to 3, 3 to 4, then 4 reset to 1 (ad, now 2). With the flag set, a
        // counter of 3 is reset to 1 so the ad shows at once, and reaching 2 clears the flag.
        if (SubServiceActivity.isShownAdsFromHome) {
            if (SubServiceActivity.isShownCountSub == 3) {
                SubServiceActivity.isShownCountSub = 1;
            }
            if (SubServiceActivity.isShownCountSub == 1) {
                intializeAd();
                isBack = true;
                SubServiceActivity.isShownCountSub++;
                // Always true right after the increment from 1, so the flag is cleared whenever
                // this branch shows an ad.
                if (SubServiceActivity.isShownCountSub == 2)
                    SubServiceActivity.isShownAdsFromHome = false;


            } else {
                Log.d(TAG, "onCreate: " + MainActivity.isShownCount);
                SubServiceActivity.isShownCountSub++;

                if (SubServiceActivity.isShownCountSub == 2)
                    SubServiceActivity.isShownAdsFromHome = false;
                isBack = true;
            }

        } else {
            if (SubServiceActivity.isShownCountSub == 4) {
                SubServiceActivity.isShownCountSub = 1;
            }
            if (SubServiceActivity.isShownCountSub == 1) {
                intializeAd();
                SubServiceActivity.isShownCountSub++;

                isBack = true;

            } else {
                Log.d(TAG, "onCreate: " + MainActivity.isShownCount);
                SubServiceActivity.isShownCountSub++;

                isBack = true;

            }

        }

        // setStatusBarColor and setNavigationBarColor need API 21, hence the check; the bars go
        // transparent and the window draws the gradient behind them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            @SuppressLint("UseCompatLoadingForDrawables")
            Drawable background = this.getResources().getDrawable(R.drawable.back_ground_gradiant);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.transparent));
            window.setNavigationBarColor(this.getResources().getColor(R.color.transparent));
            window.setBackgroundDrawable(background);
        }

        // Must run before any binding access below, since it inflates the layout and creates the
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_description);

        // The intent must carry a SubService parcelable under "SubService"; getName and getUrl are
        // later called on it without a null check.
        subService = getIntent().getParcelableExtra("SubService");
        binding.setModel(subService);

        subServiceActivity = new SubServiceActivity();


        binding.appbar.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap while the activity is already finishing does nothing, and while isBack is
                // false the tap is ignored.
                if (!isFinishing()) {
                    if (isBack)
                        finish();
                }
            }
        });
        binding.appbar.txtTitle.setText(subService.getName());

        binding.btnGoToSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView();
            }
        });
        loadBannerAd();

    }

    /**
     * The home item finishes at once, without the isBack check the toolbar icon uses.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Opens the sub-service URL in FinestWebView with the app name as a fixed title, since page
     * titles are not taken from the HTML, with the URL hidden and pull-to-refresh on.
     */
    private void openWebView() {

        new FinestWebView.Builder(this)
                // scroll | enter always
                .toolbarScrollFlags(5)
                .backPressToClose(false)
                .showSwipeRefreshLayout(true)
                .dividerHeight(5)
                .titleDefault(getString(R.string.app_name))
                .titleColor(getResources().getColor(R.color.finestWhite))
                .iconDefaultColor(getResources().getColor(R.color.finestWhite))
                .updateTitleFromHtml(false)
                .showUrl(false)
                .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit)
                .statusBarColorRes(R.color.colorPrimary)
                .toolbarColorRes(R.color.colorPrimary)
                .show(subService.getUrl());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying and nulling the static interstitial keeps a later instance's requestAd from
        // acting on this one's ad.
        isOpen = false;
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    /**
     * The spinner shows until the banner either loads, which also shows secLin, or fails, which
     * hides both. A null ad id skips the banner and the spinner entirely.
     */
    private void loadBannerAd() {
        String adId = AppCommon.getAdId("Banner");

        if (adId != null) {
            binding.spinKit.setVisibility(View.VISIBLE);
            // Fully qualified because com.facebook.ads.AdView is imported under the same simple
            // name.
            final com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(DescriptionActivity.this);
            mAdView.setId(R.id.adView);
            mAdView.setAdSize(AdSize.FULL_BANNER);
            mAdView.setAdUnitId(adId);
            if (mAdView.getParent() != null) {
                ((ViewGroup) mAdView.getParent()).removeView(mAdView);
            }
            ((FrameLayout) findViewById(R.id.banner_container2)).addView(mAdView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    binding.spinKit.setVisibility(View.GONE);
                    binding.secLin.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    binding.spinKit.setVisibility(View.GONE);
                    binding.secLin.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {

                }
            });
        }
    }


    /**
     * Shows the HUD first, so each early exit must hide it: no ads response or data, or an empty
     * Type1 list, returns at once. A null Type1 list hides the HUD but still reaches requestAd,
     * which then acts only on whatever static interstitial is left.
     */
    public void intializeAd() {
        showDialog();

        if (BaseApp.getInstance().getPref().getAdsResponse() == null || BaseApp.getInstance().getPref().getAdsResponse().getData() == null) {
            hideDialog();
            return;
        }

        if (BaseApp.getInstance().getPref().getAdsResponse().getData().getType1() != null && BaseApp.getInstance().getPref().getAdsResponse().getData().getType1().size() == 0) {
            Log.d(TAG, "intializeAd: 222");
            hideDialog();
            return;
        }

        // A non-empty Type1 list creates a new interstitial with the "Interstitial" ad id,
        // replacing the static reference.
        if (BaseApp.getInstance().getPref().getAdsResponse().getData().getType1() != null) {
            interstitialAd = new InterstitialAd(this, AppCommon.getAdId("Interstitial"));
            // requestAd below loads it once the listener is set.
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e("onInterstitialDisplayed", ad.toString());
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e("onInterstitialDismissed", "onInterstitialDismissed: ");
                    // Closing the ad re-enables the back icon.
                    isBack = true;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("adsError", adError.toString());
                    Log.e("adsError", String.valueOf(adError.getErrorCode()));
                    // On error the back icon is released and the non-cancellable HUD is dismissed,
                    // so the user is not left blocked.
                    isBack = true;
                    hideDialog();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The ad is shown as soon as it loads, and then the back icon and the HUD are
                    // released.
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                    isBack = true;

                    hideDialog();
                    Log.e("onAdLoaded", "load");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.e("onAdClicked", "onAdClicked: ");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.e("onLoggingImpression", "onAdClicked: ");
                }
            });
        } else {
            hideDialog();
        }
        requestAd();
    }

    /**
     * The user cannot cancel the HUD, so it stays until hideDialog runs from intializeAd or an ad
     * callback; each call replaces the stored reference.
     */
    public void showDialog() {
        kProgressHUD = new KProgressHUD(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading Ads")
                .setCancellable(false)
                .setBackgroundColor(getResources().getColor(R.color.colorPrimary))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    public void hideDialog() {
        // Does nothing when no HUD was created or it is already dismissed.
        if (kProgressHUD != null) {
            if (kProgressHUD.isShowing()) {
                kProgressHUD.dismiss();
            }
        }
    }

    /**
     * Loads only when an interstitial exists that is neither loaded nor marked invalidated, so it
     * never reloads an ad already loaded or invalidated.
     */
    private void requestAd() {
        if (interstitialAd != null && !interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            interstitialAd.loadAd();
        }
    }
}
