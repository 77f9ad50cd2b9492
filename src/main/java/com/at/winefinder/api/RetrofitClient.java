package com.at.winefinder.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient
{
    static final String baseurl="https://maps.googleapis.com/maps/api/place/";
    static public Retrofit retrofit;
    public static Retrofit getClient()
    {
        return getClient(baseurl);
    }
    /**
     * Builds a new Retrofit instance on every call; Retrofit rejects a base URL that lacks a
     * trailing slash.
     */
    public static Retrofit getClient(String baseurl)
    {
        return new retrofit2.Retrofit.Builder()
                .baseUrl(baseurl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
