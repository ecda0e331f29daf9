package app.alertdialog;

import android.content.Context;

import com.obnotro.fortangi.forgoogletangiuser.R;

import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * The progress wheel's settings, held until SweetAlertDialog's onCreate applies them to its wheel.
 * The defaults are the library's: a spinning wheel in the success colour and no rim.
 */
public class ProgressWheelState {

    public ProgressWheel progressWheel;
    public boolean spinning = true;
    public float spinSpeed = 0.75F;
    public int barWidth;
    public int barColor;
    public int rimWidth = 0;
    public int rimColor = 0;
    public boolean instantProgress = false;
    public float progress = -1;
    public int circleRadius;

    public ProgressWheelState(Context context) {
        // The bar is one pixel wider than common_circle_width: a 3 px circle width gives a 4 px
        // bar.
        barWidth = context.getResources().getDimensionPixelSize(R.dimen.common_circle_width) + 1;
        barColor = context.getResources().getColor(R.color.success_stroke_color);
        // The offset form truncates, unlike getDimensionPixelSize above, which rounds and gives at
        // least 1 px.
        circleRadius = context.getResources().getDimensionPixelOffset(R.dimen.progress_circle_radius);
    }
}
