/*
 * Fetches the widget's SDK configuration from the server, with the widget id in the path.
 */
package com.fensanix.sdk.api;

import com.fensanix.sdk.network.response.ApiResponse;
import com.fensanix.sdk.network.response.SdkConfig;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SdkApi {
    @GET("widget/{widgetId}/config")
    ApiResponse<SdkConfig> getConfig(@Path("widgetId") String widgetId);
}
