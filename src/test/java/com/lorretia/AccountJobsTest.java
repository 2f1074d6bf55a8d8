/*
 * Robolectric tests that drive the account flows through real screens from the app's start: login
 * and its errors, forgotten password, registration and its checks, the account screen, profile
 * editing, activation, logout and account deletion. Each test walks from the location screen using
 * the helpers here, which take the Intent a screen started and build that Activity. The tests then
 * check three things: the dialogs shown, the stored customer and preferences, and the fake
 * server's customer records. click, nextScreen, shownDialog, waitForDialogText, idleUntil, texts,
 * locationScreen and server come from AppTest; customers 501 and 502 exist on the server, and a
 * new registration is expected to get 503.
 */
package com.lorretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.lorretia.activity.HomeActivity;
import com.lorretia.activity.LoginActivity;
import com.lorretia.activity.NavigationActivity;
import com.lorretia.activity.RegistrationActivity;
import com.lorretia.firebase.MyFirebaseMessagingService;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CustomerDetails;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J3-J10: the customer account, from the app's start. */
public class AccountJobsTest extends AppTest {

    /** From the launcher to the location screen, a location tapped, then its Login. */
    private static Activity loginFromStart() throws Exception {
        Activity locations = locationScreen();
        // Fires the list's item click for position 0, as a tap on the first row would, so the
        // Login button can lead on.
        shadowOf((ListView) locations.findViewById(R.id.locationList)).performItemClick(0);
        click(locations.findViewById(R.id.btnLogin));
        // The Login click only starts an Intent; open turns that Intent into the next screen.
        return open(locations).get();
    }

    private static ActivityController<? extends Activity> open(Activity from) throws Exception {
        Intent next = nextScreen(from);
        // Robolectric does not launch started Activities itself, so the class named in the Intent
        // is loaded and built with that same Intent, which lets its extras reach the new screen;
        // setup() then runs the lifecycle through resume.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
    }

    private static void logIn(Activity login, String mobile, String password) {
        ((TextView) login.findViewById(R.id.edtMobileNo)).setText(mobile);
        ((TextView) login.findViewById(R.id.edtPassword)).setText(password);
        // Does not wait for a result, so callers idle until the outcome they expect.
        click(login.findViewById(R.id.btnLogin));
    }

    @Test
    public void logInFromTheLocationScreenStoresTheCustomerAndOpensTheHub() throws Exception {
        Activity login = loginFromStart();
        assertTrue(login instanceof LoginActivity);
        logIn(login, "7700900102", "pear4567");
        // A successful login finishes the login screen, and waiting for that also waits for the
        // request to complete before stored state is read.
        idleUntil(login::isFinishing);
        // 502 is the customer whose number was used; the stamp count of 3 and the first-order flag
        // are stored by this login.
        assertEquals(502, CustomerDetails.getCurrentLoginUser().getCustomerId());
        assertEquals(3, PrefsHelper.getInstance().getInt(PrefsHelper.noOfStampKey, 0));
        assertTrue(PrefsHelper.getBoolean(PrefsHelper.isFirstOrderKey, false));
        // After login the next screen is the navigation hub.
        assertTrue(open(login).get() instanceof NavigationActivity);
    }

