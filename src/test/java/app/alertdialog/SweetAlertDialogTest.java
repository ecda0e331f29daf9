/*
 * Checks SweetAlertDialog under Robolectric on a bare Activity. Each dialog type shows its own
 * frame and in animation, and fields set before show() reach the views that onCreate builds. A
 * button without a listener dismisses the dialog. Only cancel() fires the cancel listener;
 * dismissWithAnimation() does not. The dialog's views are read through its public fields after
 * show().
 */
package app.alertdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.obnotro.fortangi.forgoogletangiuser.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SweetAlertDialogTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a freshly started activity that
     * gives its dialogs a window to attach to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static SweetAlertDialog show(SweetAlertDialog dialog) {
        dialog.show();
        return dialog;
    }

    /** Lets the out animation run and its posted cancel or dismiss happen. */
    private static void animate() {
        // Advancing the main looper's clock by one second runs every task that falls due in that
        // time, so assertions made afterwards see the dialog's final state.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void eachTypeOpensWithItsFrame() {
        SweetAlertDialog error = show(new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE));
        assertEquals(View.VISIBLE, error.errorFrame.getVisibility());
        // The error X must hold the very animation object kept in errorXInAnim, which proves that
        // animation was started on it.
        assertSame(error.errorXInAnim, error.errorX.getAnimation());

        SweetAlertDialog success = show(new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE));
        assertEquals(View.VISIBLE, success.successFrame.getVisibility());
        assertTrue(success.successTick.getAnimation() != null);
        // The first animation of successMaskAnim sitting on maskLeft shows that the mask animation
        // set was started.
        assertSame(success.successMaskAnim.getAnimations().get(0), success.maskLeft.getAnimation());

        SweetAlertDialog warning = show(new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE));
        assertEquals(View.VISIBLE, warning.warningFrame.getVisibility());

        SweetAlertDialog custom = new SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        custom.customDrawable = new ColorDrawable(Color.BLUE);
        show(custom);
        assertSame(custom.customDrawable, custom.customImage.getDrawable());

        SweetAlertDialog progress = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        // These are changed before show(), so the assertions below prove that the stored settings,
        // not the library defaults, reach the wheel.
        progress.progressWheelState.spinning = false;
        progress.progressWheelState.barColor = Color.RED;
        show(progress);
        assertEquals(View.VISIBLE, progress.progressFrame.getVisibility());
        // A progress dialog hides its confirm button.
        assertEquals(View.GONE, progress.confirmButton.getVisibility());
        ProgressWheel wheel = progress.findViewById(R.id.progressWheel);
        assertFalse(wheel.isSpinning());
        assertEquals(Color.RED, wheel.getBarColor());
    }

    @Test
    public void textsSetBeforeShowAppear() {
        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
        // The empty title ends up hidden, and setting customView hides contentText even though
        // content has text.
        dialog.setTitleText("");
        dialog.content = "content";
        dialog.customView = new View(activity);
        dialog.setCancelButton("No");
        dialog.neutralButtonText = "Later";
        show(dialog);
        assertEquals(View.GONE, dialog.titleText.getVisibility());
        assertEquals(View.GONE, dialog.contentText.getVisibility());
        assertEquals(View.VISIBLE, dialog.customViewContainer.getVisibility());
        assertEquals("No", dialog.cancelButton.getText().toString());
        assertEquals(View.VISIBLE, dialog.cancelButton.getVisibility());
        assertEquals("Later", dialog.neutralButton.getText().toString());
        assertEquals(View.VISIBLE, dialog.neutralButton.getVisibility());
    }

    @Test
    public void aButtonCallsItsListenerOrElseDismisses() {
        List<SweetAlertDialog> clicked = new ArrayList<>();
        SweetAlertDialog withListener = show(new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE));
        withListener.confirmListener = clicked::add;
        withListener.confirmButton.performClick();
        animate();
        // With a listener, the click goes only to it: the listener receives this dialog once and
        // nothing closes it, so the dialog is still showing after the animation time.
        assertEquals(List.of(withListener), clicked);
        assertTrue(withListener.isShowing());

        SweetAlertDialog withoutListener = show(new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE));
        // With no confirmListener, the click falls back to dismissing, which completes once the
        // looper runs.
        withoutListener.confirmButton.performClick();
        animate();
        assertFalse(withoutListener.isShowing());
    }

    @Test
    public void cancelFiresTheCancelListenerAndDismissWithAnimationDoesNot() {
        List<String> cancels = new ArrayList<>();
        SweetAlertDialog cancelled = show(new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE));
        cancelled.setOnCancelListener(d -> cancels.add("cancelled"));
        cancelled.cancel();
        // cancel() does not close the dialog at once; it stays up until the out animation ends and
        // the posted cancel runs.
        assertTrue(cancelled.isShowing());
        animate();
        assertFalse(cancelled.isShowing());
        assertEquals(List.of("cancelled"), cancels);

        SweetAlertDialog dismissed = show(new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE));
        dismissed.setOnCancelListener(d -> cancels.add("dismissed"));
        dismissed.dismissWithAnimation();
        animate();
        assertFalse(dismissed.isShowing());
        // The list still holds only the earlier entry, so dismissWithAnimation never called this
        // dialog's cancel listener.
        assertEquals(List.of("cancelled"), cancels);

        // shown again after its out animation, it is visible again
        dismissed.show();
        // Both the content view's visibility and a full window alpha of 1 are checked, and show()
        // must leave each of them restored.
        assertEquals(View.VISIBLE, dismissed.contentView.getVisibility());
        assertEquals(1f, dismissed.getWindow().getAttributes().alpha, 0f);
    }
}
