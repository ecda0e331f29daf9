/*
 * Drives the hashtag and caption screens with the JSON files shipped in assets, comparing the
 * RecyclerView's rows with values read straight from those files. checkCategories opens a category
 * screen and compares its rows to every header. It then taps the second row with a down/up pair
 * and checks the intent that was started. checkDetail opens a detail screen for the second
 * category and compares its rows to that category's entries. The detail screens receive the whole
 * JSON array as the textArray extra and the category id as id.
 */
package com.obnotro.fortangi.forgoogletangiuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hashtag and caption lists and their details, on the shipped assets.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    private static JSONArray asset(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            // The asset is read in full and decoded as UTF-8 before parsing, so any non-ASCII text
            // in it survives.
            return new JSONArray(new String(in.readAllBytes(), "UTF-8"));
        }
    }

    private static List<String> values(JSONArray array, String key) throws Exception {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // getString throws when a key is missing, so a renamed key in an asset fails the test
            // instead of being skipped.
            values.add(array.getJSONObject(i).getString(key));
        }
        return values;
    }

    private static List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.reyclerView);
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so the comparison assumes every row fits in the
        // laid-out list.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    private static <T extends Activity> T detail(Class<T> screen, JSONArray all, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("id", id).putExtra("textArray", all.toString());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opened with the second category's id in upper case, the detail lists that category's entries. */
    private static <T extends Activity> T checkDetail(Class<T> screenClass, String asset, String idKey,
                                                      String dataKey, String valueKey) throws Exception {
        JSONArray all = asset(asset);
        // The id is upper-cased, so the detail screen has to match category ids regardless of
        // case.
        T screen = detail(screenClass, all, all.getJSONObject(1).getString(idKey).toUpperCase());
        assertEquals(values(all.getJSONObject(1).getJSONArray(dataKey), valueKey), rows(screen));
        return screen;
    }

    /** Lists the headers, then a tap on the second row opens the detail with that row's id. */
    private static Activity checkCategories(Class<? extends Activity> screenClass, String asset, String idKey,
                                            String headerKey, Class<?> detailClass) throws Exception {
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        JSONArray all = asset(asset);
        assertEquals(values(all, headerKey), rows(screen));

        View row = ((RecyclerView) screen.findViewById(R.id.reyclerView)).getChildAt(1);
        // The tap lands in the row's centre. For example, a row at y 100 that is 50 high is hit at
        // y 125 in the list's coordinates.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        ViewGroup list = (ViewGroup) row.getParent();
        // Equal down and up times leave no delay for a long press, so the pair reads as a single
        // tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(detailClass, shadowOf(opened).getIntentClass());
        assertEquals(values(all, idKey).get(1), opened.getStringExtra("id"));
        // Both sides are re-serialised through JSONArray, so the check compares content rather
        // than the extra's formatting.
        assertEquals(all.toString(), new JSONArray(opened.getStringExtra("textArray")).toString());
        return screen;
    }

    @Test
    public void hashTagCategories() throws Exception {
        HashTagsActivity screen = (HashTagsActivity) checkCategories(HashTagsActivity.class, "tages.json", "id",
                "header", HashTagDetailActivity.class);
        // the interstitial has loaded, so its listener has closed the loading dialog
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void captionCategories() throws Exception {
        // The caption asset uses capitalised keys such as Id and Header, unlike tages.json.
        checkCategories(CaptionActivity.class, "all.json", "Id", "Header", CaptionDetailActivity.class);
    }

    @Test
    public void hashTagsOfTheChosenCategoryOnly() throws Exception {
        HashTagDetailActivity screen = checkDetail(HashTagDetailActivity.class, "tages.json", "id", "data", "hashtags");
        ViewGroup adContainer = screen.findViewById(R.id.native_ad_container);
        assertNotNull(screen.nativeAdUnitView);
        // The view that the ad listener stored must be the container's first child.
        assertEquals(screen.nativeAdUnitView, adContainer.getChildAt(0));

        // An id that matches no category yields an empty list rather than an error.
        assertEquals(0, rows(detail(HashTagDetailActivity.class, asset("tages.json"), "no such id")).size());
    }

    @Test
    public void captionsOfTheChosenCategoryOnly() throws Exception {
        checkDetail(CaptionDetailActivity.class, "all.json", "Id", "Data", "title");
    }
}
