/*
 * Lists the shops stored as favourites, read through ShopRepository, in a RecyclerView and
 * switches to an empty-state view when there are none. initializeUi wires up the list, the empty
 * view and swipe refresh once. onResume and onRefresh both reload through loadFavourites, which
 * replaces the shared mFavList and hands it to the adapter. Tapping a row opens
 * ShopDetailsActivity for that shop's place id.
 */
package com.at.winefinder.fragment;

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
import com.at.winefinder.database.ShopDetailBean;
import com.at.winefinder.database.ShopRepository;
import com.at.winefinder.databinding.FragmentWhineshopsListBinding;
import com.at.winefinder.fragment.adapter.FavouriteShopsAdapter;
import com.at.winefinder.interfaces.OnItemsClickListener;

import java.util.List;

/**
 * fragment to show the shops saved as favourites
 */

public class FavouriteListFragment extends BaseFragment implements OnItemsClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Same list object that was last given to the adapter, so adapter positions index into it
     * directly in onItemsClick.
     */
    private List<ShopDetailBean> mFavList;
    private FavouriteShopsAdapter mAdapter;
    private FragmentWhineshopsListBinding mBinding;

    public static FavouriteListFragment getInstance(Bundle bundle) {
        FavouriteListFragment fragment = new FavouriteListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The host must be a HomeActivity, otherwise the cast below throws ClassCastException. On
     * attach it calls manageFabVisibility(false) on that activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((HomeActivity) context).manageFabVisibility(false);
    }

    @Override
    public void initializeUi(ViewDataBinding binding) {
        mBinding = (FragmentWhineshopsListBinding) binding;
        mBinding.shopsListRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.emptyLayout.emptyImage.setImageResource(R.drawable.ic_wine_glasses);
        mBinding.emptyLayout.emptyText.setText(getString(R.string.no_favourites));
        mAdapter = new FavouriteShopsAdapter(mFavList, getContext(), this);
        mBinding.shopsListRV.setAdapter(mAdapter);
        mBinding.swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_whineshops_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFavourites();
    }

    /**
     * Needs initializeUi to have run first, since it uses mAdapter and mBinding. Each call builds
     * a new repository, and the getAllFavShops result becomes mFavList. Exactly one of the empty
     * layout and the list is visible: an empty result shows the empty layout and hides the list.
     */
    private void loadFavourites() {
        mFavList = new ShopRepository(getActivity().getApplication()).getAllFavShops();
        mAdapter.setList(mFavList);
        boolean isEmpty = mFavList.isEmpty();
        mBinding.emptyLayout.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mBinding.shopsListRV.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemsClick(View view, int position) {
        Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
        intent.putExtra("placeId", mFavList.get(position).getPlaceId());
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Clears the refresh indicator straight away, then loadFavourites reloads the list.
        mBinding.swipeLayout.setRefreshing(false);
        loadFavourites();
    }
}
