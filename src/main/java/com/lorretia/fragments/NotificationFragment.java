/*
 * Shows the user's notifications one page at a time. initViews runs from onActivityCreated: it
 * asks NotificationModel for the first page starting after id 0, writes an empty string into the
 * stored badge and attaches a scroll listener. Each page reaches onResponse through the
 * ApiCallback interface; the result is read from the shared NotificationModel, the server's total
 * count is saved, and showNotifications appends the page and records the id of the last row as the
 * cursor for the next request. The scroll listener requests more only when no request is running,
 * the end of the list is visible and fewer rows than the total have loaded.
 */
package com.lorretia.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorretia.BaseApplication;
import com.lorretia.R;
import com.lorretia.adapters.NotificationAdapter;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.callback.ApiCallback;
import com.lorretia.databinding.NotificationBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.models.CheckVersionModel;
import com.lorretia.models.NotificatioList;
import com.lorretia.models.NotificationModel;
import com.lorretia.util.AppUtils;
import com.lorretia.util.DividerItemDecoration;

import java.util.ArrayList;

public class NotificationFragment extends BaseFragment implements ApiCallback {

    private NotificationBinding binding;

    private NotificationModel notificationModel;

    private LinearLayoutManager layoutManager;

    /**
     * Stays null until the first non-empty page arrives; onError uses null to mean nothing
     * has loaded yet.
     */
    private ArrayList<NotificatioList> notifications = null;

    /**
     * True while a page request is running; set by the scroll listener and cleared in onResponse
     * and onError.
     */
    private boolean isLoading = false;

    /**
     * lastNotificationId is the paging cursor sent with each request, pageSize is the number of
     * rows asked for per request, and totalCount is the server's total that ends the paging.
     */
    private int lastNotificationId = 0, pageSize = 10, totalCount = 0;

    /**
     * Lets the anonymous scroll listener pass this fragment as the callback, since this inside
     * that class is the listener.
     */
    final ApiCallback listener = this;

    /**
     * A null or empty page leaves the collected list unchanged. The empty view is shown only when
     * nothing has been collected at all, so an empty later page keeps the rows already shown.
     */
    private void showNotifications(ArrayList<NotificatioList> notifications) {
        if (notifications != null && !notifications.isEmpty()) {
            if (this.notifications != null && !this.notifications.isEmpty()) {
                this.notifications.addAll(notifications);
            } else {
                this.notifications = new ArrayList<>();
                this.notifications.addAll(notifications);
            }
        }
        if (this.notifications != null && !this.notifications.isEmpty()) {
            binding.txtNoRecord.setVisibility(View.GONE);
            binding.listNotification.setVisibility(View.VISIBLE);
            // The last row's id becomes the cursor, so the next request continues from the end of
            // what is shown.
            lastNotificationId = this.notifications.get(this.notifications.size() - 1).getId();
            NotificationAdapter notificationAdapter = (NotificationAdapter) binding.listNotification.getAdapter();
            // An adapter that already has rows gets the grown list; otherwise a new adapter is
            // attached.
            if (notificationAdapter != null && notificationAdapter.getItemCount() > 0) {
                notificationAdapter.setNotifications(this.notifications);
            } else {
                notificationAdapter = new NotificationAdapter(getActivity(), this.notifications);
                binding.listNotification.setAdapter(notificationAdapter);
            }
        } else {
            binding.txtNoRecord.setVisibility(View.VISIBLE);
            binding.listNotification.setVisibility(View.GONE);
        }
    }

    private void addScrollListener() {
        binding.listNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // load the next page once the end of the list is reached
                if (!isLoading) {
                    // The end counts as reached when first visible position plus visible rows
                    // covers every row, for example 15 + 5 >= 20; with 20 loaded and a total of 35
                    // the next page is requested. A negative first position means no row is laid
                    // out yet.
                    if (notifications.size() < totalCount && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                        // The flag is set before the call so further scroll events cannot start a
                        // second request. Both onResponse and onError clear it.
                        isLoading = true;
                        notificationModel.callNotificationAPI(getActivity(), listener, lastNotificationId, pageSize);
                    }
                }
            }
        });
    }

    private void initViews() {
        setTitle(binding.getRoot(), AppUtils.getLocalizedString(getActivity(), R.string.notification));
        binding.header.imgCart.setVisibility(View.INVISIBLE);
        binding.header.imgBack.setColorFilter(ContextCompat.getColor(homeActivity, R.color.colorwhite));
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listNotification.setLayoutManager(layoutManager);
        binding.listNotification.addItemDecoration(new DividerItemDecoration(getResources().getDimensionPixelOffset(R.dimen.activity_margin_5)));
        notificationModel = new NotificationModel();
        // The first page starts from cursor 0.
        notificationModel.callNotificationAPI(getActivity(), this, lastNotificationId, pageSize);
        // The stored version details get their badge set to an empty string and are saved back.
        CheckVersionModel checkVersionModel = CheckVersionModel.getCheckVersionModelDetails();
        checkVersionModel.setBadge("");
        CheckVersionModel.setCheckVersionModel(checkVersionModel);
        addScrollListener();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_notification, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResponse(ApiEndpoint whichapi) {
        switch (whichapi) {
            case NOTIFICATION: {
                isLoading = false;
                // The page is read from the shared model instance, not from the field created in
                // initViews.
                NotificationModel notificationModel = NotificationModel.getNotificationModel();
                totalCount = notificationModel.getTotalCount();
                showNotifications(notificationModel.getNotificatioList());
                break;
            }
        }
    }

    @Override
    public void onError(String message, ApiEndpoint whichapi) {
        isLoading = false;
        if (notifications == null) {
            binding.txtNoRecord.setText(message);
            binding.txtNoRecord.setVisibility(View.VISIBLE);
            binding.listNotification.setVisibility(View.GONE);
            binding.txtNoRecord.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.layBack:
                homeActivity.onBackPressed();
                break;
            case R.id.btnOk:
                // Closes whichever dialog DialogHelper is currently showing.
                DialogHelper.getInstance().dismissDialog();
        }

    }
}
