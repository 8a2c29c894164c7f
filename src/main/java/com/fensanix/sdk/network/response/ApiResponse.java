/*
 * Turns Retrofit calls into ApiResponse values that carry either a body or an error text, so HTTP
 * errors and I/O failures come back as values. CallAdapterFactory takes API methods declared to
 * return ApiResponse, runs each call on the io scheduler and waits for it. Factory builds the
 * result from the Response or from the thrown IOException.
 */
package com.fensanix.sdk.network.response;

import com.fensanix.sdk.support.async.Schedulers;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The outcome of an API call: the body on success, otherwise the error text.
 */
public class ApiResponse<T> {
    private final T body;
    private final String error;

    private ApiResponse(T body, String error) {
        this.body = body;
        this.error = error;
    }

    public boolean isSuccessful() {
        // Success means no error text, so a successful response may still carry a null body.
        return error == null;
    }

    public T getBody() {
        return body;
    }

    public String getError() {
        return error;
    }

    public static class Factory {
        private final JsonAdapter<Map> errorAdapter;

        public Factory(Moshi moshi) {
            errorAdapter = moshi.adapter(Map.class);
        }

        /**
         * An error body {"error": "..."} gives the error text; otherwise the HTTP message does.
         */
        public <T> ApiResponse<T> create(Response<T> response) {
            if (response.isSuccessful()) {
                return new ApiResponse<>(response.body(), null);
            }
            // The default text, e.g. 404 Not Found, is kept when the error body is absent, is not
            // JSON, or has no error key.
            String error = response.code() + " " + response.message();
            try {
                Map<?, ?> body = errorAdapter.fromJson(response.errorBody().string());
                if (body != null && body.get("error") != null) {
                    error = body.get("error").toString();
                }
            } catch (Exception ignored) {
                // not a JSON error body
            }
            return new ApiResponse<>(null, error);
        }

        public <T> ApiResponse<T> create(Throwable throwable) {
            // String.valueOf turns a missing message into the text null, so the error is never
            // null and isSuccessful stays false.
            return new ApiResponse<>(null, String.valueOf(throwable.getMessage()));
        }
    }

    /**
     * Lets API methods return ApiResponse: the call runs on the io scheduler, and the caller gets
     * its outcome.
     */
    public static class CallAdapterFactory extends CallAdapter.Factory {
        private final Schedulers schedulers;
        private final Factory factory;

        public CallAdapterFactory(Schedulers schedulers, Factory factory) {
            this.schedulers = schedulers;
            this.factory = factory;
        }

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != ApiResponse.class) {
                // Returning null lets Retrofit try its other adapter factories for this return
                // type.
                return null;
            }
            // The type argument, e.g. String for ApiResponse<String>, is what the converters
            // decode the body into.
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, ApiResponse<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public ApiResponse<Object> adapt(Call<Object> call) {
                    // join blocks the calling thread until the io scheduler finishes, so calling
                    // an API method is synchronous. Only IOException becomes an error response; a
                    // runtime exception inside execute reaches the caller wrapped in a
                    // CompletionException.
                    return CompletableFuture.supplyAsync(() -> execute(call), schedulers.io()).join();
                }
            };
        }

        private ApiResponse<Object> execute(Call<Object> call) {
            try {
                return factory.create(call.execute());
            } catch (IOException e) {
                return factory.create(e);
            }
        }
    }
}
