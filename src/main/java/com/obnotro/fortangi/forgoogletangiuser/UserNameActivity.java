/*
 * Asks for a username and moves on to CongresulationActivity when the field is not empty. onCreate
 * starts loading a native ad, shows a non-cancelable loading dialog that a Handler cancels after
 * 3000 ms, sets up the toolbar and button, then loads a banner and an interstitial whose listener
 * may close the dialog sooner. onDestroy releases the three ads, drops the pending timer and
 * closes the dialog.
 */
package com.obnotro.fortangi.forgoogletangiuser;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import app.ads.UserNameInterstitialListener;
import app.ui.main.core.UserNameNativeAdListener;

public class UserNameActivity extends AppCompatActivity {
  public Button button;
  public EditText editText;
  public ProgressDialog progressDialog;
  /**
   * Created with the activity on the main thread, so the delayed cancel runs on the UI thread;
   * onDestroy clears its queue.
   */
  public Handler pdCanceller = new Handler();


    /*Banner ad*/
    public AdView bannerAd;

    /*Native Ad*/
  public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdUnitView;

    /*Interstitial Ad*/
    public InterstitialAd interstitialAd;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_first);

      /*Native Ad New*/
      nativeAd = new NativeAd(this, getResources().getString(R.string.native_id));
      NativeAdListener nativeAdListener = new UserNameNativeAdListener(this);

      // The listener is attached before loadAd so the load callback is delivered to it.
      nativeAd.setAdListener(nativeAdListener);
      nativeAd.loadAd();

      /*loading dialog*/
      progressDialog = new ProgressDialog(this);
      progressDialog.setTitle("Loading...");
      progressDialog.setIndeterminate(false);
      // Back cannot close it, so it stays until the timer below or UserNameInterstitialListener
      // closes it.
      progressDialog.setCancelable(false);
      progressDialog.show();

      Runnable progressRunnable = new Runnable() {

          @Override
          public void run() {
              progressDialog.cancel();
          }
      };

      // Cancels the dialog 3000 ms (3 s) after it appears, even if the interstitial never loads.
      pdCanceller.postDelayed(progressRunnable,3000);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle("Enter Username");

      AudienceNetworkAds.initialize(this);

    button = findViewById(R.id.btnFirstAct);
    editText = findViewById(R.id.editText);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Only emptiness is checked, so a single space passes; the typed text is not added to the
        // intent.
        if (!editText.getText().toString().isEmpty()) {
          Intent intent = new Intent(UserNameActivity.this, CongresulationActivity.class);
          startActivity(intent);
        } else {
          Toast.makeText(UserNameActivity.this, "Please enter username.", Toast.LENGTH_SHORT).show();
        }
      }
    });

    /*Banner Ad*/
      bannerAd = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
      LinearLayout adContainer = findViewById(R.id.banner_container);
      adContainer.addView(bannerAd);
      bannerAd.loadAd();

      /*Interstitial Add Setup*/
      interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_id));
      // On load this listener dismisses progressDialog and shows the ad, which can end the wait
      // before the 3 s timer.
      InterstitialAdListener interstitialAdListener = new UserNameInterstitialListener(this);
      interstitialAd.setAdListener(interstitialAdListener);
      interstitialAd.loadAd();


  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow acts as the back button.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // The loading dialog and its timer go with the screen, so the timer never cancels a dialog
        // whose window is gone.
        pdCanceller.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Ad and dialog cleanup runs before the superclass tears the activity down.
        super.onDestroy();
    }
}
