/*
 * Form-encoded POSTs that register a push token for a client and widget, and confirm that a pushed
 * message was delivered.
 */
package com.fensanix.sdk.api;

import com.fensanix.sdk.network.response.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PushApi {
    /**
     * The client id goes in the path; widget id and token go as form fields.
     */
    @FormUrlEncoded
    @POST("push/{clientId}")
    ApiResponse<Void> register(@Path("clientId") String clientId, @Field("widget") String widgetId,
                               @Field("token") String token);

    @FormUrlEncoded
    @POST("push/{clientId}/delivered")
    ApiResponse<Void> confirm(@Path("clientId") String clientId, @Field("id") String messageId);
}
