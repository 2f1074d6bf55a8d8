/*
 * Supplies rows for a list view from a mixed list of menu items and offers, using one of two row
 * layouts picked by the viewType given at construction. getView inflates a layout only when no
 * recycled view is passed in. It caches the child views in an ItemViewHolder stored as the view's
 * tag, then styles the row according to the item's runtime class. With viewType 1, rows are
 * selectable tiles whose tick, title colour and background follow isSelected. Any other value
 * gives reward rows with a title, a points line and an add button tagged with its offer. setItems
 * swaps the backing list and asks the list to redraw.
 */
package com.lorretia.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.BaseApplication;
import com.lorretia.R;
import com.lorretia.models.MenuItemListModel;
import com.lorretia.models.OfferModelList;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;

public class ItemListAdapter extends BaseAdapter {


    /**
     * Mixed list: only MenuItemListModel and OfferModelList entries get styled in getView; entries
     * of any other class leave the row as the recycled view last showed it.
     */
    private ArrayList<Object> items;
    private Context context;
    /**
     * Fixed for the adapter's lifetime, so every row uses the same layout and a recycled view's
     * holder always has the fields this value fills.
     */
    private int viewType;

    public ItemListAdapter(Context context, ArrayList<Object> items, int viewType) {
        this.context = context;
        this.items = items;
        this.viewType = viewType;
    }


    /**
     * Keeps the passed list itself rather than a copy, so later changes to that list appear on the
     * next redraw.
     */
    public void setItems(ArrayList<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item once setItems or list edits
        // move it.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        Object item=getItem(position);

        ItemViewHolder holder;

        // A non-null view was built earlier by this method with the same viewType, so its tag is
        // already an ItemViewHolder and no inflation is needed.
        if (view == null) {
            holder = new ItemViewHolder();

            if(viewType==1) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null parent, so the row is not attached here and the list view
                // adds it itself.
                view = inflater.inflate(R.layout.item_offer, null);

                holder.titleView = (TextView) view.findViewById(R.id.txtMenuTitle);
                holder.layout =(LinearLayout)view.findViewById(R.id.lay_main);
                holder.tickImage=(AppCompatImageView)view.findViewById(R.id.imgTick);
            }
            else
            {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.item_rewardpoints, null);

                holder.rewardTitleView = (TextView) view.findViewById(R.id.txtRewardTitle);
                holder.rewardDescriptionView= (TextView) view.findViewById(R.id.txtRewardDescription);
                holder.addButton= (Button)view.findViewById(R.id.btnAddToOrder);
                // The button label is the same for every row, so it is set once at inflation
                // rather than on each bind.
                holder.addButton.setText(AppUtils.getLocalizedString(context,R.string.str_btn_add_to_order));
            }
            // Storing the holder as the tag lets later reuses skip the findViewById lookups.
            view.setTag(holder);
        }
        else
        {
            holder=(ItemViewHolder)view.getTag();

        }

        // Each branch sets both states of every view it touches, because a recycled view still
        // carries the previous row's visibility, colours and background.
        if(item instanceof MenuItemListModel)
        {
            MenuItemListModel menuItem=(MenuItemListModel)item;
            // A null or empty name hides the title with GONE, so it takes no space in the row.
            if(menuItem.getMenuItemName()!=null && menuItem.getMenuItemName().length()>0)
            {
                holder.titleView.setText(menuItem.getMenuItemName());
                holder.titleView.setVisibility(View.VISIBLE);
            }
            else
                holder.titleView.setVisibility(View.GONE);

            if (menuItem.isSelected()) {
                holder.tickImage.setVisibility(View.VISIBLE);
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.colorwhite));
                holder.layout.setBackgroundResource(R.drawable.item_select);
            }
            else {
                // INVISIBLE rather than GONE keeps the tick's space, so the title does not shift
                // when selection toggles.
                holder.tickImage.setVisibility(View.INVISIBLE);
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.colorblack));
                holder.layout.setBackgroundResource(R.drawable.item_unselect);
            }
        }
        else if(item instanceof OfferModelList)
        {
            OfferModelList offer=(OfferModelList)item;
            // The same OfferModelList is drawn as a selectable tile with viewType 1, or as a
            // reward row with an add button otherwise.
            if(viewType==1)
            {
                holder.titleView.setText(offer.getOffertitle());

                if (offer.isSelected())
                {
                    holder.tickImage.setVisibility(View.VISIBLE);
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.colorwhite));
                    holder.layout.setBackgroundResource(R.drawable.item_select);
                }
                else {
                    holder.tickImage.setVisibility(View.INVISIBLE);
                    holder.titleView.setTextColor(ContextCompat.getColor(context,R.color.color_txt_menu_details));
                    // An unselected offer uses its own text colour and background, unlike the
                    // unselected menu item styling above.
                    holder.layout.setBackgroundResource(R.drawable.rounded_red_bg);
                }

                holder.titleView.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

            }
            else
            {
                // Attaches the offer so a click handler on the button can tell which offer was
                // tapped; this is reset on every bind, so a recycled button always points at its
                // current row.
                holder.addButton.setTag(offer);
                if(offer.getOffertitle()!=null && offer.getOffertitle().length()>0)
                {
                    holder.rewardTitleView.setText(offer.getOffertitle());
                    holder.rewardTitleView.setVisibility(View.VISIBLE);
                }else
                    holder.rewardTitleView.setVisibility(View.GONE);

                // Builds three localized parts joined by spaces, for example redeempoint 50 gives
                // the for_offers text, then 50, then the reward points text; zero or negative
                // points hide the line.
                if(offer.getRedeempoint()>0)
                {
                    holder.rewardDescriptionView.setText(AppUtils.getLocalizedString(context,R.string.for_offers)+" "+String.valueOf(offer.getRedeempoint())+" "+AppUtils.getLocalizedString(context,R.string.str_txt_reward_points));
                    holder.rewardDescriptionView.setVisibility(View.VISIBLE);
                }
                else
                    holder.rewardDescriptionView.setVisibility(View.GONE);
            }
        }


        return view;
    }

    /**
     * Only the first three fields are filled for viewType 1 and only the last three otherwise; the
     * others stay null for the life of the row.
     */
    public class ItemViewHolder {

        TextView titleView;
        AppCompatImageView tickImage;
        LinearLayout layout;

        TextView rewardTitleView;
        TextView rewardDescriptionView;
        Button addButton;



    }
}
