/*
 * Lists drinks by name, each with an optional thumbnail that Glide fetches from its URL and shows
 * with a cross-fade. It uses the same row layout as the search results but binds only the name and
 * the image. The list is held by reference: refreshAdapter redraws after callers change it, and
 * taps go to the listener with the adapter position.
 */
package com.at.winefinder.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.at.winefinder.R;
import com.at.winefinder.interfaces.OnItemsClickListener;
import com.at.winefinder.model.WineListResp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

public class WinesAdapter extends
        RecyclerView.Adapter<WinesAdapter.ShopsListHolder> {
    /**
     * Held by reference; null counts as zero rows.
     */
    private List<WineListResp.DrinksBean> mWinesList;
    private OnItemsClickListener mListener;
    private Context mContext;

    public WinesAdapter(OnItemsClickListener onItemsClickListener, List<WineListResp.DrinksBean> list
    ,Context ctx) {
        mListener = onItemsClickListener;
        mWinesList = list;
        mContext = ctx;
    }

    @NonNull
    @Override
    public ShopsListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_wine_list, viewGroup, false);
        return new ShopsListHolder(view);
    }

    public void refreshAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ShopsListHolder shopsListHolder, int i) {
        shopsListHolder.nameTv.setText(mWinesList.get(i).getStrDrink());
        // Without a thumbnail the image view is hidden. The visible branch sets visibility again
        // because a recycled holder may have been hidden by an earlier row.
        if (!TextUtils.isEmpty(mWinesList.get(i).getStrDrinkThumb())) {
            shopsListHolder.wineImage.setVisibility(View.VISIBLE);
            // withCrossFade blends from what the view currently shows into the new image instead
            // of swapping it at once.
            Glide.with(mContext).
                    load(mWinesList.get(i).getStrDrinkThumb())
                    .transition(DrawableTransitionOptions.withCrossFade()).into(shopsListHolder.wineImage);
        } else {
            shopsListHolder.wineImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (mWinesList == null) {
            return 0;
        } else {
            return mWinesList.size();
        }
    }

    public class ShopsListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameTv, descTv;
        ImageView wineImage;

        public ShopsListHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.wineNameTv);
            descTv = itemView.findViewById(R.id.wineDesc);
            wineImage = itemView.findViewById(R.id.image_shop);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap during a pending layout update reports RecyclerView.NO_POSITION (-1).
            if (mListener != null)
                mListener.onItemsClick(v, getAdapterPosition());
        }
    }
}
