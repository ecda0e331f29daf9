/*
 * Lists the caption titles of a single category. The category array arrives as the textArray extra
 * and the chosen category as the id extra, both put there by CaptionActivity. Every element whose
 * Id matches the id, ignoring case, adds each title from its Data array in order. A banner and an
 * interstitial ad are loaded after the list, and onDestroy releases both.
 */
package com.obnotro.fortangi.forgoogletangiuser;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CaptionDetailInterstitialListener;
import app.ads.adapter.CaptionDetailAdapter;
import app.ads.model.CaptionItem;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaptionDetailActivity extends AppCompatActivity {
    public ArrayList<CaptionItem> captions = new ArrayList<>();
    public RecyclerView recyclerView;

    public ProgressDialog loadingDialog;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Loading...");
        loadingDialog.setIndeterminate(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        setContentView(R.layout.activity_caption_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Captions");

        AudienceNetworkAds.initialize(this);

        recyclerView = findViewById(R.id.reyclerView);
        captions.clear();
        JSONArray jsonArray;
        String value = getIntent().getStringExtra("textArray");
        try {
            jsonArray = new JSONArray(value);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                // The id extra must be present. The match ignores case, so an id of a1 selects an
                // element whose Id is A1, and if several elements match, all of their titles end
                // up in the list.
                if (getIntent().getStringExtra("id").equalsIgnoreCase(obj.getString("Id"))){
                    JSONArray dataArray = obj.getJSONArray("Data");
                    for (int j = 0; j < dataArray.length(); j++) {
                        // obj is reused for the inner items; the outer loop reassigns it on its
                        // next pass, so the match is not affected.
                        obj = dataArray.getJSONObject(j);
                        CaptionItem caption = new CaptionItem();
                        caption.title = obj.getString("title");
                        captions.add(caption);
                    }
                }
            }
            // Reached even when nothing matched, which gives an empty list; a JSONException from a
            // missing key skips it.
            CaptionDetailAdapter adapter = new CaptionDetailAdapter(this,captions);
            recyclerView.setAdapter(adapter);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(mLayoutManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        bannerAd = new AdView( this,
                getResources().getString(R.string.banner_id),
                AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        adContainer.addView(bannerAd);

        bannerAd.loadAd();
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_id));

        InterstitialAdListener interstitialAdListener = new CaptionDetailInterstitialListener(CaptionDetailActivity.this);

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
        // Releases both ads when the screen is destroyed.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
