/*
 * Shows orders in three tabs (new, pending, completed), requesting pages through OrderHistoryModel
 * and receiving results through the ApiCallback methods onResponse and onError. refreshOrders
 * recolours the tab headers for selectedTab and requests page pageNumber of orderType. The scroll
 * listener asks for the next page when the end of the list is reached. A Timer started in onResume
 * repeats the request every 35 seconds until onPause or onDestroyView cancels it. canLoadMore is
 * the shared paging gate: it is cleared when a page request starts or an error arrives, and set
 * again on each successful response.
 */
package com.lorretia.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.adapters.OrderHistoryAdapter;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.callback.ApiCallback;
import com.lorretia.databinding.ContentBaseBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.models.OrderHistoryModel;
import com.lorretia.util.AppUtils;
import com.lorretia.util.RecyclerItemClickListener;
import com.lorretia.util.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class OrderHistoryFragment extends BaseFragment implements ApiCallback
{

	private ContentBaseBinding binding;
	private View rootView;

	/**
	 * Scratch values filled by the scroll listener on each downward scroll and read only there.
	 */
	private int visibleItemCount;
	private int firstVisibleItem, totalItemCount;

	/**
	 * Rebuilt from OrderHistoryModel.getOrderHistoryDetails() on each successful response; the
	 * item click listener indexes it by adapter position, so it must match what the adapter shows.
	 */
	private ArrayList<OrderHistoryModel> orderList;
	private LinearLayoutManager layoutManager;
	private OrderHistoryAdapter adapter;
	private SpacingItemDecoration spacingDecoration;
	/**
	 * Serves as the object that issues callOrderHistoryApi requests; initViews creates it before
	 * the first refresh, which needs it.
	 */
	private OrderHistoryModel orderHistoryModel;

	private boolean firstLoad = true;
	private boolean openedFromHome = false;
	private boolean openedFromLocation = false;

	// Selected tab: 1 current, 2 pending, 3 history
	// Order type sent to the API: 3 current, 2 pending, 1 history
	private int selectedTab = 1;
	/**
	 * Page requested from the API, starting at 1; every tab click resets it to 1 and the scroll
	 * listener increments it.
	 */
	private int pageNumber = 1;
	/**
	 * Set by the tab clicks and by case 1 of refreshOrders; the pending and default branches send
	 * whatever value is already stored here.
	 */
	private int orderType = 0;
	/**
	 * When false, scrolling to the end requests nothing; this prevents a second page request while
	 * one is outstanding or after an error.
	 */
	private boolean canLoadMore = true;
	/**
	 * Held in a field so the anonymous scroll listener can pass the fragment, since this inside
	 * the listener would be the listener itself.
	 */
	ApiCallback callback = this;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.frag_order, container, false);
		rootView = binding.getRoot();

		// initViews reads both binding and rootView, so they must be assigned first.
		initViews();
		return rootView;
	}


	/**
	 * Colours the selected tab's label and underline dark green and the other two grey, then
	 * requests the current page. Case 1 fixes orderType to 3, so the first call from initViews
	 * (selectedTab 1, orderType still 0) sends 3. Pending and completed hide the list until a
	 * response or error shows it again.
	 */
	private void refreshOrders(boolean showProgress)
	{
		switch (selectedTab)
		{
			case 1:
				orderType = 3;
				binding.txtNoRecord.setVisibility(View.GONE);
				binding.txtCurrentOrder.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_dark_green));
				binding.viewCurrentOrder.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_dark_green));
				binding.txtOrderHistory.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_item_menu));
				binding.viewHistoryOrder.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_item_menu));
				binding.txtPendingOrder.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_item_menu));
				binding.viewPendingOrder.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_item_menu));
				break;

			case 2:
				binding.recyclerList.setVisibility(View.GONE);
				binding.txtNoRecord.setVisibility(View.GONE);
				binding.txtOrderHistory.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_item_menu));
				binding.viewHistoryOrder.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_item_menu));
				binding.txtCurrentOrder.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_item_menu));
				binding.viewCurrentOrder.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_item_menu));
				binding.txtPendingOrder.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_dark_green));
				binding.viewPendingOrder.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_dark_green));

				// Issues the request and returns, so the shared call at the end of the method is
				// not made a second time for this tab.
				orderHistoryModel.callOrderHistoryApi(getActivity(), this, orderType, pageNumber,
						showProgress);
				return;

			default:
				binding.recyclerList.setVisibility(View.GONE);
				binding.txtNoRecord.setVisibility(View.GONE);
				binding.txtOrderHistory.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_dark_green));
				binding.viewHistoryOrder.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_dark_green));
				binding.txtCurrentOrder.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_item_menu));
				binding.viewCurrentOrder.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_item_menu));
				binding.txtPendingOrder.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_item_menu));
				binding.viewPendingOrder.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_item_menu));
				break;

		}

		orderHistoryModel.callOrderHistoryApi(getActivity(), this, orderType, pageNumber, showProgress);
	}

	private void initViews()
	{


		updateOrderingVisibility(binding.header);

		orderHistoryModel = new OrderHistoryModel();
		binding.header.imgCart.setVisibility(View.VISIBLE);

		layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		binding.recyclerList.setLayoutManager(layoutManager);
		spacingDecoration = new SpacingItemDecoration(getActivity().getResources().getDimensionPixelOffset(R.dimen.activity_margin_3));
		binding.recyclerList.addItemDecoration(spacingDecoration);

		setTitle(rootView, AppUtils.getLocalizedString(getActivity(),R.string.my_orders));
		binding.header.imgBack.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorwhite));

		binding.txtCurrentOrder.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
		binding.txtOrderHistory.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
		binding.txtPendingOrder.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

		// A "from" entry sets openedFromHome from its boolean value, while any "from_location"
		// entry sets openedFromLocation regardless of its value.
		Bundle bundle = getArguments();
		if (bundle != null)
		{
			if (bundle.containsKey("from"))
				openedFromHome = bundle.getBoolean("from");

			if (bundle.containsKey("from_location"))
				openedFromLocation = true;
		}

		// The first load shows progress; timer refreshes later pass false.
		refreshOrders(true);
		setupTabs();
		setupScrollListener();
		setupItemClickListener();
	}

	private void setupTabs()
	{
		binding.txtCurrentOrder.setText(AppUtils.getLocalizedString(getActivity(),R.string.str_new));
		binding.txtPendingOrder.setText(AppUtils.getLocalizedString(getActivity(),R.string.str_pending));
		binding.txtOrderHistory.setText(AppUtils.getLocalizedString(getActivity(),R.string.str_completed));

		binding.txtCurrentOrder.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
		binding.txtOrderHistory.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
		binding.txtPendingOrder.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
		binding.txtNoRecord.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
	}


	//region Click Listeners
	private void setupItemClickListener()
	{
		// The position reported by RecyclerItemClickListener indexes orderList, and the tapped
		// order's id is handed to ReOrderFragment in its arguments.
		binding.recyclerList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), binding.recyclerList, new RecyclerItemClickListener.OnItemClickListener()
		{
			@Override
			public void onItemClick(View view, int position)
			{
				OrderHistoryModel selectedOrder = orderList.get(position);
				ReOrderFragment reOrderFragment = new ReOrderFragment();
				Bundle bundle = new Bundle();
				bundle.putInt("orderId", selectedOrder.getOrderId());
				reOrderFragment.setArguments(bundle);
				homeActivity.showFragment(reOrderFragment, true, true);
			}

			@Override
			public void onItemLongClick(View view, int position)
			{

			}


		}));
	}
	//endregion

	private void updateOrderList()
	{
		// A null or empty list hides the recycler and shows the localized error text in txtNoRecord
		// instead.
		if (null != orderList && orderList.size() > 0)
		{
			binding.recyclerList.setVisibility(View.VISIBLE);
			binding.txtNoRecord.setVisibility(View.GONE);

			// An existing adapter with items is updated in place; a missing or empty one is
			// replaced, which also covers the first response.
			adapter = (OrderHistoryAdapter) binding.recyclerList.getAdapter();
			// If adapter is missing or empty, set up a new one
			if (null == adapter || adapter.getItemCount() <= 0)
			{
				adapter = new OrderHistoryAdapter(getActivity(), orderList);
				binding.recyclerList.setAdapter(adapter);
			} else
			{
				adapter.setOrders(orderList);
			}
		} else
		{
			binding.recyclerList.setVisibility(View.GONE);
			binding.txtNoRecord.setVisibility(View.VISIBLE);
			binding.txtNoRecord.setText(AppUtils.getLocalizedString(getActivity(),R.string.order_history_error));
		}
	}

	private void setupScrollListener()
	{
		binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState)
			{
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy)
			{
				super.onScrolled(recyclerView, dx, dy);
				// Only downward scrolls can trigger paging; upward or horizontal movement is
				// ignored.
				if (dy > 0)
				{
					visibleItemCount = layoutManager.getChildCount();
					totalItemCount = layoutManager.getItemCount();
					firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

					// Fires once the last item is on screen. For example, 5 visible children
					// starting at position 15 with 20 items gives 15 + 5 >= 20, so page pageNumber
					// + 1 is requested.
					if (canLoadMore && (firstVisibleItem + visibleItemCount) >= totalItemCount)
					{
						// Cleared before the request so the scroll events that follow do not send
						// duplicates; onResponse or onError sets it again.
						canLoadMore = false;

						pageNumber++;
						orderHistoryModel.callOrderHistoryApi(getActivity(), callback, orderType, pageNumber, true);
					}

				}
			}
		});
	}


	/**
	 * Non-null only while a schedule is running; stopRefreshTimer cancels it and sets it back to
	 * null.
	 */
	Timer refreshTimer;


	//region Status Refresh
	private void startRefreshTimer()
	{
		try
		{
			// Each onResume creates a new Timer, and onPause cancels it, so only one schedule runs
			// while the fragment is resumed.
			refreshTimer = new Timer();
			// A delay of 0 runs the first refresh at once, then again every 35000 ms.
			refreshTimer.schedule(new TimerTask()
			{
				@Override
				public void run()
				{
					// The TimerTask runs on the Timer's background thread, so the refresh is
					// posted to the UI thread; ticks after the fragment detaches are skipped by
					// the null check.
					if (getActivity() != null)
						getActivity().runOnUiThread(new Runnable()
						{
							@Override
							public void run()
							{
								refreshOrders(false);
							}
						});
				}
			}, 0, 35000);
		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}


	@Override
	public void onResponse(ApiEndpoint api)
	{
		switch (api)
		{
			case ORDERHISTORY:
				// A null list leaves the display and canLoadMore as they were.
				ArrayList<OrderHistoryModel> tempList = OrderHistoryModel.getOrderHistoryDetails();
				if (tempList != null)
				{
					orderList = new ArrayList<>();
					orderList.addAll(tempList);
					canLoadMore = true;
					updateOrderList();

				}

				break;
		}
	}

	@Override
	public void onError(String response, ApiEndpoint api)
	{
		switch (api)
		{
			case ORDERHISTORY:

				// Stops paging until a later successful response; the error text from the API
				// replaces the list.
				canLoadMore = false;
				binding.recyclerList.setVisibility(View.GONE);
				binding.txtNoRecord.setVisibility(View.VISIBLE);
				binding.txtNoRecord.setText(response);
				break;
		}

	}

	/**
	 * cancel stops future runs and purge drops cancelled tasks from the queue; the null check
	 * makes repeated calls do nothing.
	 */
	public void stopRefreshTimer()
	{
		if (refreshTimer != null)
		{
			refreshTimer.cancel();
			refreshTimer.purge();
			refreshTimer = null;
		}
	}

	public void closeScreen()
	{
		// Resets the shared selected item ids before finishing the host activity with a slide-out
		// animation.
		Constants.selectedItemIds = new ArrayList<>();
		homeActivity.finish();
		homeActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		stopRefreshTimer();
	}

	@Override
	public void onClickEvent(View view)
	{
		switch (view.getId())
		{
			case R.id.layBack:
				closeScreen();
				break;

			case R.id.imgCart:
				homeActivity.showFragment(new CartFragment(), true, true);
				break;

			// Each tab click applies the tab-to-order-type mapping and restarts from page 1 before
			// refreshing with progress.
			case R.id.layCurrent:
				orderType = 3;
				pageNumber = 1;
				selectedTab = 1;
				refreshOrders(true);
				break;

			// Dismisses the dialog shown through the shared DialogHelper.
			case R.id.btnOk:
				DialogHelper.getInstance().dismissDialog();
				break;

			case R.id.layPending:
				orderType = 2;
				pageNumber = 1;
				selectedTab = 2;
				refreshOrders(true);
				break;

			case R.id.layHistory:
				orderType = 1;
				pageNumber = 1;
				selectedTab = 3;
				refreshOrders(true);
				break;
		}
	}

	//endregion


	@Override
	public void onResume()
	{
		super.onResume();
		// Starts the periodic refresh; with its zero delay this also reloads the list right away
		// whenever the fragment resumes.
		startRefreshTimer();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		stopRefreshTimer();
	}
}
