/*
 * Supplies shared behaviour for screens hosted in HomeActivity: the host reference captured in
 * onCreate, a no-op click hook for subclasses, header title setup, and the ordering and cart
 * badges in the header. It also keeps a child screen visible while its parent is being removed. It
 * does this by giving the child's exit a do-nothing animation that lasts as long as the parent's.
 */
package com.lorretia.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorretia.BaseApplication;
import com.lorretia.R;
import com.lorretia.activity.HomeActivity;
import com.lorretia.databinding.HeaderHomeBinding;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.listener.ClickListener;
import com.lorretia.models.CartModel;
import com.lorretia.models.LocationModel;
import com.lorretia.util.AppLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class BaseFragment extends Fragment implements ClickListener {
    /**
     * Set in onCreate and used by subclasses to navigate, so it is null before that callback.
     */
    public HomeActivity homeActivity;

    /**
     * Reads the fragment's pending animation resource id by reflection and loads it to get its
     * length. A missing field, blocked access or an id that cannot be loaded as an animation all
     * fall back to defaultValue.
     */
    private static long getAnimationDuration(Fragment f, long defaultValue) {
        try {
            // The pending animation resource is only reachable through reflection
            Field nextAnimField = Fragment.class.getDeclaredField("mNextAnim");
            nextAnimField.setAccessible(true);
            int nextAnimResource = nextAnimField.getInt(f);

            Animation nextAnim = AnimationUtils.loadAnimation(f.getActivity(), nextAnimResource);

            return nextAnim == null ? defaultValue : nextAnim.getDuration();
        } catch (NoSuchFieldException | IllegalAccessException | Resources.NotFoundException ex) {
            AppLogger.log("NoSuchFieldException|IllegalAccessException|Resources.NotFoundException throws");
            return defaultValue;
        }
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (!enter) {
            Fragment parent = getParentFragment();
            // Applies only to exit animations, and only while the parent itself is being removed.
            if (parent != null && parent.isRemoving()) {
                // Alpha from 1 to 1 changes nothing visually; it just holds the child fully shown
                // for the parent's duration, or 250 ms if that cannot be read.
                Animation animationOutNext = new AlphaAnimation(1, 1);
                animationOutNext.setDuration(getAnimationDuration(parent, 250));
                return animationOutNext;
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }


    @Override
    public void onClickEvent(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        this.homeActivity = (HomeActivity) getActivity();
    }

    /**
     * The root must contain txtTitle and imgRestLogo. The title replaces the logo and is marked
     * selected, which marquee text needs in order to scroll.
     */
    public void setTitle(View rootView, String title) {
        TextView titleView = (TextView) rootView.findViewById(R.id.txtTitle);
        ImageView logoView = (ImageView) rootView.findViewById(R.id.imgRestLogo);
        titleView.setSelected(true);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        logoView.setVisibility(View.GONE);
        titleView.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
    }

    /**
     * Only the location whose id equals the saved location id changes the header; if none matches,
     * the badges keep their current state.
     */
    public void updateOrderingVisibility(HeaderHomeBinding baseLayout) {
        // update Ordering button visibility. set only visible if location ordering is needed
        ArrayList<LocationModel> localLocations = LocationModel.getLocationModel();
        if (localLocations != null) {
            ArrayList<LocationModel> temp = new ArrayList<>();
            temp.addAll(localLocations);
            if (temp != null && temp.size() > 0) {
                for (int j = 0; j < temp.size(); j++) {
                    LocationModel model = temp.get(j);
                    int currentLocationId = PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0);

                    if (currentLocationId == model.getLocationId()) {
                        // update the view
                        if (model.isOrderingDisable()) {
                            baseLayout.layBadge.setVisibility(View.INVISIBLE);
                        } else {
                            baseLayout.layBadge.setVisibility(View.VISIBLE);
                            // The cart is stored in preferences as a JSON array of CartModel, and
                            // its element count becomes the badge text; for example, three stored
                            // items show 3.
                            if (!PrefsHelper.getInstance().getString(PrefsHelper.cartKey, "").isEmpty()) {
                                Gson gson = new Gson();
                                String json = PrefsHelper.getInstance().getString(PrefsHelper.cartKey, "");
                                Type type = new TypeToken<ArrayList<CartModel>>() {
                                }.getType();
                                ArrayList<CartModel> cartArrayList = gson.fromJson(json, type);

                                if (cartArrayList != null && !cartArrayList.isEmpty() && cartArrayList.size() > 0) {
                                    baseLayout.layAutoBadge.setVisibility(View.VISIBLE);
                                    baseLayout.txtBadge.setText(String.valueOf(cartArrayList.size()));
                                    baseLayout.txtBadge.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
                                } else {
                                    baseLayout.layAutoBadge.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                baseLayout.layAutoBadge.setVisibility(View.INVISIBLE);

                            }

                        }
                    }
                }
            }
        }
    }
}
