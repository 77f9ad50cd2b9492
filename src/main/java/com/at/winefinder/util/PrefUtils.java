/*
 * Typed read and write helpers over one private SharedPreferences file, named by SHARED_PREF_NAME.
 * Each static method reopens the file from the passed Context, so all callers share the same
 * stored values. Writers call commit(), which writes synchronously and blocks the calling thread
 * until the write finishes. Readers return a default for an absent key: false, an empty string, 0
 * or 0L, unless an overload takes an explicit default.
 */
package com.at.winefinder.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils
{
    public final static String SHARED_PREF_NAME = "ogword";
    /**
     * Set by the constructor; the static helpers never read it and open the file themselves.
     */
    private final SharedPreferences mSpref;
    /**
     * Key names for values stored in this file.
     */
    public static final String IS_LOGGEDIN = "is_logged_in",
            IS_SIP_REGISTER = "sip_register",  DEVICE_TOKEN = "device_token";

    public PrefUtils(Context pContext)
    {
        mSpref = pContext.getSharedPreferences(SHARED_PREF_NAME,
                Context.MODE_PRIVATE);
    }


    /**
     * commit() returns whether the write succeeded; that result is discarded here.
     */
    public static void setSharedPrefStringData(Context pContext, String pKey, String pData)
    {
        SharedPreferences.Editor mEditor = pContext.getSharedPreferences(SHARED_PREF_NAME,
                        Context.MODE_PRIVATE).edit();

        mEditor.putString(pKey, pData);
        mEditor.commit();
    }

    public static boolean getSharedPrefBoolean(Context pContext, String pKey)
    {
        return pContext.getSharedPreferences(SHARED_PREF_NAME,
                Context.MODE_PRIVATE).getBoolean(pKey, false);
    }

    public static boolean getSharedPrefBoolean(Context pContext, String pKey,
            boolean pDefaultValue)
    {
        return pContext.getSharedPreferences(SHARED_PREF_NAME,
                Context.MODE_PRIVATE).getBoolean(pKey, pDefaultValue);
    }

    /**
     * A missing key yields an empty string, not null, so callers can test isEmpty().
     */
    public static String getSharedPrefString(Context pContext, String pKey)
    {
        return pContext.getSharedPreferences(SHARED_PREF_NAME,
                Context.MODE_PRIVATE).getString(pKey, "");
    }

    public static String getSharedPrefString(Context pContext, String pKey,
            String pDefaultValue)
    {
        return pContext.getSharedPreferences(SHARED_PREF_NAME,
                Context.MODE_PRIVATE).getString(pKey, pDefaultValue);
    }

    /**
     * Returns 0 for a missing key; reading a key stored as another type throws ClassCastException.
     */
    public static float getSharedPrefFloat(Context pContext, String pKey)
    {
        return pContext.getSharedPreferences(SHARED_PREF_NAME,
                Context.MODE_PRIVATE).getFloat(pKey, 0);
    }

    public static void setSharedPrefBooleanData(Context pContext, String pKey, boolean pData)
    {
        SharedPreferences.Editor mEditor = pContext.getSharedPreferences(SHARED_PREF_NAME,
                Context.MODE_PRIVATE).edit();

        mEditor.putBoolean(pKey, pData);
        mEditor.commit();
    }

    public static void setSharedPrefFloatData(Context pContext, String pKey, float pData)
    {
        SharedPreferences.Editor mEditor = pContext.getSharedPreferences(SHARED_PREF_NAME,
                Context.MODE_PRIVATE).edit();

        mEditor.putFloat(pKey, pData);
        mEditor.commit();
    }

    public static void setSharedPrefIntData(Context pContext, String pKey, int pData)
    {
        SharedPreferences.Editor mEditor = pContext.getSharedPreferences(SHARED_PREF_NAME,
                Context.MODE_PRIVATE).edit();

        mEditor.putInt(pKey, pData);
        mEditor.commit();
    }

    public static void setSharedPrefLongData(Context pContext, String pKey, long pData)
    {
        SharedPreferences.Editor mEditor = pContext.getSharedPreferences(SHARED_PREF_NAME,
                Context.MODE_PRIVATE).edit();

        mEditor.putLong(pKey, pData);
        mEditor.commit();
    }

    /**
     * Returns 0 when the key is absent, so a stored 0 cannot be told apart from a missing key.
     */
    public static int getSharedPrefInt(Context pContext, String pKey)
    {
        return pContext.getSharedPreferences(SHARED_PREF_NAME,
                Context.MODE_PRIVATE).getInt(pKey, 0);
    }

    /**
     * Same rule as the int reader: an absent key reads as 0L.
     */
    public static long getSharedPrefLong(Context pContext, String pKey)
    {
        return pContext.getSharedPreferences(SHARED_PREF_NAME,
                Context.MODE_PRIVATE).getLong(pKey, 0l);
    }

}
