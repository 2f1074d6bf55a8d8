/*
 * Hosts one fragment container, picks the first fragment from an int extra, and sends button
 * clicks to whichever fragment was shown last. Back navigation pops the support back stack. It
 * keeps the shared selected-id list in Constants matched to the menu depth and special-cases the
 * payment, reorder and cart screens. While resumed, a local broadcast receiver marks an order's
 * payment as failed on cancellation and shows pushed messages as dialogs. Every fragment goes
 * through showFragment so that the click target and the back stack tags stay consistent.
 */
package com.lorretia.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.analytics.Throttle;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.fragments.AboutUsFragment;
import com.lorretia.fragments.AccountFragment;
import com.lorretia.fragments.CartFragment;
import com.lorretia.fragments.CategoryFragment;
import com.lorretia.fragments.ConfirmOrderFragment;
import com.lorretia.fragments.FavoritesFragment;
import com.lorretia.fragments.LocationFragment;
import com.lorretia.fragments.MenuDetailFragment;
import com.lorretia.fragments.MenuFragment;
import com.lorretia.fragments.MenuFragment2;
import com.lorretia.fragments.NotificationFragment;
import com.lorretia.fragments.OffersFragment;
import com.lorretia.fragments.OrderHistoryFragment;
import com.lorretia.fragments.PaymentFragment;
import com.lorretia.fragments.ReOrderFragment;
import com.lorretia.listener.ClickListener;
import com.lorretia.util.AppUtils;
import com.lorretia.util.CrashHandler;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends FragmentActivity implements ClickListener {

    // Globally managed fragment's click listener
    private ClickListener clickListener;


    /**
     * Registered only between onResume and onPause, so broadcasts sent while the activity is
     * paused are not handled here.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals("ACTION_CANCELLED")) {
                final Bundle extra = intent.getExtras();
                if (extra != null) {
                    if (extra.containsKey("orderId")) {
                        String orderId = extra.getString("orderId");
                        // The cancellation only reaches the confirm-order screen when it is the
                        // top back stack entry. Any other top fragment ignores it.
                        if (currentFragment() instanceof ConfirmOrderFragment) {
                            ((ConfirmOrderFragment) currentFragment()).markPaymentFailed(orderId);
                        }
                    }
                }
            }
            // code for showing dialog message
            if (action.equals("com.lorretia.DISPLAY_MESSAGE")) {
                final Bundle extra = intent.getExtras();
                if (extra != null) {
                    if (extra.containsKey("message")) {
                        String msg = extra.getString("message");
                        // A broadcast without a "message" extra is ignored. Otherwise the text is
                        // shown with the localized OK label.
                        DialogHelper.getInstance().showMessage(HomeActivity.this, msg, false, AppUtils.getLocalizedString(HomeActivity.this, R.string.ok));
                    }
                }
            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Installed before super.onCreate so that exceptions thrown during setup reach it.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_home);
        openInitialFragment();
    }

    private void openInitialFragment() {
        // Set before any fragment is chosen, so it becomes true even when there are no extras and
        // nothing is shown.
        Constants.FLAG_HOME_OPENED = true;
        // Without extras the container stays empty. With extras the position defaults to 0, which
        // selects the category screen.
        if (getIntent().getExtras() != null) {
            Fragment fragment = null;
            // Each position maps to one screen. Unlisted values such as 5, 6, 10 or 12 return
            // without showing anything. For example, 4 clears the reorder-back flag and then opens
            // order history.
            switch (getIntent().getIntExtra("MenuPos ", 0)) {
                case 0:
                    fragment = new CategoryFragment();
                    break;
                case 1:
                    fragment = new OffersFragment();
                    break;
                case 2:
                    fragment = new MenuFragment();
                    break;
                case 3:
                    fragment = new AccountFragment();
                    break;
                case 4:
                    Constants.FLAG_BACK_FROM_REORDER = false;
                    fragment = new OrderHistoryFragment();
                    break;
                case 7:
                    fragment = new LocationFragment();
                    break;
                case 8:
                    fragment = new AboutUsFragment();
                    break;
                case 9:
                    fragment = new FavoritesFragment();
                    break;
                case 11:
                    Constants.FLAG_CONFIRM_ORDER = true;
                    fragment = new ConfirmOrderFragment();
                    break;
                case 13:
                    fragment = new NotificationFragment();
                    break;
                case 14:
                    // Position 14 also opens order history, but with the slide animation and
                    // without the flag reset done for 4.
                    showFragment(new OrderHistoryFragment(), true, true);
                    return;
                default:
                    return;
            }
            // Initial screens go on the back stack, so the first back press sees a count of 1 and
            // finishes the activity.
            showFragment(fragment, false, true);
        }
    }

    /**
     * @return the fragment at the top of the back stack, or null when the stack is empty
     */
    private Fragment currentFragment() {
        final FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() == 0) {
            return null;
        }
        // This works because showFragment uses the class name both as the back stack entry name
        // and as the tag, so the top entry's name finds its fragment.
        return manager.findFragmentByTag(manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1).getName());
    }

    public void showFragment(final Fragment fragment, final boolean bAnim, final boolean bHistory) {
        // The fragment must implement ClickListener or this cast throws ClassCastException. It
        // becomes the target of onClickEvent.
        clickListener = (ClickListener) fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (bAnim) {
            // The first two animations apply when the new fragment enters. The last two apply when
            // this entry is later popped.
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right);
        }

        if ((bHistory)) {
            // The entry name matches the tag used below, which currentFragment and onBackPressed
            // rely on for lookups.
            transaction.addToBackStack(fragment.getClass().getName());
        }
        // Replace removes whatever fragment is in the container. The commit is asynchronous, so
        // the new fragment is not attached until the transaction runs.
        transaction.replace(R.id.container, fragment, fragment.getClass().getName()).commit();

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void resetToHome() {
        // Passing null with the inclusive flag pops every entry. The pop is asynchronous, so the
        // check below still sees the fragment that was showing before the reset.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (visibleFragment() instanceof MenuDetailFragment)
            clearHistory();

        // After the reset, the category screen becomes the only history entry.
        showFragment(new CategoryFragment(), false, true);

    }

    public void removeLastFromHistory() {
        // Drops the most recent id, keeping the list as deep as the remaining menu levels. A null
        // or empty list is left untouched.
        if (Constants.selectedItemIds != null && !Constants.selectedItemIds.isEmpty()) {
            ArrayList<Integer> mSelectedIds = Constants.selectedItemIds;
            mSelectedIds.remove(mSelectedIds.size() - 1);
            Constants.selectedItemIds = mSelectedIds;
        }
    }

    public void clearHistory() {
        // Empties the list in place, so every reference to the same list sees it cleared.
        if (Constants.selectedItemIds != null && !Constants.selectedItemIds.isEmpty()) {
            ArrayList<Integer> mSelectedIds = Constants.selectedItemIds;
            mSelectedIds.clear();
            Constants.selectedItemIds = mSelectedIds;
        }
    }

    @Override
    public void onBackPressed() {
        // On the payment screen, back is ignored until FLAG_PAYMENT_BACK is set. The flag is then
        // consumed, so the next back press is blocked again.
        if (currentFragment() instanceof PaymentFragment) {
            if (!Constants.FLAG_PAYMENT_BACK) {
                return;
            }
            Constants.FLAG_PAYMENT_BACK = false;
        }
        // A reorder screen opened from confirm order closes the whole activity with a fresh
        // selection list instead of popping.
        if (currentFragment() instanceof ReOrderFragment && ((ReOrderFragment) currentFragment()).fromConfirmOrder) {
            Constants.selectedItemIds = new ArrayList<>();
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            return;
        }

        int count = getSupportFragmentManager().getBackStackEntryCount();

        // With two or more entries, back pops one. With one or none, the activity finishes.
        if (count > 1) {
            // The cart screen handles its own back navigation through goBack instead of a pop.
            if (visibleFragment() instanceof CartFragment) {
                ((CartFragment) visibleFragment()).goBack();

            } else {
                // Records whether the screen being left is the reorder screen, for use by the
                // screen revealed beneath it.
                Constants.FLAG_BACK_FROM_REORDER = visibleFragment() instanceof ReOrderFragment;

                final FragmentManager manager = getSupportFragmentManager();
                // The entry at count - 2, just under the top, becomes the click target. It is read
                // before the pop because popping changes the count.
                clickListener = (ClickListener) manager.findFragmentByTag(manager.getBackStackEntryAt(count - 2).getName());

                // The pop is queued, so the checks below run against the fragment still shown.
                // Leaving a MenuFragment2 drops one id, and leaving the category screen clears
                // them all.
                getSupportFragmentManager().popBackStack();
                if (visibleFragment() instanceof MenuFragment2) {
                    removeLastFromHistory();
                }
                if (visibleFragment() instanceof CategoryFragment) {
                    clearHistory();
                }
            }
        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    }

    /**
     * @return get the current fragment that is in visible state
     */
    public Fragment visibleFragment() {
        // Returns the first visible fragment in the manager's list order, or null when none is
        // visible.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        for (Fragment frag : list) {
            if (frag != null && frag.isVisible())
                return frag;
        }
        return null;
    }

    @Override
    public void onClickEvent(final View view) {

        // Clicks rejected under the shared throttle key are dropped before reaching the fragment.
        if (!Throttle.tryAcquire("sclick:button-click")) {
            return;
        }
        // Forwards to the fragment last set by showFragment or onBackPressed.
        clickListener.onClickEvent(view);
    }



    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_CANCELLED");
        filter.addAction("com.lorretia.DISPLAY_MESSAGE");
        // Paired with the unregister in onPause, so the receiver only runs while the activity is
        // in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregister failures are logged and ignored so that pausing always completes.
        try {
            if (receiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
