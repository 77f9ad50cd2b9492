/*
 * Room queries over the favourite_shops table, keyed by placeId. Inserting an existing placeId
 * replaces that row, and the single-row lookup returns null when nothing matches.
 */
package com.at.winefinder.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ShopDao {
    @Query("SELECT * FROM favourite_shops WHERE placeId = :placeId")
    ShopDetailBean getItemByPlaceID(String placeId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ShopDetailBean shopDetailBean);

    @Query("DELETE FROM favourite_shops WHERE placeId = :placeId")
    void removeFavItem(String placeId);

    @Query("SELECT * FROM favourite_shops")
    List<ShopDetailBean> getAllFavShops();
}
