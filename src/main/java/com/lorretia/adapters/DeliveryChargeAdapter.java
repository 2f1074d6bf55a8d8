/*
 * Shows the delivery charge table, where each row gives a distance band, an order-amount band and
 * the charge. A zero upper bound in either band is shown as "Over" the lower bound. The
 * constructor works out once the minimum order of the location whose id is saved in the
 * preferences. Type 1 uses that minimum when a row sets no amount at all.
 */
package com.lorretia.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorretia.R;
import com.lorretia.databinding.ChargesBinding;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.DeliveryChargeModel;
import com.lorretia.models.LocationModel;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;

/**
 * Lists the delivery charges.
 */
public class DeliveryChargeAdapter extends RecyclerView.Adapter<DeliveryChargeAdapter.DeliveryChargeHolder> {

    private final Context context;
    private ArrayList<DeliveryChargeModel> charges;
    /**
     * Only the value 1 changes how an empty amount band is shown.
     */
    private final int type;
    /**
     * Computed once in the constructor, so later changes to the saved location do not reach this
     * adapter.
     */
    private float minOrder;

    public DeliveryChargeAdapter(Context context, ArrayList<DeliveryChargeModel> charges, int type) {
        this.context = context;
        this.charges = charges;
        this.type = type;
        minOrder = computeMinOrder();
    }

    /**
     * Minimum order of the location saved in the preferences, or 0 when it is not found.
     */
    private float computeMinOrder() {
        ArrayList<LocationModel> locations = new ArrayList<LocationModel>();
        locations.addAll(LocationModel.getLocationModel());
        if (!locations.isEmpty()) {
            for (LocationModel locationModel : locations) {
                // The saved id defaults to 0 when missing, and the first location with a matching
                // id wins.
                if (locationModel.getLocationId() == PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0)) {
                    return locationModel.getMinorder();
                }
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return charges.size();
    }

    @Override
    public DeliveryChargeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChargesBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.item_delivery_charge_info, parent, false);
        return new DeliveryChargeHolder(binding);
    }

    @Override
    public void onBindViewHolder(DeliveryChargeHolder holder, int position) {
        DeliveryChargeModel charge = charges.get(position);
        double fromMiles = charge.getFrommiles();
        double toMiles = charge.getTomiles();
        float fromAmount = charge.getFromamount();
        float toAmount = charge.getToamount();
        // A zero upper mile bound makes the band open-ended. Example: from 5 and to 0 gives "Over
        // " plus the formatted 5.
        if (toMiles == 0) {
            holder.binding.milesText.setText("Over " + AppUtils.formatAmount(((float) fromMiles)));
        } else {
            holder.binding.milesText.setText(AppUtils.formatAmount(((float) fromMiles)) + " - " + AppUtils.formatAmount((float) toMiles));
        }
        if (toAmount != 0) {
            holder.binding.minOrderText.setText(String.valueOf(AppUtils.formatAmount(fromAmount) + " - " + AppUtils.formatAmount(toAmount)));
        } else {
            // type 1 falls back to the location's minimum order when no amount is set
            if (type == 1) {
                // Example: type 1 with from 0, to 0 and a minimum order of 10 shows "Over " plus
                // the formatted 10. With no minimum order above 0 it shows "--".
                if (fromAmount == 0) {
                    if (minOrder > 0) {
                        holder.binding.minOrderText.setText("Over " + AppUtils.formatAmount(minOrder));
                    } else {
                        holder.binding.minOrderText.setText("--");
                    }
                } else {
                    holder.binding.minOrderText.setText("Over " + AppUtils.formatAmount(fromAmount));
                }
            } else {
                // Other types show the lower bound even when it is 0, giving "Over " plus the
                // formatted 0.
                holder.binding.minOrderText.setText("Over " + AppUtils.formatAmount(fromAmount));
            }
        }
        // The charge is formatted with formatPrice, while the bands use formatAmount.
        holder.binding.chargesText.setText(AppUtils.formatPrice(charge.getCharges()));
    }

    public static class DeliveryChargeHolder extends RecyclerView.ViewHolder {
        ChargesBinding binding;

        public DeliveryChargeHolder(ChargesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
