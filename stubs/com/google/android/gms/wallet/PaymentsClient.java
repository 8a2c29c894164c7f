// Stand-in for Google Pay's PaymentsClient: a billing service that answers unpaid (not ready to pay, payment
// sheet canceled) unless a test sets otherwise through billing(context).
package com.google.android.gms.wallet;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.WeakHashMap;

public class PaymentsClient {
    private static final Map<Context, Billing> BILLINGS = new WeakHashMap<>();
    private final Billing billing;

    PaymentsClient(Context context) {
        billing = billing(context);
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        billing.lastRequest = request.toJson();
        return billing.error != null ? Task.forException(billing.error) : Task.forResult(billing.ready);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        billing.lastRequest = request.toJson();
        if (billing.error != null) {
            return Task.forException(billing.error);
        }
        return billing.payment != null ? Task.forResult(billing.payment) : Task.forCanceled();
    }

    // The stand-in's state for the application of this context (each test's application starts unpaid).
    public static synchronized Billing billing(Context context) {
        Context app = context.getApplicationContext();
        Billing billing = BILLINGS.get(app);
        if (billing == null) {
            billing = new Billing();
            BILLINGS.put(app, billing);
        }
        return billing;
    }

    public static final class Billing {
        private boolean ready;
        private PaymentData payment;
        private ApiException error;
        private String lastRequest;

        public Billing setReady(boolean ready) {
            this.ready = ready;
            return this;
        }

        // The payer completes the payment sheet with this PaymentData JSON (null: cancels it again).
        public Billing setPayment(String paymentDataJson) {
            payment = paymentDataJson == null ? null : PaymentData.fromJson(paymentDataJson);
            error = null;
            return this;
        }

        // Both calls fail with this error (null: no error).
        public Billing setError(ApiException error) {
            this.error = error;
            payment = null;
            return this;
        }

        // The JSON of the last request received, or null.
        public String getLastRequest() {
            return lastRequest;
        }
    }
}
