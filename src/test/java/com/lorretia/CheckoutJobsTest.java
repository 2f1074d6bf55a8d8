package com.lorretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorretia.activity.HomeActivity;
import com.lorretia.fragments.ConfirmOrderFragment;
import com.lorretia.fragments.PaymentFragment;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CustomerDetails;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J18 place an order and pay, J11 redeem a full stamp card. */
public class CheckoutJobsTest extends AppTest {

    private static final String CART = "[{\"menuModel\":{\"menuitemId\":101,\"catId\":1,\"menuItemName\":\"Latte\",\"PriceList\":[{\"typeid\":1,\"type\":\"Regular\",\"price\":2.5,\"OptionList\":[{\"typeid\":7,\"parameterId\":3,\"type\":\"Oat milk\",\"price\":0.5,\"isSelected\":true}]}]},\"selectedIndex\":0,\"quantity\":4}]";

    private HomeActivity checkout(int customerId) throws Exception {
        Activity main = launch();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        CustomerDetails user = com.lorretia.api.ApiClient.gson.fromJson(server.customer(customerId), CustomerDetails.class);
        CustomerDetails.saveLoginUserCredentials(user);
        PrefsHelper.getInstance().putInt(PrefsHelper.locationIdKey, 11);
        PrefsHelper.getInstance().putString(PrefsHelper.cartKey, CART);
        Intent intent = new Intent(main, HomeActivity.class).putExtra("MenuPos ", 11);
        Constants.FLAG_CONFIRM_ORDER = false;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idleUntil(() -> !com.lorretia.dialog.DialogHelper.getInstance().isProgressShowing());
        return home;
    }

    @Test
    public void placeOrderAndPay() throws Exception {
        HomeActivity home = checkout(502);
        System.out.println(texts(home.findViewById(R.id.container)));
        click(home.findViewById(R.id.btnPayNow));
        System.out.println(texts(shownDialog().getWindow().getDecorView()));
        click(shownDialog().findViewById(R.id.btnByCard));
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PaymentFragment);
        JsonObject order = server.data().getAsJsonArray("orders").get(0).getAsJsonObject();
        System.out.println(order);
        WebView web = home.findViewById(R.id.mWebview);
        System.out.println(shadowOf(web).getLastLoadedUrl());
    }
}
