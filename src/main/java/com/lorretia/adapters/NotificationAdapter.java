/*
 * Lists notifications in a RecyclerView, one item_notification row each, showing the message and
 * the date. Each is hidden when null or empty. inflateViewHolder builds the binding and its
 * holder, onBindViewHolder casts the holder back and passes it with the position to
 * bindNotification, and setNotifications swaps the list and redraws.
 */
package com.lorretia.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorretia.BaseApplication;
import com.lorretia.R;
import com.lorretia.databinding.NotificationBindingBase;
import com.lorretia.models.NotificatioList;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter {

    private Context context;

    private ArrayList<NotificatioList> notifications=null;



    public NotificationAdapter(Context context,ArrayList<NotificatioList> notifications) {
        this.context = context;
        this.notifications = notifications;

    }


    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindNotification((NotificationAdapter.NotificationViewHolder)holder,position);
    }

    public void bindNotification(NotificationViewHolder holder, int position) {


        NotificatioList notification = notifications.get(position);

        // The null check comes first so equals is never called on null; GONE removes the title's
        // space, so the date moves up.
        if(notification.getMessage()!=null && !notification.getMessage().equals(""))
        {
            holder.binding.txtTitle.setText(notification.getMessage());
            holder.binding.txtTitle.setVisibility(View.VISIBLE);
        }
        else
            holder.binding.txtTitle.setVisibility(View.GONE);


        // The date string is shown as given, with no parsing or formatting.
        if(notification.getNewcreatdate()!=null && !notification.getNewcreatdate().equals(""))
        {
            holder.binding.txtDate.setText(notification.getNewcreatdate());
            holder.binding.txtDate.setVisibility(View.VISIBLE);
        }
        else
            holder.binding.txtDate.setVisibility(View.GONE);



        holder.binding.txtTitle.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        holder.binding.txtDate.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));


    }


    /**
     * Replaces the list reference and redraws every row.
     */
    public void setNotifications(ArrayList<NotificatioList> notifications)
    {
        this.notifications=notifications;
        notifyDataSetChanged();
    }


    public NotificationViewHolder inflateViewHolder(ViewGroup parent, int viewType)
    {

        Context context=parent.getContext();

        NotificationBindingBase binding= DataBindingUtil.inflate((LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE), R.layout.item_notification, parent, false);

        return new NotificationViewHolder( binding);
    }


    public static  class NotificationViewHolder extends RecyclerView.ViewHolder
    {

        NotificationBindingBase binding;

        /**
         * Passes the binding's root to super, so the view RecyclerView recycles is the same one
         * the binding updates.
         */
        public NotificationViewHolder(final NotificationBindingBase binding) {
            super(binding.getRoot());
            this.binding= binding;

        }

    }
}
