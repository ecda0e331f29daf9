/*
 * Lists hashtag categories read from the tages.json asset and opens HashTagDetailActivity for the
 * tapped one. onCreate reads the asset into a string, parses it into tagsJson, turns each object's
 * "id" and "header" into a HashTagItem, and shows them in a vertical RecyclerView. A tap sends the
 * row's id and the entire parsed array, as text, to the detail screen, which filters by that id. A
 * banner and an interstitial are also loaded; the interstitial's listener closes the loading
 * dialog.
 */
package com.obnotro.fortangi.forgoogletangiuser;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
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

import app.ads.HashTagsInterstitialListener;
import app.ui.main.core.adapters.HashTagsAdapter;
import app.ui.main.core.models.HashTagItem;
import app.ui.main.core.touch.RecyclerItemClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HashTagsActivity extends AppCompatActivity {

  public RecyclerView recyclerView;
  public ArrayList<HashTagItem> hashTagItems = new ArrayList<>();
  /**
   * Kept as a field because the click handler serializes it for the detail screen; it is null
   * until parsing succeeds.
   */
  public JSONArray tagsJson;

    /**
     * Public so HashTagsInterstitialListener can dismiss it when the interstitial loads.
     */
    public ProgressDialog progressDialog;

    /*Banner ad*/
    public AdView bannerAd;

    /*Interstitial Ad*/
    public InterstitialAd interstitialAd;

    @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

      progressDialog = new ProgressDialog(this);
      progressDialog.setTitle("Loading...");
      progressDialog.setIndeterminate(false);
      progressDialog.setCancelable(false);
      progressDialog.show();

    setContentView(R.layout.activity_hash_tags);
      Toolbar toolbar = findViewById(R.id.toolbar);
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setTitle("#HashTags Category");

      AudienceNetworkAds.initialize(this);

      recyclerView = findViewById(R.id.reyclerView);

    RecyclerItemClickListener.OnItemClickListener clickListener = new RecyclerItemClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View v, int position) {
        Intent detailIntent = new Intent(HashTagsActivity.this,HashTagDetailActivity.class);
        // The position indexes hashTagItems, the same list the adapter shows, so row order and
        // list order must stay in step.
        detailIntent.putExtra("id",hashTagItems.get(position).id);
        // JSONArray.toString gives compact JSON text, which HashTagDetailActivity parses back into
        // an array.
        detailIntent.putExtra("textArray",String.valueOf(tagsJson));
        startActivity(detailIntent);
      }

      @Override
      public void onItemLongClick(View v, int position) {

      }

    };
    RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener(this,recyclerView,clickListener);
    // Register the touch listener with the RecyclerView
    recyclerView.addOnItemTouchListener(itemClickListener);

      String json = null;
      try {
          InputStream is = getAssets().open("tages.json");
          // The whole asset is read into one buffer sized from available() and decoded as UTF-8.
          int size = is.available();
          byte[] buffer = new byte[size];
          is.read(buffer);
          is.close();
          json = new String(buffer, "UTF-8");
      } catch (IOException ex) {
          ex.printStackTrace();
      }
    hashTagItems.clear();
    try {
      // Each object must have string "id" and "header" values; a missing key throws JSONException
      // and skips the adapter setup below, leaving the list empty on screen.
      tagsJson = new JSONArray(json);
      for (int i=0;i<tagsJson.length();i++){
        JSONObject objectData = tagsJson.getJSONObject(i);
        HashTagItem item= new HashTagItem();
        item.id = objectData.getString("id");
        item.header = objectData.getString("header");
        hashTagItems.add(item);
      }
      // The adapter gets the same list instance that the click handler indexes.
      HashTagsAdapter adapter = new HashTagsAdapter(this,hashTagItems);
      recyclerView.setAdapter(adapter);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
      recyclerView.setLayoutManager(layoutManager);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    /*Banner Ad Setup*/
      bannerAd = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
      LinearLayout adContainer = findViewById(R.id.banner_container);
      adContainer.addView(bannerAd);
      bannerAd.loadAd();

      /*Interstitial Ad setup*/
      interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_id));
      InterstitialAdListener interstitialAdListener = new HashTagsInterstitialListener(this);
      interstitialAd.setAdListener(interstitialAdListener);
      // Loading starts here; the listener then dismisses progressDialog and shows the ad.
      interstitialAd.loadAd();

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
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
        super.onDestroy();
    }
}
