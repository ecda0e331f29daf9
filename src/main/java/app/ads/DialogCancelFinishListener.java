/*
 * Click handler for a SweetAlertDialog button that cancels the dialog and then finishes the
 * MainActivity given at construction, closing that screen.
 */
package app.ads;

import app.alertdialog.SweetAlertDialog;

import com.obnotro.fortangi.forgoogletangiuser.MainActivity;

public class DialogCancelFinishListener implements SweetAlertDialog.OnSweetClickListener {

    public final MainActivity activity;

    public DialogCancelFinishListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSweetClick(SweetAlertDialog dialog) {
        dialog.cancel();
        activity.finish();
    }
}
