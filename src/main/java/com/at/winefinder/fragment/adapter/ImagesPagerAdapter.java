/*
 * Supplies a ViewPager with one page per shop photo. Each page is inflated from the image-page
 * layout and gets the photo whose reference Utility turns into a URL for Glide. The inflated page
 * view is itself the key object returned to the pager, which is why isViewFromObject compares by
 * identity and destroyItem removes that same view.
 */
package com.at.winefinder.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.at.winefinder.R;
import com.at.winefinder.model.ShopsDetailsRespBean;
import com.at.winefinder.util.Utility;
import com.bumptech.glide.Glide;

import java.util.List;

public class ImagesPagerAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Must not be null, because getCount calls size on it without a check.
     */
    private final List<ShopsDetailsRespBean.ResultBean.PhotosBean> mImages;

    public ImagesPagerAdapter(Context ctx, List<ShopsDetailsRespBean.ResultBean.PhotosBean> imageList) {
        this.mContext = ctx;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mImages = imageList;
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Identity comparison is enough because instantiateItem returns the page view itself as
        // the key.
        return view == obj;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mInflater.inflate(R.layout.item_shop_image, container, false);
        ImageView imageView = itemView.findViewById(R.id.pager_image);
        // A null or empty reference skips the load, so the page keeps whatever image the layout
        // gives it.
        if (!TextUtils.isEmpty(mImages.get(position).getPhoto_reference()))
            Glide.with(mContext)
                    .load(Utility.getImageUrl(mContext, mImages.get(position).getPhoto_reference()))
                    .placeholder(R.drawable.ic_wine_glasses)
                    .error(R.drawable.ic_wine_glasses)
                    .into(imageView);
        // The page goes in at child index 0, and the same view object is removed again in
        // destroyItem.
        container.addView(itemView, 0);
        return itemView;
    }
}
