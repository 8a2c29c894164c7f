// Stand-in for Google Pay's PaymentDataRequest: the request's JSON, checked to parse.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(PaymentData.checkJson(json));
    }

    public String toJson() {
        return json;
    }
}
