/*
 * Lists the caption categories from the bundled asset all.json. On a tap it opens
 * CaptionDetailActivity with that category's Id and the whole parsed array as a JSON string, so
 * the next screen reads its captions from the extra rather than the asset. onCreate reads and
 * parses the asset and fills the captions and jsonArray fields that the click listener reads
 * later. A banner and an interstitial ad are created and loaded after the list, and onDestroy
 * releases both.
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

import app.ads.CaptionInterstitialListener;
import app.ads.adapter.CaptionAdapter;
import app.ui.main.core.touch.RecyclerItemClickListener;
import app.ads.model.CaptionItem;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaptionActivity extends AppCompatActivity {

    public ArrayList<CaptionItem> captions = new ArrayList<>();
    public RecyclerView recyclerView;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public ProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Loading...");
        loadingDialog.setIndeterminate(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        setContentView(R.layout.activity_caption);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Caption Category");

        // Initializes the Audience Network SDK before the banner and interstitial below are
        // created.
        AudienceNetworkAds.initialize(this);

        recyclerView = findViewById(R.id.reyclerView);
        RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // captions holds one item per array element in the same order, so position picks
                // the tapped category's Id.
                Intent intent = new Intent(CaptionActivity.this,CaptionDetailActivity.class);
                intent.putExtra("id",captions.get(position).id);
                intent.putExtra("textArray", String.valueOf(jsonArray));
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view,int position) {
            }
        });

        recyclerView.addOnItemTouchListener(itemClickListener);

        try {
            String json = null;
            InputStream is = null;
            try {
                is = getAssets().open("all.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Each element needs the string fields Id and Header. A missing one throws
            // JSONException, which skips the adapter setup below and leaves the list empty.
            captions.clear();
            jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                CaptionItem caption = new CaptionItem();
                caption.id = obj.getString("Id");
                caption.header = obj.getString("Header");
                captions.add(caption);
            }
            CaptionAdapter adapter = new CaptionAdapter(this,captions);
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

        InterstitialAdListener interstitialAdListener = new CaptionInterstitialListener(CaptionActivity.this);

        interstitialAd.setAdListener(interstitialAdListener);

        interstitialAd.loadAd();
    }

    /**
     * The full category array parsed in onCreate, kept so the click listener can pass it to the
     * detail screen.
     */
    public JSONArray jsonArray;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
         // toolbar home button
         if (item.getItemId() == android.R.id.home) {
             // The toolbar's up arrow acts as the back key; the item still goes to the superclass
             // afterwards.
             onBackPressed();
         }
         return super.onOptionsItemSelected (item) ;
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
