package app.ads;

import com.obnotro.fortangi.forgoogletangiuser.MainActivity;

/**
 * Closes the dialog and then finishes MainActivity, for example to exit the app from a confirm
 * dialog.
 */
public class DialogCancelFinishListener implements c.a.a.j.c_2 {

    public final MainActivity activity;

    public DialogCancelFinishListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.j dialog) {
        dialog.cancel();
        activity.finish();
    }
}
