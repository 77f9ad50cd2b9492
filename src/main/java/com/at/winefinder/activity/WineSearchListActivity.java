/*
 * Live name search against the wine API. Every change to the search field sends a new request, and
 * each response replaces the contents of mDrinksList, which WineSearchAdapter displays.
 * refreshList switches between the empty-state layout and the RecyclerView and notifies the
 * adapter. Tapping row n opens WineDetailsActivity with that drink's id as the drinkId extra. The
 * base URL is built from the API version and key that SplashActivity stored in prefs.
 */
package com.at.winefinder.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.at.winefinder.R;
import com.at.winefinder.api.RetrofitClient;
import com.at.winefinder.base.BaseActivity;
import com.at.winefinder.databinding.ActivityWineListBinding;
import com.at.winefinder.fragment.adapter.WineSearchAdapter;
import com.at.winefinder.interfaces.ApiConstant;
import com.at.winefinder.interfaces.AppService;
import com.at.winefinder.interfaces.OnItemsClickListener;
import com.at.winefinder.model.WineSearchResp;
import com.at.winefinder.util.AppConstants;
import com.at.winefinder.util.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches drinks by name as the user types and opens the details of a picked one.
 */
public class WineSearchListActivity extends BaseActivity implements OnItemsClickListener {

    private ActivityWineListBinding mBinding;
    /**
     * This list is shared by reference with the adapter, so it is cleared and refilled in place
     * and never reassigned.
     */
    private List<WineSearchResp.DrinksBean> mDrinksList = new ArrayList<>();
    private WineSearchAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wine_list;
    }

    @Override
    public void initializeUi(ViewDataBinding binding) {
        mBinding = (ActivityWineListBinding) binding;
        mBinding.toolbarDetails.toolbarTitle.setText(getString(R.string.search_drinks));
        mBinding.toolbarDetails.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The empty state is configured once here; refreshList only toggles its visibility.
        mBinding.emptyLayout.emptyImage.setImageResource(R.drawable.ic_wine_glasses);
        mBinding.emptyLayout.emptyText.setText(getString(R.string.no_drink_found));
        mBinding.wineListRV.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WineSearchAdapter(this, mDrinksList, this);
        mBinding.wineListRV.setAdapter(mAdapter);
        mBinding.editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including deletions that leave the field empty, so each
                // keystroke sends one request.
                searchDrinks(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void searchDrinks(String text) {
        String apiKey = PrefUtils.getSharedPrefString(this, AppConstants.WINE_API_KEY);
        String apiVersion = PrefUtils.getSharedPrefString(this, AppConstants.WINE_API_VERSION);
        // Each request shows the progress dialog, and both callbacks close it.
        showProgressDialog();
        Call<WineSearchResp> call = RetrofitClient.getClient(String.format(ApiConstant.WINE_BASE_URL, apiVersion, apiKey)).create(AppService.class).searchWineList(text);
        call.enqueue(new Callback<WineSearchResp>() {
            @Override
            public void onResponse(Call<WineSearchResp> call, Response<WineSearchResp> response) {
                closeProgressDialog();
                // Clearing before refilling stops results from piling up across searches. A null
                // body or a null drinks list leaves the list empty.
                mDrinksList.clear();
                if (response.body() != null && response.body().getDrinks() != null) {
                    mDrinksList.addAll(response.body().getDrinks());
                }
                refreshList();
            }

            @Override
            public void onFailure(Call<WineSearchResp> call, Throwable t) {
                // A failed request shows the empty state instead of the previous results.
                closeProgressDialog();
                mDrinksList.clear();
                refreshList();
            }
        });
    }

    private void refreshList() {
        // With zero results the empty layout shows and the RecyclerView hides; with one or more
        // results it is the other way round.
        boolean isEmpty = mDrinksList.isEmpty();
        mBinding.emptyLayout.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mBinding.wineListRV.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemsClick(View view, int position) {
        Intent intent = new Intent(this, WineDetailsActivity.class);
        // The position indexes mDrinksList, the same list the adapter renders.
        intent.putExtra("drinkId", mDrinksList.get(position).getIdDrink());
        startActivity(intent);
    }
}
