package app.alertdialog;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a dialog button as pressed while a finger is down on it.
 */
public class ButtonTouchEffect {

    /**
     * Sets the pressed state on touch down and clears it on up or cancel. It returns false, so the
     * button still gets the touch and its click.
     */
    public static final View.OnTouchListener LISTENER = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The masked action drops the pointer index, so a second finger's down or up does not
            // match these.
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.setPressed(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Clearing on cancel too keeps the button from staying pressed when a parent takes
                // over the gesture.
                v.setPressed(false);
            }
            return false;
        }
    };
}
