// Stand-in for Google Pay's PaymentData: the payment's JSON, carried in the result Intent.
package com.google.android.gms.wallet;

import android.content.Intent;

import org.json.JSONObject;
import org.json.JSONTokener;

public final class PaymentData {
    static final String EXTRA = "com.google.android.gms.wallet.PaymentData";
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(checkJson(json));
    }

    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }

    // Returns json if it holds exactly one JSON object, else throws IllegalArgumentException.
    static String checkJson(String json) {
        try {
            JSONTokener tokener = new JSONTokener(json);
            if (tokener.nextValue() instanceof JSONObject && tokener.nextClean() == 0) {
                return json;
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("malformed JSON: " + json, e);
        }
        throw new IllegalArgumentException("not one JSON object: " + json);
    }
}
