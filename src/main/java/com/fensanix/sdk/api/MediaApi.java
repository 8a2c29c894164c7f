/*
 * Retrofit endpoints that send a client's file as a multipart part and fetch a file by full URL.
 */
package com.fensanix.sdk.api;

import com.fensanix.sdk.network.response.ApiResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface MediaApi {
    /**
     * Returns the URL the file is served at.
     */
    @Multipart
    @POST("media/{clientId}")
    ApiResponse<String> upload(@Path("clientId") String clientId, @Part MultipartBody.Part file);

    @Streaming
    @GET
    ApiResponse<ResponseBody> download(@Url String url);
}
