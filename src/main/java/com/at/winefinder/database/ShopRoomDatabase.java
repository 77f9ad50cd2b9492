/*
 * Room database that holds only the ShopDetailBean table, at schema version 1, and exposes
 * ShopDao.
 */
package com.at.winefinder.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {ShopDetailBean.class}, version = 1, exportSchema = false)
public abstract class ShopRoomDatabase extends RoomDatabase {
    public abstract ShopDao shopDao();
}
