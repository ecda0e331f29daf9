/*
 * Walks the app's screens under Robolectric the way a user meets them. Each test builds an
 * activity, clicks its views, and reads the next started intent from the activity's shadow instead
 * of really starting anything. Dialog and ad behaviour is checked after queued main-looper tasks
 * have run. The last test loops over every toolbar screen with empty id and textArray extras to
 * check each title and the Up button.
 */
package com.obnotro.fortangi.forgoogletangiuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.alertdialog.SweetAlertDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens from home to the congratulation page, run as a user meets them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T start(Class<T> screen) {
        // setup() runs create, start, post-create, resume and visible, so the returned screen is
        // fully laid out.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static Class<?> clickAndGetStarted(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Null means the click started nothing. getNextStartedActivity also consumes the intent,
        // so repeated calls never see the same start twice.
        return started == null ? null : (Class<?>) shadowOf(started).getIntentClass();
    }

    private static SweetAlertDialog exitDialog(MainActivity home) {
        home.onBackPressed();
        // Running pending main-looper tasks lets show() finish before the latest dialog is
        // fetched.
        ShadowLooper.idleMainLooper();
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeStartsThePackageScreenAndAsksBeforeExit() {
        MainActivity home = start(MainActivity.class);
        assertEquals(FollowersGuidelinceActivity.class, clickAndGetStarted(home, R.id.btnStart));

        SweetAlertDialog stay = exitDialog(home);
        assertTrue(stay.isShowing());
        assertEquals(SweetAlertDialog.WARNING_TYPE, stay.type);
        // Cancel must close only the dialog and leave the home activity running.
        stay.cancelButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(stay.isShowing());
        assertFalse(home.isFinishing());

        SweetAlertDialog leave = exitDialog(home);
        // Confirm goes to DialogCancelFinishListener, so after the animation time the activity is
        // finishing.
        leave.confirmButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(leave.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void packageButtonsOpenTheUsernameStep() {
        // left before the ads load: its loading dialog and the timer that would cancel it go with it
        FollowersGuidelinceActivity left = Robolectric.buildActivity(FollowersGuidelinceActivity.class).create().destroy().get();
        assertFalse(left.loadingDialog.isShowing());
        ShadowLooper.idleMainLooper();
        // A zero next-task time means the main looper has nothing scheduled, so no delayed cancel
        // outlives the activity.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        FollowersGuidelinceActivity screen = start(FollowersGuidelinceActivity.class);
        TextView text = screen.findViewById(R.id.txt);
        // This is a bitwise test for the underline flag on the txt view's paint.
        assertTrue((text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        // the interstitial has loaded, so its listener has closed the loading dialog
        assertFalse(screen.loadingDialog.isShowing());
        // Each of the three package buttons must lead to the same username screen.
        for (int button : new int[] {R.id.btn1000, R.id.btn5000, R.id.btn10000}) {
            assertEquals(UserNameActivity.class, clickAndGetStarted(screen, button));
        }
    }

    @Test
    public void usernameStepNeedsANameAndShowsTheNativeAd() {
        UserNameActivity screen = start(UserNameActivity.class);
        // With an empty name, the click starts nothing and only shows a toast.
        assertNull(clickAndGetStarted(screen, R.id.btnFirstAct));
        assertEquals("Please enter username.", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.editText)).setText("someone");
        assertEquals(CongresulationActivity.class, clickAndGetStarted(screen, R.id.btnFirstAct));

        ViewGroup container = screen.findViewById(R.id.native_ad_container);
        assertEquals(screen.nativeAdUnitView, container.getChildAt(0));
        TextView title = screen.nativeAdUnitView.findViewById(R.id.native_ad_title);
        // The title view inside the stored ad view shows the advertiser name, which proves the
        // native ad was bound into it.
        assertEquals(screen.nativeAd.getAdvertiserName(), title.getText().toString());
    }

    @Test
    public void congratulationButtonsAndBannerAfterTheInterstitial() {
        CongresulationActivity screen = start(CongresulationActivity.class);
        // Running posted tasks first lets the banner reach its container before it is read.
        ShadowLooper.idleMainLooper();
        ViewGroup banner = screen.findViewById(R.id.banner_container);
        assertNotNull(screen.bannerAd);
        assertEquals(screen.bannerAd, banner.getChildAt(0));

        assertEquals(MainActivity.class, clickAndGetStarted(screen, R.id.btnGoHome));
        assertEquals(HashTagsActivity.class, clickAndGetStarted(screen, R.id.useTags));
        assertEquals(CaptionActivity.class, clickAndGetStarted(screen, R.id.useCaption));

        screen.findViewById(R.id.rateus).performClick();
        Uri store = shadowOf(screen).getNextStartedActivity().getData();
        // The default path opens the store's market details URI, built from this app's package
        // name.
        assertEquals("market://details?id=" + screen.getPackageName(), store.toString());
    }

    @Test
    public void rateUsFallsBackToTheWebWithoutAStore() {
        CongresulationActivity screen = start(CongresulationActivity.class);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + screen.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web URI gets a handler, and checkActivities(true) makes starting an unresolved
        // intent fail, so the market intent cannot open and the click must fall back.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        screen.findViewById(R.id.rateus).performClick();
        assertEquals(web, shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void everyScreenShowsItsTitleAndGoesBackUp() {
        // Each entry pairs a screen with its expected toolbar title.
        Object[][] screens = {
            {FollowersGuidelinceActivity.class, "Select free package"},
            {UserNameActivity.class, "Enter Username"},
            {CongresulationActivity.class, "Congratulation"},
            {HashTagsActivity.class, "#HashTags Category"},
            {HashTagDetailActivity.class, "#HashTags"},
            {CaptionActivity.class, "Caption Category"},
            {CaptionDetailActivity.class, "Captions"}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screenClass = (Class<? extends Activity>) screen[0];
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screenClass)
                    .putExtra("id", "").putExtra("textArray", "[]");
            Activity activity = Robolectric.buildActivity(screenClass, intent).setup().get();
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            assertEquals(screen[1], toolbar.getTitle());
            assertNotNull(toolbar.getNavigationIcon());
            // Clicking the home menu item stands in for the Up arrow, and every screen must finish
            // on it.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
        }
    }
}
