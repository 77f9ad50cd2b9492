/*
 * Lists drink search results, each with a name, an instructions text and an optional thumbnail
 * that Glide loads directly from its URL. Rows reuse the wine-list layout, and each holder makes
 * the description view visible when it is created because this adapter always fills it. Taps go to
 * the listener together with the row's adapter position.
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
import com.at.winefinder.model.WineSearchResp;
import com.bumptech.glide.Glide;

import java.util.List;

public class WineSearchAdapter extends
        RecyclerView.Adapter<WineSearchAdapter.ShopsListHolder> {
    /**
     * Held by reference; null counts as zero rows in getItemCount.
     */
    private List<WineSearchResp.DrinksBean> mWinesList;
    private OnItemsClickListener mListener;
    private Context mContext;

    public WineSearchAdapter(OnItemsClickListener onItemsClickListener, List<WineSearchResp.DrinksBean> list
            , Context ctx) {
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

    @Override
    public void onBindViewHolder(ShopsListHolder shopsListHolder, int i) {
        shopsListHolder.nameTv.setText(mWinesList.get(i).getStrDrink());
        shopsListHolder.descTv.setText(mWinesList.get(i).getStrInstructions());
        // A missing thumbnail hides the image view entirely. The visible branch must set
        // visibility again because a recycled holder may have been hidden by an earlier row.
        if (!TextUtils.isEmpty(mWinesList.get(i).getStrDrinkThumb())) {
            shopsListHolder.wineImage.setVisibility(View.VISIBLE);
            // There is no placeholder here, unlike the shop adapters, so the view shows nothing of
            // its own until the load completes.
            Glide.with(mContext).
                    load(mWinesList.get(i).getStrDrinkThumb())
                    .into(shopsListHolder.wineImage);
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
            // This is set once per holder rather than on each bind, which is enough because every
            // row binds a description and nothing hides the view again.
            descTv.setVisibility(View.VISIBLE);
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