    @Test
    public void blankFieldsAndAWrongPasswordShowTheirMessages() throws Exception {
        Activity login = loginFromStart();
        // A number of a single space gets the same message as an empty one.
        logIn(login, " ", "apple123");
        assertTrue(waitForDialogText().contains(login.getString(R.string.add_your_number)));
        // Each message must be closed with OK before the next attempt, so shownDialog finds the
        // next dialog and not this one.
        click(shownDialog().findViewById(R.id.btnOk));
        logIn(login, "7700900101", "");
        assertTrue(waitForDialogText().contains(login.getString(R.string.Enter_Password)));
        click(shownDialog().findViewById(R.id.btnOk));
        // A known number with another customer's password.
        logIn(login, "7700900101", "pear4567");
        // The server's error comes back asynchronously, so the test idles until a dialog carrying
        // that text is up.
        idleUntil(() -> shownDialog() != null && texts(shownDialog().getWindow().getDecorView()).contains("Invalid mobile number or password"));
        assertTrue(waitForDialogText().contains("Invalid mobile number or password"));
        // A failed login stores no customer and leaves the login screen open.
        assertFalse(CustomerDetails.isLoggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgotPasswordSendsTheNumberAndShowsTheServersMessage() throws Exception {
        Activity login = loginFromStart();
        click(login.findViewById(R.id.txtForgotPassword));
        Dialog forgot = shownDialog();
        // Confirming with an empty number shows the blank-number message on top and keeps the
        // forgot dialog open for a retry.
        click(forgot.findViewById(R.id.btnYes));
        assertTrue(waitForDialogText().contains(login.getString(R.string.add_your_number)));
        assertTrue(forgot.isShowing());
        click(shownDialog().findViewById(R.id.btnOk));
        ((TextView) forgot.findViewById(R.id.edtActivationKey)).setText("7700900101");
        click(forgot.findViewById(R.id.btnYes));
        // With a number entered, the forgot dialog closes at once, before the server replies.
        assertFalse(forgot.isShowing());
        idleUntil(() -> shownDialog() != null && texts(shownDialog().getWindow().getDecorView()).contains("Your password has been sent to ann@example.org."));
        // The text shown is the server's own reply.
        assertTrue(waitForDialogText().contains("Your password has been sent to ann@example.org."));
    }

    @Test
    public void forgotPasswordForAnUnknownNumberShowsTheMessageThenTheDialogAgain() throws Exception {
        Activity login = loginFromStart();
        click(login.findViewById(R.id.txtForgotPassword));
        Dialog forgot = shownDialog();
        ((TextView) forgot.findViewById(R.id.edtActivationKey)).setText("7700900999");
        // For a number the server does not know, closing its message reopens a fresh dialog with
        // the same input, not the first dialog.
        click(forgot.findViewById(R.id.btnYes));
        idleUntil(() -> shownDialog() != null && texts(shownDialog().getWindow().getDecorView()).contains("No account uses that mobile number."));
        click(shownDialog().findViewById(R.id.btnOk));
        Dialog again = shownDialog();
        assertTrue(again != forgot && again.findViewById(R.id.edtActivationKey) != null);
    }

    private static Activity registerFromStart() throws Exception {
        Activity login = loginFromStart();
        // Register on the login screen starts the registration screen.
        click(login.findViewById(R.id.btnRegister));
        return open(login).get();
    }

    private static void fill(Activity form, String first, String last, String mobile, String email, String password) {
        ((TextView) form.findViewById(R.id.edtFirstName)).setText(first);
        ((TextView) form.findViewById(R.id.edtLastName)).setText(last);
        ((TextView) form.findViewById(R.id.edtMobile)).setText(mobile);
        ((TextView) form.findViewById(R.id.edtEmail)).setText(email);
        ((TextView) form.findViewById(R.id.edtPassword)).setText(password);
    }

    @Test
    public void registerStoresTheNewCustomerAndShowsTheFirstOrderDiscount() throws Exception {
        Activity form = registerFromStart();
        assertTrue(form instanceof RegistrationActivity);
        fill(form, "Cleo", "Dunn", "7700900103", "cleo@example.org", "plum8910");
        // The terms link opens a dialog with a WebView; its close icon dismisses it and leaves the
        // form as filled.
        click(form.findViewById(R.id.txtTermsCondition));
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing() && terms.findViewById(R.id.webView) != null);
        click(terms.findViewById(R.id.imgClose));
        assertFalse(terms.isShowing());
        // Both boxes must be ticked: the checks test below shows imgSelect clears the terms
        // message and imgSelectSignUp the privacy message.
        click(form.findViewById(R.id.imgSelect));
        click(form.findViewById(R.id.imgSelectSignUp));
        click(form.findViewById(R.id.btnRegister));
        // The welcome text comes from the server, and the customer is already stored before OK is
        // pressed.
        assertTrue(waitForDialogText().contains("Welcome! You get 10% off your first order."));
        CustomerDetails stored = CustomerDetails.getCurrentLoginUser();
        assertEquals(503, stored.getCustomerId());
        assertEquals("Cleo", stored.getFirstname());
        // The stored customer starts unverified, while the server record marks it as a new
        // customer.
        assertFalse(stored.isVerified());
        assertTrue(server.customer(503).get("isNewCustomer").getAsBoolean());
        click(shownDialog().findViewById(R.id.btnOk));
        // Closing the welcome dialog starts HomeActivity.
        Intent home = nextScreen(form);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The extra key has a trailing space and must be read with exactly that string.
        assertEquals(3, home.getIntExtra("MenuPos ", 0));
    }

    @Test
    public void eachRegistrationCheckShowsItsMessageAndATakenNumberTheServers() throws Exception {
        Activity form = registerFromStart();
        // Each row gives first name, last name, mobile, email, password and the message expected;
        // every row breaks one rule in field order, and the last row is valid but has neither box
        // ticked.
        String[][] cases = {
                {" ", "Dunn", "7700900103", "cleo@example.org", "plum8910", form.getString(R.string.add_your_name)},
                {"Cleo", "", "7700900103", "cleo@example.org", "plum8910", form.getString(R.string.please_enter_your_last_name)},
                {"Cleo", "Dunn", " ", "cleo@example.org", "plum8910", form.getString(R.string.add_your_number)},
                {"Cleo", "Dunn", "7700900103", " ", "plum8910", form.getString(R.string.enter_email)},
                {"Cleo", "Dunn", "7700900103", "cleo@example", "plum8910", form.getString(R.string.email_validation)},
                {"Cleo", "Dunn", "7700900103", "cleo@example.org", " ", form.getString(R.string.Enter_Password)},
                {"Cleo", "Dunn", "7700900103", "cleo@example.org", "plum8910", form.getString(R.string.str_terms_condition)},
        };
        // fill overwrites every field, so each row starts from its own values and not the previous
        // row's.
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2], c[3], c[4]);
            click(form.findViewById(R.id.btnRegister));
            // The expected message is also the assertion text, so a failure names the check that
            // broke.
            assertTrue(c[5], waitForDialogText().contains(c[5]));
            click(shownDialog().findViewById(R.id.btnOk));
        }
        click(form.findViewById(R.id.imgSelect));
        click(form.findViewById(R.id.btnRegister));
        // With only the terms box ticked, the privacy selection is still missing.
        assertTrue(waitForDialogText().contains(form.getString(R.string.privacy_selection_error)));
        click(shownDialog().findViewById(R.id.btnOk));
        click(form.findViewById(R.id.imgSelectSignUp));
        fill(form, "Cleo", "Dunn", "7700900101", "cleo@example.org", "plum8910");
        // The number already belongs to customer 501, so the server refuses the registration with
        // its own message.
        click(form.findViewById(R.id.btnRegister));
        idleUntil(() -> shownDialog() != null && texts(shownDialog().getWindow().getDecorView()).contains("That mobile number or email is already registered."));
        assertFalse(CustomerDetails.isLoggedIn());
        // The refused registration stores no customer and creates no record 503.
        assertEquals(null, server.customer(503));
    }

    /** Logs in from the app's start, then opens the hub's account item; the screen's controller. */
    private static ActivityController<?> accountScreen(String mobile, String password) throws Exception {
        Activity login = loginFromStart();
        logIn(login, mobile, password);
        idleUntil(login::isFinishing);
        Activity hub = open(login).get();
        // layNavItem3 is the hub's account item; with a customer logged in it leads to the account
        // screen, and as a guest it leads to login, as the logout test shows.
        click(hub.findViewById(R.id.layNavItem3));
        ActivityController<?> home = open(hub);
        // The account screen may fill its fields after it opens, so the helper waits until it
        // shows the number that was used to log in.
        idleUntil(() -> shown(home.get(), R.id.txtMobileNo).equals(mobile));
        return home;
    }

    private static Activity accountOf(String mobile, String password) throws Exception {
        return accountScreen(mobile, password).get();
    }

    private static String shown(Activity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void accountShowsTheServersCurrentFigures() throws Exception {
        // The server record is changed before login, to show that the screen displays the server's
        // current figures.
        server.customer(501).addProperty("noOfStamp", 7);
        server.customer(501).addProperty("totalRewardPoints", 55);
        Activity home = accountOf("7700900101", "apple123");
        // The stamp count 7 appears in txtRewardPoints, while the point total of 55 reaches only
        // the stored customer.
        idleUntil(() -> shown(home, R.id.txtRewardPoints).equals("7"));
        assertEquals("Ann Baker", shown(home, R.id.txtName));
        assertEquals("ann@example.org", shown(home, R.id.txtEmailId));
        assertEquals("7700900101", shown(home, R.id.txtMobileNo));
        // A delta of 0 requires an exact float match.
        assertEquals(55f, CustomerDetails.getCurrentLoginUser().getTotalRewardPoints(), 0f);
        // This customer's screen shows no Activate button.
        assertEquals(View.GONE, home.findViewById(R.id.btnActivate).getVisibility());
    }

    @Test
    public void aCustomerWithNoLastNameHasNoNameLine() throws Exception {
        // A JSON null last name hides the whole name line instead of showing the first name alone.
        server.customer(501).add("lastname", JsonNull.INSTANCE);
        Activity home = accountOf("7700900101", "apple123");
        assertEquals(View.GONE, home.findViewById(R.id.txtName).getVisibility());
        assertEquals("7700900101", shown(home, R.id.txtMobileNo));
    }

    @Test
    public void editProfileSavesOnTheServerAndShowsOnTheAccountScreen() throws Exception {
        // The controller is kept so the account screen can be paused and resumed later.
        ActivityController<?> account = accountScreen("7700900101", "apple123");
        Activity home = account.get();
        click(home.findViewById(R.id.btnEdit));
        Activity form = open(home).get();
        assertEquals("Ann", shown(form, R.id.edtFirstName));
        // The edit form is prefilled, password included, and hides the terms area that
        // registration shows.
        assertEquals("apple123", shown(form, R.id.edtPassword));
        assertEquals(View.GONE, form.findViewById(R.id.layTerms).getVisibility());
        ((TextView) form.findViewById(R.id.edtLastName)).setText(" ");
        // Editing applies the same last-name check as registration.
        click(form.findViewById(R.id.btnRegister));
        assertTrue(waitForDialogText().contains(form.getString(R.string.please_enter_your_last_name)));
        click(shownDialog().findViewById(R.id.btnOk));
        ((TextView) form.findViewById(R.id.edtLastName)).setText("Cole");
        ((TextView) form.findViewById(R.id.edtEmail)).setText("ann.cole@example.org");
        click(form.findViewById(R.id.btnRegister));
        // The server is updated before the success dialog appears.
        idleUntil(() -> shownDialog() != null && texts(shownDialog().getWindow().getDecorView()).contains(form.getString(R.string.updated_profile)));
        assertEquals("Cole", server.customer(501).get("lastname").getAsString());
        assertEquals("ann.cole@example.org", server.customer(501).get("emailId").getAsString());
        click(shownDialog().findViewById(R.id.btnOk));
        // Closing the success dialog finishes the edit form.
        assertTrue(form.isFinishing());
        // The account screen is paused and resumed, as returning from the form would do, and the
        // test then waits for the edited name to show.
        account.pause().resume();
        idleUntil(() -> shown(home, R.id.txtName).equals("Ann Cole"));
        assertEquals("ann.cole@example.org", shown(home, R.id.txtEmailId));
        assertEquals(501, CustomerDetails.getCurrentLoginUser().getCustomerId());
    }

    @Test
    public void activateWithTheServersCodeAfterABlankKeyAndAResend() throws Exception {
        Activity home = accountOf("7700900102", "pear4567");
        // Customer 502 is unverified, so the Activate button shows.
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnActivate).getVisibility());
        click(home.findViewById(R.id.btnResendActivate));
        assertTrue(waitForDialogText().contains("A new activation key has been sent to ben@example.org."));
        click(shownDialog().findViewById(R.id.btnOk));
        String code = server.customer(502).get("activationCode").getAsString();
        // After the resend, the server's code differs from 482913, which the test later enters as
        // a wrong key.
        assertFalse(code.equals("482913"));

        click(home.findViewById(R.id.btnActivate));
        Dialog key = shownDialog();
        click(key.findViewById(R.id.btnYes));
        // Confirming with no key keeps the dialog open and appends the enter-key prompt to its
        // message.
        assertTrue(key.isShowing());
        assertTrue(((TextView) key.findViewById(R.id.txtMessage)).getText().toString().endsWith(home.getString(R.string.enter_activation_key)));
        ((TextView) key.findViewById(R.id.edtActivationKey)).setText("482913");
        click(key.findViewById(R.id.btnYes));
        assertTrue(waitForDialogText().contains("The activation key is not valid."));
        click(shownDialog().findViewById(R.id.btnOk));
        Dialog again = shownDialog();
        // After a wrong key, OK brings up a new key dialog rather than the old one.
        assertTrue(again != key && again.findViewById(R.id.edtActivationKey) != null);

        // The dialog's own Resend changes the server's code again, so the code is read from the
        // server only after this.
        click(again.findViewById(R.id.btnResend));
        assertTrue(waitForDialogText().contains("A new activation key has been sent to ben@example.org."));
        click(shownDialog().findViewById(R.id.btnOk));
        click(home.findViewById(R.id.btnActivate));
        Dialog last = shownDialog();
        ((TextView) last.findViewById(R.id.edtActivationKey)).setText(server.customer(502).get("activationCode").getAsString());
        // The key entered is read from the server record at this point.
        click(last.findViewById(R.id.btnYes));
        assertTrue(waitForDialogText().contains("Your account is activated."));
        click(shownDialog().findViewById(R.id.btnOk));
        // Activation hides both buttons and sets the verified flag in the stored customer and in
        // the server record.
        assertEquals(View.GONE, home.findViewById(R.id.btnActivate).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btnResendActivate).getVisibility());
        assertTrue(CustomerDetails.getCurrentLoginUser().isVerified());
        assertTrue(server.customer(502).get("isVerified").getAsBoolean());
    }

    @Test
    public void logOutClearsTheCustomerCartAndStampsAndOpensTheHubAsAGuest() throws Exception {
        // The push token is issued before login, and the assert after login shows the login sent
        // it to the server.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-ann");
        Activity home = accountOf("7700900101", "apple123");
        assertEquals("token-ann", server.customer(501).get("deviceToken").getAsString());
        // A cart is stored so that logout's clearing of it can be seen.
        PrefsHelper.getInstance().putString(PrefsHelper.cartKey, "[{\"locationId\":11}]");
        click(home.findViewById(R.id.btnLogout));
        Dialog confirm = shownDialog();
        // No closes the confirmation and keeps the customer logged in.
        click(confirm.findViewById(R.id.btnNo));
        assertFalse(confirm.isShowing());
        assertTrue(CustomerDetails.isLoggedIn());
        click(home.findViewById(R.id.btnLogout));
        click(shownDialog().findViewById(R.id.btnYes));
        idleUntil(home::isFinishing);
        assertFalse(CustomerDetails.isLoggedIn());
        // The defaults "x" and 9 differ from what logout stores, so these asserts show the cart
        // was set to "" and stamps to 0 rather than removed.
        assertEquals("", PrefsHelper.getInstance().getString(PrefsHelper.cartKey, "x"));
        assertEquals(0, PrefsHelper.getInstance().getInt(PrefsHelper.noOfStampKey, 9));
        // Logout removes the device token from the server record.
        assertFalse(server.customer(501).has("deviceToken"));
        Activity hub = open(home).get();
        assertTrue(hub instanceof NavigationActivity);
        click(hub.findViewById(R.id.layNavItem3));
        // As a guest, the account item leads to the login screen.
        assertEquals(LoginActivity.class.getName(), nextScreen(hub).getComponent().getClassName());
    }

    @Test
    public void deleteAccountShowsTheServersMessageOnceAndTheCustomerCannotLogInAgain() throws Exception {
        Activity home = accountOf("7700900102", "pear4567");
        click(home.findViewById(R.id.btnDeleteAccount));
        // Delete first asks for confirmation with the delete warning.
        assertTrue(waitForDialogText().contains(home.getString(R.string.account_delete_worning)));
        click(shownDialog().findViewById(R.id.btnYes));
        idleUntil(home::isFinishing);
        assertFalse(CustomerDetails.isLoggedIn());
        // The server marks the record deleted but keeps it.
        assertTrue(server.customer(502).has("deleted"));
        Activity hub = open(home).get();
        // The server's message shows on the hub once the account screen has finished.
        assertTrue(waitForDialogText().contains("Your account has been deleted."));
        click(shownDialog().findViewById(R.id.btnOk));
        assertEquals(null, shownDialog());
        // A newly built hub does not show the message again, so it appears only once.
        Robolectric.buildActivity(NavigationActivity.class).setup();
        assertEquals(null, shownDialog());

        click(hub.findViewById(R.id.layNavItem3));
        Activity login = open(hub).get();
        logIn(login, "7700900102", "pear4567");
        idleUntil(() -> shownDialog() != null);
        // The deleted customer's own credentials now get the same invalid-login message as a wrong
        // password.
        assertTrue(waitForDialogText().contains("Invalid mobile number or password"));
        assertFalse(CustomerDetails.isLoggedIn());
    }
}
