// Stand-in for Google Pay's IsReadyToPayRequest: the request's JSON, checked to parse.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(PaymentData.checkJson(json));
    }

    public String toJson() {
        return json;
    }
}
