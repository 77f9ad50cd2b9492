/*
 * Shared constants: mostly string keys used to store and look up values, three int sort-type
 * codes, and two URLs, one of which is built when the class loads.
 */
package com.at.winefinder.util;

public class AppConstants
{

    public static final String ALCOHOLIC_TYPE = "Alcoholic";
    public static final String NON_ALCOHOLIC_TYPE = "Non_Alcoholic";
    public static final String IS_WINE_TAB_ENABLE = "isTabEnable";

    public static final String RADIUS = "radius";
    /**
     * The three sort codes are distinct ints, so a single int can select name, ratings or year
     * sorting.
     */
    public static final int SORT_NAME_TYPE = 1;
    public static final int SORT_RATINGS_TYPE = 2;
    public static final int SORT_YEAR_TYPE = 3;
    public static final String CURRENT_LAT = "latitude";
    public static final String CURRENT_LONG = "longitude";
    public static final String PLACE_TYPE = "type";
    public static final String USER_EMAIL_ID = "emailId";
    public static final String USER_NUMBER = "userNumber";
    public static final String USER_NAME = "userName";
    public static final String API_KEY = "apiKey";
    public static final String WINE_API_KEY = "wineApikey";
    public static final String IS_BLOCKED = "isBlocked";
    /**
     * IS_DAILY_CHECK and SHOW_ADS use upper-case values unlike most keys; lookups must match the
     * stored string exactly.
     */
    public static final String IS_DAILY_CHECK = "IS_DAILY_CHECK";
    public static final String FIREBASE_USER_COLLECTION = "users";
    public static final String AD_APP_ID = "ad_app_id";
    public static final String APP_VERSION = "appVersion";
    public static final String LIVE_APP_VERSION = "liveAppVersion";
    public static final String SUPPORT_EMAIL = "supportEmail";
    public static final String PRIVACY_POLICY = "privacyPolicy";
    public static final String FILTER_DATA = "filterData";
    public static final String IS_ADS_SHOW = "isAdsEnable";
    public static final String ADS_TYPE = "adsType";
    public static final String AD_TIME = "adsTime";
    public static final String LAST_TIME = "lastTime";
    public static final String SHOW_ADS = "SHOW_ADS";
    public static final String BANNER_AD_ID = "banner_ads";
    public static final String INTER_AD_ID = "interstitial_ads";
    public static final String DEVICE_TYPE = "deviceType";
    /**
     * Built once when the class loads: the system property winefinder.places.url, if set, replaces
     * the default Places base, then the photo path with a 400 maximum width and an empty
     * photoreference parameter is appended, so callers append the reference value to the end of
     * this string.
     */
    public static final String IMAGE_URL = System.getProperty("winefinder.places.url", "https://maps.googleapis.com/maps/api/place/") + "photo?maxwidth=400&photoreference=";
    public static final String SHARE_URL = "https://share-link.example/invite";
    public static final String RANDOM_ADS = "randomAds";
    public static final String IS_UPLOADED = "isUploaded";
    public static final String FB_ADS_ID = "fb_inter_ads_id";
    public static final String WINE_API_VERSION = "apiVersion";
    public static final String DOCUMENT_ID = "documentId";
}
