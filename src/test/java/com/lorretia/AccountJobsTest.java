package com.lorretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.lorretia.activity.LoginActivity;
import com.lorretia.activity.NavigationActivity;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CustomerDetails;

import org.junit.Test;

/** J3-J10: the customer account, from the app's start. */
public class AccountJobsTest extends AppTest {

    /** From the launcher to the location screen, a location tapped, then its Login. */
    private static Activity loginFromStart() throws Exception {
        Activity main = launch();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity locations = follow(main);
        ListView list = locations.findViewById(R.id.locationList);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        shadowOf(list).performItemClick(0);
        click(locations.findViewById(R.id.btnLogin));
        return follow(locations);
    }

    private static void logIn(Activity login, String mobile, String password) {
        ((TextView) login.findViewById(R.id.edtMobileNo)).setText(mobile);
        ((TextView) login.findViewById(R.id.edtPassword)).setText(password);
        click(login.findViewById(R.id.btnLogin));
    }

    private static String dialogText() throws InterruptedException {
        idleUntil(() -> shownDialog() != null);
        return String.join("|", texts(shownDialog().getWindow().getDecorView()));
    }

    @Test
    public void logInFromTheLocationScreenStoresTheCustomerAndOpensTheHub() throws Exception {
        Activity login = loginFromStart();
        assertTrue(login instanceof LoginActivity);
        logIn(login, "7700900102", "pear4567");
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(NavigationActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(502, CustomerDetails.getCurrentLoginUser().getCustomerId());
        assertEquals(3, PrefsHelper.getInstance().getInt(PrefsHelper.noOfStampKey, 0));
        assertTrue(PrefsHelper.getBoolean(PrefsHelper.isFirstOrderKey, false));
        assertTrue(login.isFinishing());
    }

    @Test
    public void blankFieldsAndAWrongPasswordShowTheirMessages() throws Exception {
        Activity login = loginFromStart();
        logIn(login, " ", "apple123");
        assertTrue(dialogText().contains(login.getString(R.string.add_your_number)));
        click(shownDialog().findViewById(R.id.btnOk));
        logIn(login, "7700900101", "");
        assertTrue(dialogText().contains(login.getString(R.string.Enter_Password)));
        click(shownDialog().findViewById(R.id.btnOk));
        logIn(login, "7700900101", "pear4567");
        idleUntil(() -> shownDialog() != null && texts(shownDialog().getWindow().getDecorView()).contains("Invalid mobile number or password"));
        assertTrue(dialogText().contains("Invalid mobile number or password"));
        assertFalse(CustomerDetails.isLoggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgotPasswordSendsTheNumberAndShowsTheServersMessage() throws Exception {
        Activity login = loginFromStart();
        click(login.findViewById(R.id.txtForgotPassword));
        Dialog forgot = shownDialog();
        click(forgot.findViewById(R.id.btnYes));
        assertTrue(dialogText().contains(login.getString(R.string.add_your_number)));
        assertTrue(forgot.isShowing());
        click(shownDialog().findViewById(R.id.btnOk));
        ((TextView) forgot.findViewById(R.id.edtActivationKey)).setText("7700900101");
        click(forgot.findViewById(R.id.btnYes));
        assertFalse(forgot.isShowing());
        idleUntil(() -> shownDialog() != null && texts(shownDialog().getWindow().getDecorView()).contains("Your password has been sent to ann@example.org."));
        assertTrue(dialogText().contains("Your password has been sent to ann@example.org."));
    }

    @Test
    public void forgotPasswordForAnUnknownNumberShowsTheMessageThenTheDialogAgain() throws Exception {
        Activity login = loginFromStart();
        click(login.findViewById(R.id.txtForgotPassword));
        Dialog forgot = shownDialog();
        ((TextView) forgot.findViewById(R.id.edtActivationKey)).setText("7700900999");
        click(forgot.findViewById(R.id.btnYes));
        idleUntil(() -> shownDialog() != null && texts(shownDialog().getWindow().getDecorView()).contains("No account uses that mobile number."));
        click(shownDialog().findViewById(R.id.btnOk));
        Dialog again = shownDialog();
        assertTrue(again != forgot && again.findViewById(R.id.edtActivationKey) != null);
    }
}
