/*
 * Lets the user pick one of three free packages. Every button opens UserNameActivity with the same
 * intent and no extras, so the choice is not passed on. onCreate shows a non-cancellable loading
 * dialog that a posted task cancels after 3 seconds, underlines the txt view, and creates and
 * loads a banner and an interstitial ad. onDestroy releases both ads, removes the pending timer
 * and dismisses the dialog.
 */
package com.obnotro.fortangi.forgoogletangiuser;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ads.FollowersGuidelinceInterstitialListener;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FollowersGuidelinceActivity extends AppCompatActivity {
    public Button button1000;
    public Button button5000;
    public Button button10000;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public ProgressDialog loadingDialog;
    /**
     * Created with the activity on the main thread, so the posted cancel runs there; onDestroy
     * removes it if it is still queued.
     */
    public Handler loadingDialogCanceller = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Loading...");
        loadingDialog.setIndeterminate(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // Cancels the loading dialog 3000 ms after creation, whether or not either ad has loaded.
        loadingDialogCanceller.postDelayed(new Runnable() {
            public void run() {
                loadingDialog.cancel();
            }
        }, 3000);
        TextView textview = findViewById(R.id.txt);
        // OR-ing keeps the view's existing paint flags and adds only the underline.
        textview.setPaintFlags(textview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Select free package");

        // Initializes the Audience Network SDK before the ad objects below are created.
        AudienceNetworkAds.initialize(this);

        button1000 = findViewById(R.id.btn1000);
        button5000 = findViewById(R.id.btn5000);
        button10000 = findViewById(R.id.btn10000);
        // The three handlers are identical, and UserNameActivity receives nothing that tells it
        // which button was tapped.
        button1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FollowersGuidelinceActivity.this, UserNameActivity.class);
                startActivity(intent);
            }
        });
        button5000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FollowersGuidelinceActivity.this, UserNameActivity.class);
                startActivity(intent);
            }
        });
        button10000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FollowersGuidelinceActivity.this, UserNameActivity.class);
                startActivity(intent);
            }
        });

        bannerAd = new AdView( this,
                getResources().getString(R.string.banner_id),
                AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        adContainer.addView(bannerAd);

        bannerAd.loadAd();
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_id));

        InterstitialAdListener interstitialAdListener = new FollowersGuidelinceInterstitialListener(FollowersGuidelinceActivity.this);

        interstitialAd.setAdListener(interstitialAdListener);

        interstitialAd.loadAd();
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
