/*
 * Builds the chain each API call follows. A Retrofit instance parses bodies with Moshi, wraps
 * calls in the ApiResponse call adapter (which also takes Schedulers), and sends requests through
 * one OkHttpClient built from a set of interceptors. Each API interface is a Retrofit proxy over
 * that instance.
 */
package com.fensanix.sdk.di.modules;

import android.os.Build;
import android.util.Log;

import com.fensanix.sdk.api.MediaApi;
import com.fensanix.sdk.api.PushApi;
import com.fensanix.sdk.api.SdkApi;
import com.fensanix.sdk.api.TelemetryApi;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.network.response.ApiResponse;
import com.fensanix.sdk.support.async.Schedulers;
import com.squareup.moshi.Moshi;

import java.util.Set;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The SDK's HTTP stack. Requests are made against a placeholder base URL, which the change-URL
 * interceptor points at the server setting of the moment.
 */
@Module
public class NetworkModule {
    @Provides
    public Interceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> Log.d("JivoSdk", message));
        // BASIC logs only request and response lines with code, size and time, not headers or
        // bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    // This method and the next two have their factories kept in this package, so they carry no
    // @Provides: Dagger would write those factories again and fail.
    public Interceptor provideChangeUrlInterceptor(SharedStorage storage) {
        return chain -> {
            // Read on every request, so a changed server URL applies to the next call; HttpUrl.get
            // throws IllegalArgumentException when the stored value is not a valid http or https
            // URL.
            HttpUrl server = HttpUrl.get(storage.getServerUrl());
            // Only scheme, host and port come from the server, while path and query stay, so a
            // request for media/42 keeps that path; a server URL with no explicit port gets its
            // scheme's default, such as 443 for https.
            HttpUrl url = chain.request().url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        };
    }

    public Interceptor provideUserAgentInterceptor() {
        // Built once when the interceptor is made, for example "chat-sdk Android/33"; header()
        // replaces any User-Agent already on the request.
        String userAgent = "chat-sdk Android/" + Build.VERSION.SDK_INT;
        return chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build());
    }

    public OkHttpClient provideOkHttpClient(Set<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, which here is the set's
        // iteration order.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    @Provides
    public Converter.Factory provideConverter(Moshi moshi) {
        return MoshiConverterFactory.create(moshi);
    }

    @Provides
    public ApiResponse.Factory provideResponseFactory(Moshi moshi) {
        return new ApiResponse.Factory(moshi);
    }

    @Provides
    public CallAdapter.Factory provideCallAdapter(Schedulers schedulers, ApiResponse.Factory responseFactory) {
        return new ApiResponse.CallAdapterFactory(schedulers, responseFactory);
    }

    @Provides
    public Retrofit provideJivoRetrofit(OkHttpClient client, Converter.Factory converter, CallAdapter.Factory callAdapter) {
        // Relative paths such as "widget/{widgetId}/config" resolve against this base, so requests
        // leave Retrofit addressed to localhost.
        return new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(client)
                .addConverterFactory(converter)
                .addCallAdapterFactory(callAdapter)
                .build();
    }

    @Provides
    public TelemetryApi provideTelemetryApi(Retrofit retrofit) {
        return retrofit.create(TelemetryApi.class);
    }

    @Provides
    public PushApi providePushApi(Retrofit retrofit) {
        return retrofit.create(PushApi.class);
    }

    @Provides
    public SdkApi provideSdkApi(Retrofit retrofit) {
        return retrofit.create(SdkApi.class);
    }

    @Provides
    public MediaApi provideMediaApi(Retrofit retrofit) {
        return retrofit.create(MediaApi.class);
    }
}
