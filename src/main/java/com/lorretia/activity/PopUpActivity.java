/*
 * Reads a message and an integer type from the launching intent. When the message is not blank, it
 * shows the message in a DialogHelper dialog with an OK button. Tapping OK finishes the activity
 * and dismisses the dialog.
 */
package com.lorretia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorretia.R;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.util.AppUtils;
import com.lorretia.validation.ValidationUtils;

public class PopUpActivity extends GlobalActivity {
    /**
     * Defaults to 0 when the intent carries no type extra.
     */
    private int notificationType = 0;

    /**
     * Instance of String
     */
    private String notificationMessage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("notification_msg")) {
                notificationMessage = intent.getStringExtra("notification_msg");
            }
            if (intent.hasExtra("notification_type")) {
                notificationType = intent.getIntExtra("notification_type", 0);
            }

        }

        // A blank or absent message shows no dialog. Otherwise any dialog DialogHelper already
        // shows is dismissed first, so only this message is on screen.
        if (!ValidationUtils.isBlank(notificationMessage)) {
            DialogHelper.getInstance().dismissDialog();
            DialogHelper.getInstance().showMessage(PopUpActivity.this,
                    notificationMessage,
                    false,
                    AppUtils.getLocalizedString(PopUpActivity.this, R.string.ok));

        }

    }

    /**
     * on click event for some button
     *
     * @param v instance of view to delivery clicked view
     */
    public void onClickEvent(View v) {

        switch (v.getId()) {

            case R.id.btnOk:
                // The activity is finished before the dialog is dismissed.
                finish();
                DialogHelper.getInstance().dismissDialog();
                break;
        }
    }

}
