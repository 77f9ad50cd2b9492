/*
 * Binds a list of saved shop records into rows of the shared shop-row layout. Each row shows the
 * name, the address, the rating as text and as stars, a distance string built by Utility from the
 * shop area, and an image loaded through Glide. The list is held by reference: setList swaps it
 * for another list, and refreshAdapter redraws after the caller has changed it in place. Row taps
 * are passed to the listener with the row's adapter position, which the caller maps back into its
 * own list.
 */
package com.at.winefinder.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.at.winefinder.R;
import com.at.winefinder.database.ShopDetailBean;
import com.at.winefinder.interfaces.OnItemsClickListener;
import com.at.winefinder.util.Utility;
import com.bumptech.glide.Glide;

import java.util.List;

public class FavouriteShopsAdapter extends
        RecyclerView.Adapter<FavouriteShopsAdapter.ShopsListHolder> {
    /**
     * Held by reference and not copied; null is allowed and counts as zero rows.
     */
    private List<ShopDetailBean> mShopsList;
    private OnItemsClickListener mListener;
    private Context mContext;

    public FavouriteShopsAdapter(List<ShopDetailBean> list, Context ctx,
                                 OnItemsClickListener onItemsClickListener) {
        mShopsList = list;
        mContext = ctx;
        mListener = onItemsClickListener;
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
    public void onBindViewHolder(FavouriteShopsAdapter.ShopsListHolder shopsListHolder, int i) {
        shopsListHolder.nameTv.setText(mShopsList.get(i).getShopName());
        shopsListHolder.addressTv.setText(mShopsList.get(i).getShopAddress());
        shopsListHolder.ratingTv.setText(String.valueOf(mShopsList.get(i).getRatings()));
        // The stored rating is text, so it must parse as a float (for example "4.5" gives four and
        // a half stars); Float.parseFloat throws on null or on non-numeric text.
        shopsListHolder.ratingBar.setRating(Float.parseFloat(mShopsList.get(i).getRatings()));
        shopsListHolder.distanceTv.setText(Utility.getDistanceUptoTwoDecimal(mShopsList.get(i).getShopArea()));

        // The same drawable serves as placeholder and error image, so a row whose URL fails to
        // load still shows a picture; a new request into the holder's ImageView replaces any
        // earlier one for that view.
        Glide.with(mContext)
                .load(Utility.getImageUrl(mContext, mShopsList.get(i).getImage_url()))
                .placeholder(R.drawable.ic_wine_glasses)
                .error(R.drawable.ic_wine_glasses)
                .into(shopsListHolder.placeImage);
    }

    @Override
    public int getItemCount() {
        if (mShopsList == null) {
            return 0;
        } else {
            return mShopsList.size();
        }
    }

    /**
     * Replaces the backing list and redraws every row; passing null leaves the list empty.
     */
    public void setList(List<ShopDetailBean> list) {
        mShopsList = list;
        notifyDataSetChanged();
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
            // During a pending layout update getAdapterPosition returns RecyclerView.NO_POSITION
            // (-1), and that value is passed on unchanged.
            if (mListener != null)
                mListener.onItemsClick(v, getAdapterPosition());
        }
    }
}
