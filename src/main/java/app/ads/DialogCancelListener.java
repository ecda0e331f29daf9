package app.ads;

import com.obnotro.fortangi.forgoogletangiuser.MainActivity;

/**
 * Just closes the dialog. The activity argument is not kept.
 */
public class DialogCancelListener implements c.a.a.j.c_2 {

    public DialogCancelListener(MainActivity mainActivity) {
    }

    @Override
    public void a(c.a.a.j dialog) {
        dialog.cancel();
    }
}
