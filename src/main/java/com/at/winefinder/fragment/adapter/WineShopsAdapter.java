/*
 * Lists nearby shop results from a place-search response in the shared shop-row layout. Each row
 * shows the name, the vicinity, the rating as text and as stars, a distance string, and the first
 * photo if one exists. The list is held by reference: callers change it and then call
 * refreshAdapter to redraw. Taps pass the view and the adapter position to the listener.
 */
package com.at.winefinder.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.at.winefinder.R;
import com.at.winefinder.interfaces.OnItemsClickListener;
import com.at.winefinder.model.ShopsRespBean;
import com.at.winefinder.util.Utility;
import com.bumptech.glide.Glide;

import java.util.List;

public class WineShopsAdapter extends
        RecyclerView.Adapter<WineShopsAdapter.ShopsListHolder> {
    /**
     * Held by reference; null counts as zero rows.
     */
    private List<ShopsRespBean.ResultsBean> mShopsList;
    private OnItemsClickListener mListener;
    private Context mContext;

    public WineShopsAdapter(OnItemsClickListener onItemsClickListener, List<ShopsRespBean.ResultsBean> list, Context ctx) {
        mListener = onItemsClickListener;
        mShopsList = list;
        mContext = ctx;
    }

    @NonNull
    @Override
    public ShopsListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_wine_shops, viewGroup, false);
        return new ShopsListHolder(view);
    }

    public void refreshAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ShopsListHolder shopsListHolder, int i) {
        shopsListHolder.nameTv.setText(mShopsList.get(i).getName());
        shopsListHolder.addressTv.setText(mShopsList.get(i).getVicinity());
        shopsListHolder.ratingTv.setText(String.valueOf(mShopsList.get(i).getRating()));
        // The same rating feeds both the text on the line above and, cast to float, the star bar.
        shopsListHolder.ratingBar.setRating((float) mShopsList.get(i).getRating());
        // The distance is already a string on each result and is shown without further formatting.
        shopsListHolder.distanceTv.setText(mShopsList.get(i).getDistance());
        // Only the first photo is used. The three checks run in order, each guarding the call
        // after it: with photos equal to [] the size test fails, so get(0) is never reached.
        if (mShopsList.get(i).getPhotos() != null && mShopsList.get(i).getPhotos().size() > 0 &&
                !TextUtils.isEmpty(mShopsList.get(i).getPhotos().get(0).getPhoto_reference())) {
            // dontAnimate shows the loaded image without a transition; the placeholder and error
            // image are the same fallback that the else branch sets.
            Glide.with(mContext)
                    .load(Utility.getImageUrl(mContext, mShopsList.get(i).getPhotos().get(0).getPhoto_reference()))
                    .dontAnimate()
                    .placeholder(R.drawable.ic_wine_glasses)
                    .error(R.drawable.ic_wine_glasses)
                    .into(shopsListHolder.placeImage);
        } else {
            // Needed because holders are recycled: without it, a row with no photo would keep the
            // previous shop's image, or get it when a pending load finishes.
            Glide.with(mContext).clear(shopsListHolder.placeImage);
            // Gives photo-less rows the same fallback image that a failed load shows, so both
            // cases look alike.
            shopsListHolder.placeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_wine_glasses));
        }
    }

    @Override
    public int getItemCount() {
        if (mShopsList == null) {
            return 0;
        } else {
            return mShopsList.size();
        }
    }

    public class ShopsListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameTv, addressTv, ratingTv, distanceTv;
        ImageView placeImage;
        RatingBar ratingBar;

        public ShopsListHolder(@NonNull View itemView) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.shopNameTv);
            addressTv = itemView.findViewById(R.id.shopNameAddressTv);
            ratingBar = itemView.findViewById(R.id.listitemrating);
            ratingTv = itemView.findViewById(R.id.rating_tv);
            placeImage = itemView.findViewById(R.id.image_shop);
            distanceTv = itemView.findViewById(R.id.distanceTv);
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
