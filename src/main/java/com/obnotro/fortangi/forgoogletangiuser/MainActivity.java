package com.obnotro.fortangi.forgoogletangiuser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.DialogCancelFinishListener;
import app.ads.DialogCancelListener;
import app.alertdialog.SweetAlertDialog;

/**
 * Home screen. Start opens the free package screen; Back asks before it closes the app.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, FollowersGuidelinceActivity.class));
            }
        });
    }

    /**
     * super.onBackPressed is never called, so Back alone never closes this screen; only the
     * dialog's Yes does.
     */
    @Override
    public void onBackPressed() {
        // The dialog has no setters for its texts and listeners besides title and cancel text.
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        dialog.setTitleText("Exit?");
        dialog.content = "Do you want to close the app?";
        dialog.confirmButtonText = "Yes";
        dialog.setCancelButton("No");
        // In ScreensTest, Yes closes the dialog and finishes this activity, while No only closes
        // the dialog.
        dialog.confirmListener = new DialogCancelFinishListener(this);
        dialog.cancelListener = new DialogCancelListener(this);
        dialog.show();
    }
}
