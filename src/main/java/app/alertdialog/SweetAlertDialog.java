/*
 * Shows a dialog with one icon chosen by type (error, success tick, warning, custom image or
 * progress wheel), a title, a text or custom view, and up to three buttons. Settings stored in
 * fields before the dialog is created are applied to the inflated views in onCreate. setTitleText
 * and setCancelButton also update the views at once when those views already exist. Each show runs
 * onStart, which restores the content and window alpha and replays the modal-in and icon
 * animations. Closing goes through cancel or dismissWithAnimation: both fade the window and play
 * the modal-out animation, and only when that animation ends does the dialog really close, as a
 * cancel or a dismiss according to the cancelled flag.
 */
package app.alertdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.OptAnimationLoader;
import cn.pedant.SweetAlert.SuccessTickView;

import com.obnotro.fortangi.forgoogletangiuser.R;

import com.pnikosis.materialishprogress.ProgressWheel;

public class SweetAlertDialog extends Dialog implements View.OnClickListener {

    /**
     * 弹出框类型
     */
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int CUSTOM_IMAGE_TYPE = 4;
    public static final int PROGRESS_TYPE = 5;
    /**
     * 进度框
     */
    public ProgressWheelState progressWheelState;
    /**
     * Fixed in the constructor. onCreate shows the frame matching this value, and
     * playEntryAnimation animates only ERROR_TYPE and SUCCESS_TYPE, so a value outside 1 to 5
     * shows no icon at all.
     */
    public int type;
    public String title;
    public String content;
    public TextView titleText;
    public TextView contentText;
    public boolean showContent;
    public String cancelButtonText;
    public String confirmButtonText;
    public String neutralButtonText;
    /**
     * Becomes true only when setCancelButton runs while the button view exists and the text is not
     * null.
     */
    public boolean showCancelButton;

    /**
     * When one of these is set, onClick calls it instead of closing, so the listener must close
     * the dialog itself if that is wanted.
     */
    public OnSweetClickListener cancelListener;
    public OnSweetClickListener confirmListener;
    public FrameLayout errorFrame;
    public FrameLayout successFrame;
    public FrameLayout progressFrame;
    public ImageView errorX;
    public ImageView customImage;
    public SuccessTickView successTick;
    public FrameLayout warningFrame;
    public View maskLeft, maskRight;
    /**
     * The window's content frame (android.R.id.content), found in onCreate. The modal in and out
     * animations move it as one piece, and the end of modalOutAnim hides it.
     */
    public View contentView;
    public Button confirmButton;
    public Button cancelButton;
    public Button neutralButton;
    public AnimationSet modalInAnim;
    public AnimationSet modalOutAnim;
    public Animation fadeOutAnim;
    public Animation errorFrameInAnim;
    public AnimationSet errorXInAnim;
    public AnimationSet successMaskAnim;
    public Animation successBowRotateAnim;
    public Drawable customDrawable;
    public View customView;
    public FrameLayout customViewContainer;
    /**
     * Read when modalOutAnim ends: true, set by cancel, finishes with super.cancel; false, set by
     * dismissWithAnimation, finishes with super.dismiss.
     */
    public boolean cancelled;

