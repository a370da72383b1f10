/*
 * Retrofit interface for the prize server. It has three GETs whose lists come wrapped in a data
 * field, and one form POST that reports on a buy. The paths have no leading slash, so they are
 * resolved under the base URL's path.
 */
package com.ixnoro.playwithprizes.service;

import com.ixnoro.playwithprizes.response.CategoryResponse;
import com.ixnoro.playwithprizes.response.ProductResponse;
import com.ixnoro.playwithprizes.response.WinnerListResponse;
import com.ixnoro.playwithprizes.response.WinnerResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MyService {

    /** The prize server: the setting prizes.url, read at each call, or its address. */
    static String baseUrl() {
        // A test sets this property to a local port before the activity builds its client.
        return System.getProperty("prizes.url", "https://prizes.example/");
    }

    @GET("categories")
    Call<CategoryResponse> getCategories();

    @GET("products")
    Call<ProductResponse> getProducts();

    @GET("winners")
    Call<WinnerListResponse> getWinners();

    @FormUrlEncoded
    @POST("checkWinnerMakingStatus")
    Call<WinnerResponse> checkWinnerMakingStatus(@Field("userId") String userId, @Field("productName") String productName,
                                                 @Field("productPrice") String productPrice);
}
