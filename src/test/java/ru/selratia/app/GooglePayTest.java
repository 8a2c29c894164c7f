/*
 * Robolectric tests that drive the GooglePayNative module through the ReactHost script interface,
 * playing the JS side, and check each call's promise result and the events it emits. The billing
 * object fixes what the payments client answers: readiness, a payment, or an error. It also
 * records the last request. Each call goes through run, which settles pending answers before
 * reporting them.
 */
package ru.selratia.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.ReactHost;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.wallet.PaymentsClient;
import com.reactnativenavigation.NavigationApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GooglePayTest {
    /**
     * The request expected below shows where the string arguments land: gateway, gateway merchant
     * id, merchant name and merchant id. The single quotes keep 'My Shop' as one argument.
     */
    private static final String CREATE = "GooglePayNative.createPaymentsClient 3 example gw-merchant-1 'My Shop' merchant-1";
    /**
     * Quoted, so parseArgs keeps the amount as the string "150.00" rather than the number 150, and
     * totalPrice in the request stays "150.00".
     */
    private static final String PAY = "GooglePayNative.makeRequest \"150.00\"";
    private final ReactHost host = ((NavigationApplication) RuntimeEnvironment.getApplication()).getReactHost();
    private final PaymentsClient.Billing billing = PaymentsClient.billing(RuntimeEnvironment.getApplication());

    private String run(String line) {
        ReactHost.Call call = host.run(line);
        // Some answers settle later on the main looper; without idling it, toString would still
        // report "pending".
        shadowOf(Looper.getMainLooper()).idle();
        return call.toString();
    }

    @Test
    public void isAvailableAnswersOnceTheClientIsCreated() {
        assertEquals("GooglePayNative.isAvailable rejected 0: Called isAvailable without creating a PaymentsClient",
                run("GooglePayNative.isAvailable"));
        assertEquals("GooglePayNative.createPaymentsClient resolved null", run(CREATE));
        // The billing side has not been marked ready yet, so the created client answers false.
        assertEquals("GooglePayNative.isAvailable resolved false", run("GooglePayNative.isAvailable"));
        billing.setReady(true);
        assertEquals("GooglePayNative.isAvailable resolved true", run("GooglePayNative.isAvailable"));
    }

    @Test
    public void makeRequestEmitsThePaymentOutcome() {
        Robolectric.buildActivity(MainActivity.class).setup();
        List<String> events = new ArrayList<>();
        host.onEvent((name, data) -> events.add(name + " " + data));
        assertEquals("GooglePayNative.makeRequest rejected 0: Called makeRequest without creating a PaymentsClient", run(PAY));
        run(CREATE);
        // With neither a payment nor an error set on billing, the outcome is the first event,
        // {"canceled":true}.
        run(PAY);
        assertEquals("{\"apiVersion\":2,\"apiVersionMinor\":0,\"allowedPaymentMethods\":[{\"type\":\"CARD\",\"parameters\":"
                + "{\"allowedAuthMethods\":[\"PAN_ONLY\",\"CRYPTOGRAM_3DS\"],\"allowedCardNetworks\":[\"MASTERCARD\",\"VISA\"]},"
                + "\"tokenizationSpecification\":{\"type\":\"PAYMENT_GATEWAY\",\"parameters\":{\"gateway\":\"example\","
                + "\"gatewayMerchantId\":\"gw-merchant-1\"}}}],\"transactionInfo\":{\"totalPrice\":\"150.00\","
                + "\"totalPriceStatus\":\"FINAL\",\"currencyCode\":\"RUB\"},\"merchantInfo\":{\"merchantName\":\"My Shop\","
                + "\"merchantId\":\"merchant-1\"}}", billing.getLastRequest());
        billing.setPayment("{\"apiVersion\":2}");
        // The payment JSON comes back inside "data" as a string, which is why its quotes are
        // escaped in the expected event.
        run(PAY);
        billing.setError(new ApiException("declined"));
        // An ApiException from billing ends in the third event, {"success":false}.
        run(PAY);
        assertEquals(List.of("googlePayPaymentData {\"canceled\":true}",
                "googlePayPaymentData {\"success\":true,\"data\":\"{\\\"apiVersion\\\":2}\"}",
                "googlePayPaymentData {\"success\":false}"), events);
    }
}
