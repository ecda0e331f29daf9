/*
 * Click handler for a SweetAlertDialog button that only cancels the dialog; the MainActivity
 * passed in is not used.
 */
package app.ads;

import app.alertdialog.SweetAlertDialog;

import com.obnotro.fortangi.forgoogletangiuser.MainActivity;

public class DialogCancelListener implements SweetAlertDialog.OnSweetClickListener {

    public DialogCancelListener(MainActivity mainActivity) {
    }

    @Override
    public void onSweetClick(SweetAlertDialog dialog) {
        dialog.cancel();
    }
}
