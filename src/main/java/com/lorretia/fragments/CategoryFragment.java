/*
 * Shows one level of the menu category tree in a RecyclerView. The top level comes from the
 * categories field, or from the category API when that field is still null; the API's onResponse
 * then fills it. A deeper level comes from the sub_category argument. Tapping an item makes it the
 * only selected one and appends its id to the shared Constants.selectedItemIds list. It then opens
 * either a nested CategoryFragment for the subcategories or MenuFragment2 for the items. If the
 * item is flagged with an important message, a full-screen dialog comes first, and its OK button
 * continues that navigation.
 */
package com.lorretia.fragments;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.adapters.CategoryAdapter;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.callback.ApiCallback;
import com.lorretia.databinding.ButtonBarBaseBinding;
import com.lorretia.databinding.ListBaseBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.models.CategoryModel;
import com.lorretia.util.AppUtils;
import com.lorretia.util.RecyclerItemClickListener;

import java.util.ArrayList;

public class CategoryFragment extends BaseFragment implements ApiCallback {
    private View rootView;
    /**
     * Null until the category API answers; after that, loadCategories reuses it instead of calling
     * the API again.
     */
    private ArrayList<CategoryModel> categories;
    private ListBaseBinding binding;
    private LinearLayoutManager layoutManager;
    /**
     * The latest important-message dialog, kept so its button listeners can close it.
     */
    Dialog dialog;
    /**
     * Copied from the IS_FROM_BACK_HOME argument in setupView and passed on to any MenuFragment2
     * or subcategory screen opened from this one.
     */
    private boolean fromBackHome = false;

    /**
     * Posting to the list defers the action until the current touch event is handled. Action 0
     * tells the dialog's OK button to open the menu screen.
     */
    private void handleCategoryClick(final CategoryModel categoryModel) {
        binding.listView.post(new Runnable() {
            @Override
            public void run() {
                if (categoryModel.isImportantMessage()) {
                    showImportantMessage(getActivity(), categoryModel, false,
                            getResources().getString(R.string.str_Cancel),
                            getResources().getString(R.string.ok), 0);
                } else {
                    openCategory(categoryModel);
                }
            }
        });


    }

    /**
     * A null or empty list shows the localized not-found text. The click listener is attached
     * either way and reads positions from the list passed in here.
     */
    private void showCategories(final ArrayList<CategoryModel> categoryList) {
        if (categoryList != null && !categoryList.isEmpty()) {
            binding.listView.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
            CategoryAdapter adapter = new CategoryAdapter(getActivity(), categoryList);
            binding.listView.setAdapter(adapter);
            layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.listView.setLayoutManager(layoutManager);
        } else {
            binding.listView.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.emptyText.setText(AppUtils.getLocalizedString(getActivity(), R.string.cat_not_found));
        }

        binding.listView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), binding.listView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Selection and the id record happen before any dialog, so they stand even if the
                // user then cancels.
                final CategoryModel categoryModel = categoryList.get(position);
                selectCategory(categoryList, categoryModel, position);
                saveCategoryId(categoryModel.getCatId());
                // Items with subcategories go one level deeper; items without them open the menu
                // screen through handleCategoryClick.
                if (categoryModel.getSubCategory() != null && !categoryModel.getSubCategory().isEmpty()) {
                    if (categoryModel.isImportantMessage()) {
                        // Action 1 makes the dialog's OK button open the subcategory screen.
                        showImportantMessage(getActivity(), categoryModel, false,
                                getResources().getString(R.string.str_Cancel),
                                getResources().getString(R.string.ok), 1);

                    } else {
                        CategoryFragment subCategoryFragment = new CategoryFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("sub_category", categoryModel);
                        bundle.putSerializable(Constants.IS_FROM_BACK_HOME, fromBackHome);
                        bundle.putString(Constants.KEY_CATEGORY_NAME, categoryModel.getCatName());
                        subCategoryFragment.setArguments(bundle);
                        CategoryFragment.this.homeActivity.showFragment(subCategoryFragment, true, true);
                    }
                } else {
                    handleCategoryClick(categoryModel);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    /**
     * Leaves exactly one entry selected: for three items and position 1, the flags become false,
     * true, false. The adapter receives the updated list only when it already has items.
     */
    private void selectCategory(ArrayList<CategoryModel> categories, CategoryModel model, int position) {
        model.setSelected(true);
        categories.set(position, model);

        for (int i = 0; i < categories.size(); i++) {
            CategoryModel temp = categories.get(i);
            if (i != position) {
                temp.setSelected(false);
                categories.set(i, temp);
            }
        }

        CategoryAdapter adapter = (CategoryAdapter) binding.listView.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.setCategories(categories);
        }
    }

    /**
     * Both paths end in showCategories; the API path gets there through onResponse, or reaches the
     * empty state through onError on failure.
     */
    private void loadCategories() {
        if (this.categories != null) {
            showCategories(this.categories);
        } else {
            CategoryModel categoryModel = new CategoryModel();
            categoryModel.callCategoryAPI(getActivity(), this);
        }
    }

