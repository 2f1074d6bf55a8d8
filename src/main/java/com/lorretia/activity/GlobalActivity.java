/*
 * Base activity that installs a crash handler and records itself in a static field on creation. It
 * also offers two header helpers. The cart badge counts the CartModel items in the cart JSON saved
 * in preferences. The title helper shows text in place of the restaurant logo. Subclasses call
 * super.onCreate, so the handler and the instance are set before their own setup.
 */
package com.lorretia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorretia.BaseApplication;
import com.lorretia.R;
import com.lorretia.databinding.HeaderHomeBinding;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CartModel;
import com.lorretia.util.CrashHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GlobalActivity extends Activity {

    /**
     * Holds the most recently created activity of this type or any subclass. It is overwritten on
     * every onCreate and never cleared here.
     */
    public static GlobalActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Installed before super.onCreate so that exceptions thrown during the rest of creation
        // also reach the handler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        super.onCreate(savedInstanceState);
        instance = this;
    }

    public void updateCartBadge(HeaderHomeBinding headerBinding) {
        headerBinding.imgCart.setVisibility(View.VISIBLE);
        // An empty stored cart string skips parsing and hides the badge.
        if (!PrefsHelper.getInstance().getString(PrefsHelper.cartKey, "").isEmpty()) {
            Type listType = new TypeToken<ArrayList<CartModel>>() {
            }.getType();
            ArrayList<CartModel> cartModelList = new Gson().fromJson(PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""), listType);
            // A parsed null or empty list hides the badge. Otherwise it shows the item count, so a
            // stored array of three items shows "3".
            if (cartModelList == null || cartModelList.isEmpty()) {
                headerBinding.layAutoBadge.setVisibility(View.INVISIBLE);
            } else {
                headerBinding.layAutoBadge.setVisibility(View.VISIBLE);
                headerBinding.txtBadge.setText(String.valueOf(cartModelList.size()));
            }
        } else {
            headerBinding.layAutoBadge.setVisibility(View.INVISIBLE);
        }
    }

    public void showTitle(String title) {
        TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
        ImageView imgRestLogo = (ImageView) findViewById(R.id.imgRestLogo);
        // The font comes from the application's shared typeface cache rather than being loaded
        // here.
        txtTitle.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        imgRestLogo.setVisibility(View.GONE);
    }

}
