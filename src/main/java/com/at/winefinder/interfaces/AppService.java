/*
 * Declares Retrofit calls: three drink endpoints whose paths come from ApiConstant, and two place
 * endpoints with literal paths. Each method returns an unexecuted Call that the caller must
 * execute or enqueue. Every argument is sent as a query parameter under the name in its
 * annotation.
 */
package com.at.winefinder.interfaces;

import com.at.winefinder.model.ShopsDetailsRespBean;
import com.at.winefinder.model.ShopsRespBean;
import com.at.winefinder.model.WineDetailsResp;
import com.at.winefinder.model.WineListResp;
import com.at.winefinder.model.WineSearchResp;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppService {

    // ------ Wine Details --------

    @GET(ApiConstant.WINE_HOME_API)
    Call<WineListResp> getDrinks(@Query("a") String type);

    /**
     * Looks up one drink by the id passed as the i parameter.
     */
    @GET(ApiConstant.WINE_DETAILS_API)
    Call<WineDetailsResp> getWineDetails(@Query("i") String wineID);

    @GET(ApiConstant.WINE_SEARCH_API)
    Call<WineSearchResp> searchWineList(
            @Query("s") String wineName);


    // ------ Wine Shops details --------

    @GET("nearbysearch/json?")
    Call<ShopsRespBean> getPlaceList(@Query("location") String location, @Query("radius") String radius,
                                     @Query("type") String placeType,
                                     @Query("key") String apikey
    );

    @GET("details/json?")
    Call<ShopsDetailsRespBean> getPlaceDetails(@Query("placeid") String placeid,
                                               @Query("key") String apikey
    );

}
