/*
 * Thin pass-through over ShopDao. The constructor builds the shop_database Room database and keeps
 * its DAO, and each method forwards to the matching DAO call.
 */
package com.at.winefinder.database;

import android.app.Application;

import androidx.room.Room;

import java.util.List;

public class ShopRepository {
    private final ShopDao mShopDao;

    public ShopRepository(Application application) {
        // allowMainThreadQueries lets these synchronous calls run on the UI thread without Room
        // throwing. Each repository instance builds its own database object.
        mShopDao = Room.databaseBuilder(application, ShopRoomDatabase.class, "shop_database")
                .allowMainThreadQueries()
                .build()
                .shopDao();
    }

    public ShopDetailBean getItemByPlaceID(String placeId) {
        return mShopDao.getItemByPlaceID(placeId);
    }

    public void insert(ShopDetailBean shopDetailBean) {
        mShopDao.insert(shopDetailBean);
    }

    public void removeFavItem(String placeId) {
        mShopDao.removeFavItem(placeId);
    }

    public List<ShopDetailBean> getAllFavShops() {
        return mShopDao.getAllFavShops();
    }
}
