/*
 * Shows a two-column grid of drinks fetched over the network for one of two categories, chosen
 * with two toggle labels. initializeUi wires the grid, the swipe layout and the label listeners,
 * then loads category 1. manageWineType styles the labels and calls getWineList, whose callback
 * either hands the drinks to refreshData or shows the empty layout with a message naming the type.
 * mType keeps the last requested type string so that pull to refresh and the empty message can
 * reuse it. resultsBeanList is shared with WinesAdapter, and item clicks index into it to open the
 * details screen.
 */
package com.at.winefinder.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.at.winefinder.R;
import com.at.winefinder.activity.HomeActivity;
import com.at.winefinder.activity.WineDetailsActivity;
import com.at.winefinder.api.RetrofitClient;
import com.at.winefinder.base.BaseFragment;
import com.at.winefinder.databinding.FragmentWineListBinding;
import com.at.winefinder.fragment.adapter.WinesAdapter;
import com.at.winefinder.interfaces.ApiConstant;
import com.at.winefinder.interfaces.AppService;
import com.at.winefinder.interfaces.OnItemsClickListener;
import com.at.winefinder.model.WineListResp;
import com.at.winefinder.util.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * fragment to get the list of wines
 */

public class WineListFragment extends BaseFragment implements OnItemsClickListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * This is the same list instance given to WinesAdapter; it is never reassigned, only cleared
     * and refilled, so the adapter sees each change.
     */
    List<WineListResp.DrinksBean> resultsBeanList = new ArrayList<>();
    private WinesAdapter mAdapter;
    private FragmentWineListBinding mBinding;
    /**
     * Holds the last type string passed to getWineList, either "Alcoholic" or "Non_Alcoholic"; it
     * is null until the first request is made.
     */
    private String mType;

    /**
     * Attaches the given bundle as the fragment's arguments; nothing in this class reads them.
     */
    public static WineListFragment getInstance(Bundle bundle) {
        WineListFragment fragment = new WineListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Casts the host context to HomeActivity, so attaching to any other activity throws
     * ClassCastException; this screen passes false to manageFabVisibility.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((HomeActivity) context).manageFabVisibility(false);
    }

    /**
     * Casts the binding to the generated class for the layout returned by getLayoutId. mBinding
     * must be set here before any network callback touches views, and the closing
     * manageWineType(1) starts the first request.
     */
    @Override
    public void initializeUi(ViewDataBinding binding) {
        mBinding = (FragmentWineListBinding) binding;
        GridLayoutManager layoutManager =
                new GridLayoutManager(getContext(), 2);
        mBinding.wineListRV.setLayoutManager(layoutManager);
        mBinding.emptyLayout.emptyImage.setImageResource(R.drawable.ic_wine_glasses);
        mAdapter = new WinesAdapter(this, resultsBeanList, getContext());
        mBinding.wineListRV.setAdapter(mAdapter);
        mBinding.swipeLayout.setOnRefreshListener(this);
        mBinding.alcoholicTypeTv.setOnClickListener(this);
        mBinding.nonAlcoholicTypeTv.setOnClickListener(this);
        manageWineType(1);
    }

    /**
     * to set the ui as per wine type
     *
     * @param wineType the type if alchollic or non alcohollic
     */
    private void manageWineType(int wineType) {
        // Value 1 means alcoholic and 2 non-alcoholic; the selected label turns black and the
        // other grey. Any other value greys both labels and still requests "Non_Alcoholic",
        // because the request only tests for 1.
        mBinding.alcoholicTypeTv.setBackgroundResource(wineType == 1 ? R.drawable.rounded_solid_rectangle_black : R.drawable.rounded_solid_rectangle_grey);
        mBinding.nonAlcoholicTypeTv.setBackgroundResource((wineType == 2 ? R.drawable.rounded_solid_rectangle_black : R.drawable.rounded_solid_rectangle_grey));
        getWineList(wineType == 1 ? "Alcoholic" : "Non_Alcoholic");
    }

    /**
     * get the list of wines from the api
     *
     * @param type either alcohlic or non alcholic
     */
    public void getWineList(final String type) {
        // The two saved preference values fill the placeholders of WINE_BASE_URL, version first
        // and key second.
        String apiKey = PrefUtils.getSharedPrefString(getContext(), "wineApikey");
        String apiVersion = PrefUtils.getSharedPrefString(getContext(), "apiVersion");
        showProgressDialog();
        // Stored before the call so that onRefresh and refreshData's empty message use the type
        // currently requested.
        mType = type;
        // Fetches a client for the formatted URL on each call and queues getDrinks(type)
        // asynchronously, so the results arrive later in the callbacks below.
        Call<WineListResp> call = RetrofitClient.getClient(String.format(ApiConstant.WINE_BASE_URL, apiVersion, apiKey)).create(AppService.class).getDrinks(type);
        call.enqueue(new Callback<WineListResp>() {
            @Override
            public void onResponse(Call<WineListResp> call, Response<WineListResp> response) {
                // The progress dialog is closed first in both outcomes. A null body, which
                // Retrofit gives for a non-2xx status, shows the empty state without touching the
                // grid's data.
                closeProgressDialog();
                if (response.body() != null) {
                    refreshData(response.body().getDrinks());
                } else {
                    mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                    mBinding.wineListRV.setVisibility(View.GONE);
                    mBinding.emptyLayout.emptyText.setText(String.format("Sorry, there is no %s drink found. Please try again later", type));
                }
            }

            @Override
            public void onFailure(Call<WineListResp> call, Throwable t) {
                // On a network or conversion failure the screen shows the same empty state, for
                // example "Sorry, there is no Alcoholic drink found. Please try again later".
                closeProgressDialog();
                mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                mBinding.wineListRV.setVisibility(View.GONE);
                mBinding.emptyLayout.emptyText.setText(String.format("Sorry, there is no %s drink found. Please try again later", type));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wine_list;
    }

    /**
     * position indexes resultsBeanList, the adapter's own list, and the drink id is passed under
     * the key "drinkId".
     */
    @Override
    public void onItemsClick(View view, int position) {
        Intent intent = new Intent(getContext(), WineDetailsActivity.class);
        intent.putExtra("drinkId", resultsBeanList.get(position).getIdDrink());
        startActivity(intent);
    }

    /**
     * to refresh the changes to recycler view
     *
     * @param resultsBeans list of drinks
     */
    public void refreshData(List<WineListResp.DrinksBean> resultsBeans) {
        // The list is cleared only when the new data is non-empty. With empty input the old items
        // stay in resultsBeanList while the grid is hidden behind the empty layout.
        if (!resultsBeans.isEmpty()) {
            resultsBeanList.clear();
        }
        resultsBeanList.addAll(resultsBeans);
        if (resultsBeans.size() == 0) {
            mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
            mBinding.wineListRV.setVisibility(View.GONE);
            mBinding.emptyLayout.emptyText.setText(String.format("Sorry, there is no %s drink found. Please try again later", mType));
        } else {
            mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
            mBinding.wineListRV.setVisibility(View.VISIBLE);
        }
        // Needed after every change to resultsBeanList, because the adapter reads that same list.
        mAdapter.refreshAdapter();
    }

    @Override
    public void onRefresh() {
        // Stops the swipe spinner at once, because getWineList shows its own progress dialog, then
        // re-requests the last type.
        mBinding.swipeLayout.setRefreshing(false);
        getWineList(mType);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall through and are ignored.
        switch (v.getId()) {
            case R.id.alcoholic_type_tv:
                manageWineType(1);
                break;
            case R.id.non_alcoholic_type_tv:
                manageWineType(2);
                break;
        }
    }
}
