/*
 * Shows a closing screen whose buttons open this app's store listing, the main screen, the hashtag
 * screen and the caption categories. onCreate shows a non-cancellable loading dialog and posts a
 * task that cancels it after 3 seconds. It then loads an interstitial whose listener is given this
 * activity. The banner is not built in onCreate; showBanner adds it. onDestroy releases both ads,
 * drops the pending timer and closes the dialog.
 */
package com.obnotro.fortangi.forgoogletangiuser;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.ads.CongresulationInterstitialListener;
import app.text.TextHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class CongresulationActivity extends AppCompatActivity {
    public Button goHomeButton,useTagsButton,useCaptionButton,rateUsButton;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public ProgressDialog loadingDialog;
    /**
     * Created with the activity on the main thread, so posted tasks run there and can touch the
     * dialog; onDestroy removes whatever is still queued.
     */
    public Handler loadingDialogCanceller = new Handler();

    /**
     * Adds the banner ad to the banner container and loads it.
     */
    public static void showBanner(CongresulationActivity activity) {
        // Takes the activity as an argument, so it can be called from outside the class. It must
        // run after setContentView, because it adds the banner to banner_container.
        activity.bannerAd = new AdView(activity, activity.getResources().getString(R.string.banner_id),
                AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) activity.findViewById(R.id.banner_container)).addView(activity.bannerAd);
        activity.bannerAd.loadAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Loading...");
        loadingDialog.setIndeterminate(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // Cancels the loading dialog 3000 ms after creation, whether or not any ad has loaded.
        loadingDialogCanceller.postDelayed(new Runnable() {
            public void run() {
                loadingDialog.cancel();
            }
        }, 3000);

        AudienceNetworkAds.initialize(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Congratulation");

        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_id));

        InterstitialAdListener interstitialAdListener = new CongresulationInterstitialListener(CongresulationActivity.this);

        interstitialAd.setAdListener(interstitialAdListener);

        interstitialAd.loadAd();

        rateUsButton = findViewById(R.id.rateus);
        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the store listing through the market scheme. If no app handles that
                    // scheme, startActivity throws ActivityNotFoundException, and the same listing
                    // is opened as a web address built from the package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TextHelper.newBuilder("http://play.google.com/store/apps/details?id=")
                            .append(getPackageName()).toString())));
                }
            }
        });

        goHomeButton = findViewById(R.id.btnGoHome);
        goHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each navigation button starts its target screen without finishing this activity.
                Intent intent = new Intent(CongresulationActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        useTagsButton = findViewById(R.id.useTags);
        useTagsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CongresulationActivity.this, HashTagsActivity.class);
                startActivity(intent);
            }
        });
        useCaptionButton = findViewById(R.id.useCaption);
        useCaptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CongresulationActivity.this, CaptionActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toolbar home button
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts as the back key; the item then still reaches the superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item) ;
    }

    @Override
    public void onDestroy() {
        // bannerAd is only assigned by showBanner once the interstitial is dismissed, so it can be
        // null here.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The loading dialog and its timer go with the screen, so the timer never cancels a dialog
        // whose window is gone.
        loadingDialogCanceller.removeCallbacksAndMessages(null);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