    public SweetAlertDialog(Context context, int type) {
        super(context, R.style.alert_dialog_light);
        // The platform routes back presses and outside touches to the overridden cancel, so both
        // of these also animate out.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        progressWheelState = new ProgressWheelState(context);
        this.type = type;
        // Each animation is loaded once here and reused for every show. The casts require the
        // error X, success mask and modal resources to be animation sets; a plain animation would
        // throw ClassCastException.
        errorFrameInAnim = OptAnimationLoader.loadAnimation(getContext(), R.anim.error_frame_in); //加载动画文件
        errorXInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.error_x_in);
        successBowRotateAnim = OptAnimationLoader.loadAnimation(getContext(), R.anim.success_bow_roate);
        successMaskAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.success_mask_layout);
        modalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.modal_in);
        modalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.modal_out);
        modalOutAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the content before the window closes, then posts the real close so that it
                // runs after this callback returns. The super calls bypass this class's cancel,
                // which would only start the out animation again.
                contentView.setVisibility(View.GONE);
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (cancelled) {
                            SweetAlertDialog.super.cancel();
                        } else {
                            SweetAlertDialog.super.dismiss();
                        }
                    }
                });
            }
        });

        // Fades the whole window rather than a view: each frame sets the window alpha to 1 minus
        // the interpolated time, so at 0.5 the dialog is half transparent and at 1 it is
        // invisible. It still needs a view to run on, so callers start it on confirmButton.
        fadeOutAnim = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                WindowManager.LayoutParams wlp = getWindow().getAttributes();
                wlp.alpha = 1 - interpolatedTime;
                getWindow().setAttributes(wlp);
            }
        };
        // After 120 ms the window stays at alpha 0 until it closes; onStart sets it back to 1 for
        // the next show.
        fadeOutAnim.setDuration(120);
    }

    /**
     * 点击事件
     *
     * @param v View 按钮
     */
    @Override
    public void onClick(View v) {

        // Cancel and confirm hand the click to their listener when one is set and otherwise close
        // with the animation. The neutral button has no listener and always closes. The cancel
        // button's default path still ends in a plain dismiss, because dismissWithAnimation clears
        // the cancelled flag.
        if (v.getId() == R.id.cancel_button) {  //取消按钮事件

            if (cancelListener != null) {
                cancelListener.onSweetClick(SweetAlertDialog.this);
            } else {
                dismissWithAnimation();
            }

        } else if (v.getId() == R.id.confirm_button) {  //确认按钮事件

            if (confirmListener != null) {
                confirmListener.onSweetClick(SweetAlertDialog.this);
            } else {
                dismissWithAnimation();
            }

        } else if (v.getId() == R.id.neutral_button) {

            dismissWithAnimation();

        }

    }

    /**
     * 动画入口
     */
    @Override
    public void onStart() {

        // Runs on every show, so the icon animations replay each time the dialog appears. The last
        // out animation hid the content and faded the window, so both are restored first.
        contentView.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.alpha = 1;
        getWindow().setAttributes(wlp);
        contentView.startAnimation(modalInAnim);
        playEntryAnimation();

    }

    @Override
    public void cancel() {
        // The flag makes the out animation end in super.cancel, which dismisses the dialog and
        // also notifies a cancel listener; dismissWithAnimation does not notify one.
        cancelled = true;
        confirmButton.startAnimation(fadeOutAnim);
        contentView.startAnimation(modalOutAnim);
    }

    /**
     * 播放入口动画
     */
    public final void playEntryAnimation() {

        // Warning, custom image and progress frames appear without an entry animation.
        if (type == ERROR_TYPE) {  //错误动画

            errorFrame.startAnimation(errorFrameInAnim);
            errorX.startAnimation(errorXInAnim);
        } else if (type == SUCCESS_TYPE) { //成功动画

            // Resets the tick, then draws it over 750 ms after a 100 ms delay, while maskRight
            // rotates alongside it.
            successTick.startTickAnim();
            maskRight.startAnimation(successBowRotateAnim);
        }

    }

    @Override
    public void setTitle(int id) {
        // Resolves the string resource and goes through setTitleText, so the stored title and the
        // view stay in step.
        setTitleText(getContext().getResources().getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null title throws NullPointerException here, although setTitleText itself accepts
        // null.
        setTitleText(title.toString());
    }

    public SweetAlertDialog setTitleText(String text) {

        // Stores the text so onCreate can apply it when the views don't exist yet. With a view
        // present, an empty string hides the title, any other text shows it, and null leaves the
        // view as the layout set it. Returns the dialog so that calls can be chained.
        title = text;
        if (titleText != null && title != null) {

            if (title.isEmpty()) {
                titleText.setVisibility(View.GONE);
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(title);
            }
        }
        return this;
    }

    public SweetAlertDialog setCancelButton(String text) {

        // Before onCreate only the text is stored; onCreate calls this again with that text, and
        // the button then appears. A null text leaves the button as the layout set it.
        cancelButtonText = text;
        if (cancelButton != null && cancelButtonText != null) {
            showCancelButton = true;
            if (cancelButton != null) {
                cancelButton.setVisibility(View.VISIBLE);
            }
            cancelButton.setText(cancelButtonText);
        }
        return this;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every lookup below and every method that touches a
        // view relies on the views found here.
        setContentView(R.layout.alert_dialog); //布局

        contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        titleText = findViewById(R.id.title_text); //标题
        contentText = findViewById(R.id.content_text);
        customViewContainer = findViewById(R.id.custom_view_container);

        errorFrame = findViewById(R.id.error_frame);
        errorX = errorFrame.findViewById(R.id.error_x);

        successFrame = findViewById(R.id.success_frame);
        progressFrame = findViewById(R.id.progress_dialog);
        successTick = successFrame.findViewById(R.id.success_tick);
        maskLeft = successFrame.findViewById(R.id.mask_left);
        maskRight = successFrame.findViewById(R.id.mask_right);

        customImage = findViewById(R.id.custom_image);
        warningFrame = findViewById(R.id.warning_frame);

        confirmButton = findViewById(R.id.confirm_button);   //确定按钮
        confirmButton.setOnClickListener(this);
        confirmButton.setOnTouchListener(ButtonTouchEffect.LISTENER);

        cancelButton = findViewById(R.id.cancel_button); //取消按钮
        cancelButton.setOnClickListener(this);
        cancelButton.setOnTouchListener(ButtonTouchEffect.LISTENER);

        neutralButton = findViewById(R.id.neutral_button); //中间按钮
        neutralButton.setOnClickListener(this);
        neutralButton.setOnTouchListener(ButtonTouchEffect.LISTENER);

        // apply the stored progress wheel settings to the wheel view
        ProgressWheel wheel = findViewById(R.id.progressWheel);
        // The wheel is attached to the stored state, and each stored value is copied only where it
        // differs from what the wheel already has. If the layout has no wheel, nothing is applied.
        progressWheelState.progressWheel = wheel;
        if (wheel != null) {
            // Stops a wheel that spins when it shouldn't and starts one that should spin but
            // doesn't; otherwise leaves it as it is.
            if (!progressWheelState.spinning && wheel.isSpinning()) {
                wheel.stopSpinning();
            } else if (progressWheelState.spinning) {
                if (!wheel.isSpinning()) {
                    wheel.spin();
                }
            }
            if (progressWheelState.spinSpeed != progressWheelState.progressWheel.getSpinSpeed()) {
                progressWheelState.progressWheel.setSpinSpeed(progressWheelState.spinSpeed);
            }
            if (progressWheelState.barWidth != progressWheelState.progressWheel.getBarWidth()) {
                progressWheelState.progressWheel.setBarWidth(progressWheelState.barWidth);
            }
            if (progressWheelState.barColor != progressWheelState.progressWheel.getBarColor()) {
                progressWheelState.progressWheel.setBarColor(progressWheelState.barColor);
            }
            if (progressWheelState.rimWidth != progressWheelState.progressWheel.getRimWidth()) {
                progressWheelState.progressWheel.setRimWidth(progressWheelState.rimWidth);
            }
            if (progressWheelState.rimColor != progressWheelState.progressWheel.getRimColor()) {
                progressWheelState.progressWheel.setRimColor(progressWheelState.rimColor);
            }
            if (progressWheelState.progress != progressWheelState.progressWheel.getProgress()) {
                // instantProgress chooses setInstantProgress over setProgress for moving the wheel
                // to the stored value.
                if (progressWheelState.instantProgress) {
                    progressWheelState.progressWheel.setInstantProgress(progressWheelState.progress);
                } else {
                    progressWheelState.progressWheel.setProgress(progressWheelState.progress);
                }
            }
            if (progressWheelState.circleRadius != progressWheelState.progressWheel.getCircleRadius()) {
                progressWheelState.progressWheel.setCircleRadius(progressWheelState.circleRadius);
            }
        }

        setTitleText(title); //标题

        // Content text hides the custom view container. A custom view set below overrides this and
        // hides the text instead, so when both are set only the custom view shows.
        if (contentText != null && content != null) {
            showContent = true;
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(content);
            contentText.setVisibility(View.VISIBLE);
            customViewContainer.setVisibility(View.GONE);
        }

        if (customView != null && customViewContainer != null) {
            customViewContainer.addView(customView);
            customViewContainer.setVisibility(View.VISIBLE);

            //only hide the content if the customView has been provided
            contentText.setVisibility(View.GONE);
        }

        setCancelButton(cancelButtonText); //取消按钮

        //确定按钮文本
        if (confirmButton != null && confirmButtonText != null) {
            confirmButton.setText(confirmButtonText);
        }

        //中间按钮文本
        if (neutralButton != null && neutralButtonText != null && !neutralButtonText.isEmpty()) {
            // Shown only for non-empty text; an empty string leaves the button as the layout set
            // it, just as null does.
            neutralButton.setVisibility(View.VISIBLE);
            neutralButton.setText(neutralButtonText);
        }

        if (contentView != null) { //contentView已创建
            // Makes visible only the frame for this dialog's type. The success case runs the first
            // and second child animations of successMaskAnim on the two masks, so that set must
            // hold at least two. A custom image needs both the view and customDrawable. Progress
            // hides the confirm button, which leaves cancel and neutral as the only buttons.
            switch (type) {
                case ERROR_TYPE:
                    errorFrame.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS_TYPE:
                    successFrame.setVisibility(View.VISIBLE);
                    maskLeft.startAnimation(successMaskAnim.getAnimations().get(0));
                    maskRight.startAnimation(successMaskAnim.getAnimations().get(1));
                    break;
                case WARNING_TYPE:
                    warningFrame.setVisibility(View.VISIBLE);
                    break;
                case CUSTOM_IMAGE_TYPE:
                    if (customImage != null && customDrawable != null) {
                        customImage.setVisibility(View.VISIBLE);
                        customImage.setImageDrawable(customDrawable);
                    }
                    break;
                case PROGRESS_TYPE:
                    progressFrame.setVisibility(View.VISIBLE);
                    confirmButton.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public void dismissWithAnimation() {

        // Clearing the flag makes the out animation end in super.dismiss; the window fade runs on
        // confirmButton while the content animates out.
        cancelled = false;
        confirmButton.startAnimation(fadeOutAnim);
        contentView.startAnimation(modalOutAnim);

    }

    public interface OnSweetClickListener {
        /**
         * Receives the dialog, so the handler can dismiss it or change what it shows.
         */
        void onSweetClick(SweetAlertDialog sweetAlertDialog);
    }
}