    /**
     * The menu screen receives the whole category together with the back-home flag.
     */
    private void openCategory(CategoryModel category) {
        MenuFragment2 menuFragment = new MenuFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);
        bundle.putBoolean(Constants.IS_FROM_BACK_HOME, fromBackHome);
        menuFragment.setArguments(bundle);
        this.homeActivity.showFragment(menuFragment, true, true);
    }

    private void setupView() {
        // Below Line added for Ordering Visible
        updateOrderingVisibility(binding.headerInclude);


        binding.headerInclude.imgBack.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorwhite));

        Bundle bundle = getArguments();

        // The flag is read before the branch, so it applies to top-level and sub-level screens
        // alike.
        if (bundle != null && bundle.containsKey(Constants.IS_FROM_BACK_HOME)) {
            fromBackHome = bundle.getBoolean(Constants.IS_FROM_BACK_HOME, false);
        }

        if (bundle != null && bundle.containsKey("sub_category")) {
            if (bundle.containsKey(Constants.IS_FROM_BACK_HOME)) {
                fromBackHome = bundle.getBoolean(Constants.IS_FROM_BACK_HOME, false);
            }
            CategoryModel model = (CategoryModel) bundle.getSerializable("sub_category");
            bundle.getString(Constants.KEY_CATEGORY_NAME);
            // A null or empty subcategory list ends in the empty-text state in showCategories.
            ArrayList<CategoryModel> categories = model.getSubCategory();
            showCategories(categories);
        } else {
            loadCategories();
        }
    }

    /**
     * Trace with a shared list of [4, 9] and catId 12: ids aliases that list and becomes [4, 9,
     * 12]. The static field is then replaced by a new empty list, and addAll copies the three ids
     * into it. With an empty shared list, ids holds only catId and is appended to that list,
     * giving [12].
     */
    private void saveCategoryId(int catId) {
        ArrayList<Integer> ids;
        if (Constants.selectedItemIds != null && !Constants.selectedItemIds.isEmpty()) {
            ids = Constants.selectedItemIds;
            ids.add(catId);
            Constants.selectedItemIds = new ArrayList<>();
        } else {
            ids = new ArrayList<>();
            ids.add(catId);
        }
        Constants.selectedItemIds.addAll(ids);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.binding = DataBindingUtil.inflate(inflater, R.layout.frag_category, container, false);
        // setupView works through binding, so inflation has to come first.
        this.rootView = binding.getRoot();

        setupView();
        return this.rootView;
    }


    @Override
    public void onClickEvent(View view) {
        // The btnOk case closes the dialog held by DialogHelper, such as the one onError opens.
        switch (view.getId()) {
            case R.id.btnOk:
                DialogHelper.getInstance().dismissDialog();
                break;
            case R.id.layBack:
                homeActivity.onBackPressed();
                break;
            case R.id.imgCart:
                homeActivity.showFragment(new CartFragment(), true, true);
                break;
        }
    }


    /*
      Show important message
    */
    public void showImportantMessage(Context context, final CategoryModel categoryModel, boolean cancelable, String cancelText, String okText, final int action) {
        // Callers pass Cancel and OK as the texts, so btnOk is the accepting button.
        this.dialog = new Dialog(context, R.style.DialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final ButtonBarBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.alert_dialog, null, false);
        binding.btnCancel.setVisibility(View.VISIBLE);
        binding.btnCancel.setText(cancelText);
        binding.btnOk.setText(okText);
        binding.txtForgotPass.setText(categoryModel.getImportantMessage());

        // The title feature must be requested before setContentView, or the request throws.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setCanceledOnTouchOutside(cancelable);
        this.dialog.setCancelable(cancelable);
        this.dialog.setContentView(binding.getRoot());
        // The dialog fills the whole screen; since both callers pass cancelable false, only its
        // buttons close it.
        this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.btnCancel.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.btnOk.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btnCancel closes the dialog and also calls removeLastFromHistory on the host.
                CategoryFragment.this.dialog.hide();
                CategoryFragment.this.dialog.dismiss();
                CategoryFragment.this.homeActivity.removeLastFromHistory();
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CategoryFragment.this.dialog.dismiss();
                // action 1 opens the subcategory screen without IS_FROM_BACK_HOME, so fromBackHome
                // stays false on that screen.
                if (action == 1) {
                    CategoryFragment subCategoryFragment = new CategoryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("sub_category", categoryModel);
                    bundle.putString(Constants.KEY_CATEGORY_NAME, categoryModel.getCatName());
                    subCategoryFragment.setArguments(bundle);
                    CategoryFragment.this.homeActivity.showFragment(subCategoryFragment, true, true);
                } else {
                    openCategory(categoryModel);
                }

            }
        });

        // Any exception from show is printed, and the user stays on this list with no dialog.
        try {
            if (this.dialog != null) {
                this.dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResponse(ApiEndpoint endpoint) {
        // Only the CATEGORY endpoint is handled; the parsed list is cached in the field before it
        // is displayed.
        switch (endpoint) {
            case CATEGORY:
                categories = CategoryModel.getArrayCategory();
                showCategories(categories);
                break;
        }
    }

    @Override
    public void onError(String value, ApiEndpoint endpoint) {
        // A failure shows the same empty state as an empty list, plus a message dialog with the
        // error text and a localized OK.
        binding.listView.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.VISIBLE);
        binding.emptyText.setText(AppUtils.getLocalizedString(getActivity(), R.string.cat_not_found));
        DialogHelper.getInstance().showMessage(getActivity(), value, false, AppUtils.getLocalizedString(getActivity(), R.string.ok));
    }
}
