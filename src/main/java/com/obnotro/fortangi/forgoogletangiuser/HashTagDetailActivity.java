/*
 * Shows the hashtags of one category chosen on the previous screen. onCreate reads the whole
 * category array as JSON text from the "textArray" extra and the chosen "id" extra, collects the
 * "hashtags" string of every entry under each matching category, and lists them in a vertical
 * RecyclerView. It then loads a banner, an interstitial and a native ad; the interstitial's
 * listener closes the loading dialog and shows the ad, and the native listener fills the native ad
 * container. onDestroy releases all three ads.
 */
package com.obnotro.fortangi.forgoogletangiuser;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import app.ads.HashTagDetailInterstitialListener;
import app.ads.HashTagDetailNativeAdListener;
import app.ui.main.core.adapters.HashTagDetailAdapter;
import app.ui.main.core.models.HashTagItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HashTagDetailActivity extends AppCompatActivity {
  public RecyclerView recyclerView;
  public ArrayList<HashTagItem> hashTagItems = new ArrayList<>();

    /**
     * Public so HashTagDetailInterstitialListener can dismiss it once the interstitial loads.
     */
    public ProgressDialog progressDialog;

    /*Banner ad*/
    public AdView bannerAd;

    /*Interstitial Ad*/
    public InterstitialAd interstitialAd;

    /*Native Ad*/
  public NativeAd nativeAd;
    /**
     * Set by HashTagDetailNativeAdListener after the native ad loads, and null until then.
     */
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdUnitView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

      progressDialog = new ProgressDialog(this);
      progressDialog.setTitle("Loading...");
      progressDialog.setIndeterminate(false);
      // The user cannot dismiss it, so the screen stays covered until the interstitial listener
      // does.
      progressDialog.setCancelable(false);
      progressDialog.show();

    setContentView(R.layout.activity_hash_tag_detail);
      Toolbar toolbar = findViewById(R.id.toolbar);
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setTitle("#HashTags");
      AudienceNetworkAds.initialize(this);
      recyclerView = findViewById(R.id.reyclerView);

    hashTagItems.clear();
    String textArrayString = getIntent().getStringExtra("textArray");
    try {
      JSONArray tagArray = new JSONArray(textArrayString);
      for (int i=0;i<tagArray.length();i++){
        JSONObject objectData = tagArray.getJSONObject(i);
        String id = getIntent().getStringExtra("id");
        String idItem = objectData.getString("id");

        // Compared ignoring case, so an id of "Travel" matches an entry "travel"; if several
        // entries match, all their data are added in array order.
        if(id.equalsIgnoreCase(idItem)){
          JSONArray dataArray = objectData.getJSONArray("data");
          for(int j=0;j<dataArray.length();j++){
            JSONObject objData = dataArray.getJSONObject(j);

            HashTagItem item= new HashTagItem();
            // Each item gets only its hashtags text; id and header stay unset on this screen.
            item.hashTags = objData.getString("hashtags");
            hashTagItems.add(item);
          }
        }

      }

      // Reached only if the whole array parsed; on a JSONException the RecyclerView is left
      // without an adapter, so items added before the error are never shown.
      HashTagDetailAdapter adapter = new HashTagDetailAdapter(this,hashTagItems);
      recyclerView.setAdapter(adapter);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
      recyclerView.setLayoutManager(layoutManager);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // Instantiate an AdView view
      bannerAd = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
      LinearLayout adContainer = findViewById(R.id.banner_container);
      adContainer.addView(bannerAd);
      bannerAd.loadAd();
      interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_id));
      InterstitialAdListener interstitialAdListener = new HashTagDetailInterstitialListener(this);
      // The listener is set before loadAd so the load result reaches it.
      interstitialAd.setAdListener(interstitialAdListener);
      interstitialAd.loadAd();

      // Stored in the field before loading because HashTagDetailNativeAdListener ignores any
      // loaded ad that is not this exact object.
      nativeAd = new NativeAd(this, getResources().getString(R.string.native_id));
      NativeAdListener nativeAdListener = new HashTagDetailNativeAdListener(this);
      nativeAd.setAdListener(nativeAdListener);
      nativeAd.loadAd();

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
        super.onDestroy();
    }
}
