/*
 * Lists nearby shops vertically, using the shop list that HomeActivity already holds rather than
 * fetching it here. initializeUi wires the list and the swipe layout, fills the list from
 * HomeActivity.getShopsList() through refreshData, then checks or requests fine location
 * permission with request code 201. Pull to refresh is forwarded to HomeActivity.onRefresh.
 * resultsBeanList is shared with the adapter and indexed by item clicks.
 */
package com.at.winefinder.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.at.winefinder.R;
import com.at.winefinder.activity.HomeActivity;
import com.at.winefinder.activity.ShopDetailsActivity;
import com.at.winefinder.base.BaseFragment;
import com.at.winefinder.databinding.FragmentWhineshopsListBinding;
import com.at.winefinder.fragment.adapter.WineShopsAdapter;
import com.at.winefinder.interfaces.OnItemsClickListener;
import com.at.winefinder.model.ShopsRespBean;
import com.at.winefinder.util.PrefUtils;
import com.at.winefinder.util.msupport.MSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment to show the list of shops
 */

public class WineShopsListFragment extends BaseFragment implements OnItemsClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * This is the same list instance handed to WineShopsAdapter; it is changed in place so the
     * adapter's view of it stays current.
     */
    List<ShopsRespBean.ResultsBean> resultsBeanList = new ArrayList<>();
    private WineShopsAdapter mAdapter;
    private FragmentWhineshopsListBinding mBinding;

    public static WineShopsListFragment getInstance(Bundle bundle) {
        WineShopsListFragment fragment = new WineShopsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // The host is reached through getActivity() and cast to HomeActivity; this screen passes
        // true, unlike the wine grid.
        super.onAttach(context);
        ((HomeActivity) getActivity()).manageFabVisibility(true);
    }

    @Override
    public void initializeUi(ViewDataBinding binding) {
        mBinding = (FragmentWhineshopsListBinding) binding;
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext());
        mBinding.shopsListRV.setLayoutManager(layoutManager);
        mBinding.emptyLayout.emptyImage.setImageResource(R.drawable.ic_wine_glasses);
        mAdapter = new WineShopsAdapter(this, resultsBeanList, getContext());
        mBinding.shopsListRV.setAdapter(mAdapter);
        mBinding.swipeLayout.setOnRefreshListener(this);
        // Must run after the adapter is created and mBinding is set, because refreshData toggles
        // views and calls mAdapter.refreshAdapter().
        refreshData(((HomeActivity) getActivity()).getShopsList());
        // Uses the same request code, 201, as the map screen.
        MSupport.checkOrRequestPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, 201);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_whineshops_list;
    }

    @Override
    public void onItemsClick(View view, int position) {
        Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
        // The shop's place id goes under "placeId", the same key the map's info window click uses.
        intent.putExtra("placeId", resultsBeanList.get(position).getPlace_id());
        startActivity(intent);
    }

    /**
     * to refresh the changes to recycler view
     *
     * @param resultsBeans list of shops
     */
    public void refreshData(List<ShopsRespBean.ResultsBean> resultsBeans) {
        // The list is cleared only for non-empty input, so an empty result keeps the previous
        // shops while the empty layout is shown.
        if (!resultsBeans.isEmpty()) {
            resultsBeanList.clear();
        }
        resultsBeanList.addAll(resultsBeans);
        if (resultsBeans.size() == 0) {
            mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
            mBinding.shopsListRV.setVisibility(View.GONE);
            // The empty message formats the empty_list string resource with the saved integer
            // preference "radius".
            mBinding.emptyLayout.emptyText.setText(String.format(getString(R.string.empty_list), PrefUtils.getSharedPrefInt(getActivity(), "radius")));
        } else {
            mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
            mBinding.shopsListRV.setVisibility(View.VISIBLE);
        }
        mAdapter.refreshAdapter();
    }

    @Override
    public void onRefresh() {
        // Stops the spinner at once; reloading is left to HomeActivity.onRefresh.
        mBinding.swipeLayout.setRefreshing(false);
        ((HomeActivity) getActivity()).onRefresh();
    }
}
