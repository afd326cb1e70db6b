/*
 * Lists the sub-services passed in the launching Intent and lets the user drill down through them.
 * An item with children triggers a Firebase query for those children and opens another instance of
 * this activity with the results; a leaf opens DescriptionActivity. Each onCreate also advances
 * the shared MainActivity.isShownCount counter. When that count lands on 3, the activity shows a
 * loading dialog and loads an Audience Network interstitial that is displayed as soon as it loads.
 * A Google Mobile Ads banner is added whenever a banner id is configured, and the static isBack
 * flag gates both back actions.
 */
package com.sellavio.aadharloan.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.adapter.AdapterSubService;
import com.sellavio.aadharloan.databinding.ActivitySubServiceBinding;
import com.sellavio.aadharloan.interfaces.OnRecyclerClick;
import com.sellavio.aadharloan.model.DigitalService;
import com.sellavio.aadharloan.model.SubService;
import com.sellavio.aadharloan.utils.AppCommon;
import com.sellavio.aadharloan.utils.BaseApp;

import java.util.ArrayList;
import java.util.List;

public class SubServiceActivity extends AppCompatActivity {
    private static final String TAG = "SubServiceActivity";
    ActivitySubServiceBinding binding;
    String title;
    FirebaseDatabase mDatabase;
    List<SubService> subServices;
    DigitalService digitalService;
    AdapterSubService adapterSubService;
    AdView adView;
    /**
     * Gates the system back press and the toolbar back arrow; within this class it is only ever
     * assigned true.
     */
    public static boolean isBack;
    /**
     * Set true on each create and false when the toolbar back arrow is tapped.
     */
    public static boolean isShownAdsFromHome=true;
    public  static int isShownCountSub =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShownAdsFromHome=true;
        // This is a separate if, not else-if, so a count of 6 is reset to 3 and then falls
        // straight into the ad branch. Trace: 3 requests an ad and becomes 4, then 4 becomes 5 and
        // 5 becomes 6. At 6 it resets to 3, requests an ad and becomes 4 again, so an ad comes on
        // every third screen. Below 3 the count just rises by one.
        if(MainActivity.isShownCount==6){
            MainActivity.isShownCount=3;
            isBack = true;
        }if(MainActivity.isShownCount == 3){
            // Starts the interstitial flow before the layout is set; intializeAd returns at once
            // when no usable ad data is stored.
            intializeAd();
            isBack = true;
            MainActivity.isShownCount++;
        }else{
            isBack = true;
            Log.d(TAG, "onCreate: "+MainActivity.isShownCount);
            MainActivity.isShownCount++;
        }
        // On Lollipop or newer the window draws behind transparent system bars and uses the
        // gradient as its background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = this.getResources().getDrawable(R.drawable.back_ground_gradiant);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.transparent));
            window.setNavigationBarColor(this.getResources().getColor(R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_service);
        Log.d(TAG, "onCreate: "+MainActivity.isShownCount);
        mDatabase = FirebaseDatabase.getInstance();
         // Without this extra, the list, adapter and title are never set up, and the recycler
         // stays empty.
         if (getIntent().hasExtra("SubService")) {
            subServices = new ArrayList<>();
            subServices.addAll(getIntent().<SubService>getParcelableArrayListExtra("SubService"));
            initRecycler();
            // initRecycler must run first, because it creates the adapter notified here.
            adapterSubService.notifyDataSetChanged();
            // getChild passes this same title on, so it stays unchanged at every level of the
            // drill-down.
            title = getIntent().getStringExtra("title");
            binding.appbar.txtTitle.setText(title);
        }
        binding.appbar.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isFinishing check ignores further taps once finish has already been called.
                if (!SubServiceActivity.this.isFinishing()){
                    if(isBack) {
                        finish();
                    }
                    isShownAdsFromHome=false;
                }
            }
        });
        loadBannerAd();

    }

    private void initRecycler() {
        // pos indexes subServices, the same list the adapter shows; the other two callback
        // arguments are ignored.
        adapterSubService = new AdapterSubService(this, subServices, new OnRecyclerClick() {
            @Override
            public void OnClick(int pos, int serviceType, int digitalService) {
                // An item with children opens this activity type one level deeper; a leaf opens
                // its description, with the item passed as an extra.
                if (subServices.get(pos).isHaveChild()) {
                    getChild(subServices.get(pos));
                } else {
                    Intent intent = new Intent(SubServiceActivity.this, DescriptionActivity.class);
                    intent.putExtra("SubService", subServices.get(pos));
                    startActivity(intent);
                }
            }
        });
        binding.rcSubService.setLayoutManager(new LinearLayoutManager(this));
        binding.rcSubService.setAdapter(adapterSubService);
    }

    private void getChild(SubService subService) {
        // Matches SubService nodes whose parentId equals this item's id, read once rather than
        // kept live.
        Query query = mDatabase.getReference().child("SubService").orderByChild("parentId").equalTo(subService.getId());
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Log.d(TAG, "onDataChange: ");
                List<SubService> subServices1 = new ArrayList<>();
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    subServices1.add(snapshot1.getValue(SubService.class));
                }
                // If no children are found nothing happens, and the user stays on this list.
                if (subServices1.size() > 0) {
                    Intent intent = new Intent(SubServiceActivity.this, SubServiceActivity.class);
                    intent.putExtra("title",title);
                    // The cast relies on subServices1 being an ArrayList and on SubService being
                    // Parcelable.
                    intent.putParcelableArrayListExtra("SubService", (ArrayList<? extends Parcelable>) subServices1);
                    startActivity(intent);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.d(TAG, "onCancelled: ");
                // The database error's message is shown as a short toast, and no navigation
                // happens.
                Toast.makeText(SubServiceActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the action bar's up button; unlike onBackPressed, it finishes
        // without checking isBack.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The interstitial is static and shared by every instance; after destroying it, nulling it
        // makes requestAd's null check treat it as absent.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The back press is swallowed while isBack is false.
        if(isBack) {
            super.onBackPressed();
        }
    }

    private void loadBannerAd() {
        // A null id means no banner is configured, and the spinner and container are left
        // untouched.
        String ad_id = AppCommon.getAdId("Banner");
        if(ad_id!=null){
            // The spinner stays visible until onAdLoaded or onAdFailedToLoad hides it.
            binding.spinKit.setVisibility(View.VISIBLE);
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(SubServiceActivity.this);
            adView.setId(R.id.adView);
            // FULL_BANNER is the fixed 468x60 dp size.
            adView.setAdSize(AdSize.FULL_BANNER);
            adView.setAdUnitId(ad_id);
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // banner_container2 comes from the layout set in onCreate, so this method must run
            // after setContentView.
            FrameLayout adContainer = findViewById(R.id.banner_container2);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }

                @Override
                public void onAdFailedToLoad(int adError) {
                    // Code to be executed when an ad request fails.
                    binding.spinKit.setVisibility(View.GONE);
                }

                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    binding.spinKit.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }
            });
        }
    }

    /**
     * Static, so one interstitial is shared across instances; intializeAd creates it and onDestroy
     * releases it.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Each showDialog call replaces this, and hideDialog dismisses only the latest one.
     */
    KProgressHUD kProgressHUD;

    public void intializeAd() {
        // The dialog is shown first, so each early return below hides it again.
        showDialog();
        // With no stored response or no data, there is nothing to load.
        if (BaseApp.getInstance().getPref().getAdsResponse() == null || BaseApp.getInstance().getPref().getAdsResponse().getData() == null) {
            hideDialog();
            return;
        }
        // An empty type1 list stops here as well; a null one falls through to the else branch
        // below, which hides the dialog.
        if (BaseApp.getInstance().getPref().getAdsResponse().getData().getType1() != null && BaseApp.getInstance().getPref().getAdsResponse().getData().getType1().size() == 0){
            Log.d(TAG, "intializeAd: 222");
            hideDialog();
            return;
        }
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
                    Log.e("onInterstitialDismissed", "onInterstitialDismissed: " );
                    // Back navigation is allowed again once the ad is closed.
                    isBack = true;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("adsError", adError.toString());
                    Log.e("adsError", String.valueOf(adError.getErrorCode()));
                    // The dialog is hidden on error, so a failed load does not leave the loading
                    // spinner up.
                    isBack = true;
                    hideDialog();
                }

                @Override
                public void onAdLoaded(Ad ad) {

                    // The ad is shown as soon as it loads, over this screen.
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

        // This runs in both branches; when type1 is null no new ad is built, and requestAd acts on
        // whatever interstitialAd currently holds.
        requestAd();

    }

    public void showDialog() {
        // The user cannot cancel this dim-backed spinner; hideDialog is what dismisses it.
        kProgressHUD = new KProgressHUD(SubServiceActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading Ads")
                .setCancellable(false)
                .setBackgroundColor(getResources().getColor(R.color.colorPrimary))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    public void hideDialog() {
        if (kProgressHUD != null) {

            // Checking isShowing makes repeat calls harmless.
            if (kProgressHUD.isShowing())
                kProgressHUD.dismiss();
        }
    }

    private void requestAd() {
        // An ad is loaded only if it exists, is not loaded yet and has not been invalidated;
        // otherwise nothing happens.
        if (interstitialAd != null && !interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            interstitialAd.loadAd();
        }
    }
}
