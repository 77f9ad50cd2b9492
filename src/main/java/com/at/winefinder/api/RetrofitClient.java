package com.at.winefinder.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient
{
    static final String baseurl=System.getProperty("winefinder.places.url", "https://maps.googleapis.com/maps/api/place/");
    static public Retrofit retrofit;
    public static Retrofit getClient()
    {
        return getClient(baseurl);
    }
    /**
     * Builds a new Retrofit instance on every call; Retrofit rejects a base URL that lacks a
     * trailing slash. Callbacks run on the main thread, as Retrofit does by itself on a device but
     * not in a host that does not report itself as Dalvik.
     */
    public static Retrofit getClient(String baseurl)
    {
        return new retrofit2.Retrofit.Builder()
                .baseUrl(baseurl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
