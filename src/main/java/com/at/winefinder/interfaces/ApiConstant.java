/*
 * Holds the drinks API base URL template, which a system property can override, and the relative
 * endpoint paths the Retrofit service binds to.
 */
package com.at.winefinder.interfaces;

public class ApiConstant {

    // API URL

    public static final String WINE_BASE_URL = System.getProperty("winefinder.drinks.url", "https://www.thecocktaildb.com/api/json/%s/%s/");

    public static final String WINE_HOME_API = "filter.php";
    public static final String WINE_DETAILS_API = "lookup.php";
    public static final String WINE_SEARCH_API = "search.php";
}
