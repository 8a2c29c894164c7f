/*
 * Bridges the React Native JavaScript side to the Wallet payments API. JavaScript must first call
 * createPaymentsClient, which stores the gateway and merchant settings and builds the single
 * PaymentsClient; until then isAvailable and makeRequest reject. Both build Wallet JSON requests
 * through a chain of private builder methods that read those stored fields. makeRequest hands the
 * payment sheet to an activity. The outcome comes back through the activity listener registered in
 * the constructor, which sends it to JavaScript as a "googlePayPaymentData" event rather than
 * through the call's promise.
 */
package ru.selratia.app;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePay extends ReactContextBaseJavaModule {

    private String gateway;
    private String gatewayMerchantId;
    private String merchantName;
    private String merchantId;
    private int environment;
    /**
     * Tags the loadPaymentData activity result so the listener can pick it out from other
     * activities' results; makeRequest and onActivityResult must use this same value.
     */
    private int LOAD_PAYMENT_DATA_REQUEST_CODE = 8778;
    private ReactApplicationContext reactContext = null;
    private PaymentsClient mPaymentsClient;

    public GooglePay(ReactApplicationContext context) {
        super(context);
        reactContext = context;
        // mActivityEventListener is already set here, because Java runs field initializers right
        // after super(context); registering before any makeRequest lets the payment sheet's result
        // reach it.
        context.addActivityEventListener(mActivityEventListener);
    }

    @Override
    public String getName() {
        // JavaScript finds this module in NativeModules under this name.
        return "GooglePayNative";
    }

    /**
     * Turns each payment activity result into one event map: success with the payment data JSON on
     * OK; success false on null data or the helper's error code; canceled on RESULT_CANCELED. Any
     * other result code emits nothing.
     */
    private final ActivityEventListener mActivityEventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            // Results carrying other request codes are ignored.
            if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE) {
                WritableNativeMap result = new WritableNativeMap();

                switch (resultCode) {

                    case Activity.RESULT_OK:
                        // The null check below handles an intent that yields no payment data.
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        if (paymentData == null) {
                            result.putBoolean("success", false);
                            Log.i(reactContext.getPackageName(), "payment data is null");
                            reactContext
                                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                                    .emit("googlePayPaymentData", result);
                            // Returns instead of breaking so the success event below is not
                            // emitted as well.
                            return;
                        }
                        result.putBoolean("success", true);
                        result.putString("data", paymentData.toJson());

                        reactContext
                                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                                .emit("googlePayPaymentData", result);
                        break;

                    case Activity.RESULT_CANCELED:
                        // The cancel map has no "success" key, so JavaScript must test "canceled"
                        // separately.
                        result.putBoolean("canceled", true);

                        reactContext
                                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                                .emit("googlePayPaymentData", result);
                        break;

                    case AutoResolveHelper.RESULT_ERROR:
                        result.putBoolean("success", false);
                        reactContext
                                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                                .emit("googlePayPaymentData", result);
                        break;
                }
            }
        }
    };

    /**
     * Every request starts from apiVersion 2, minor 0; returning null on JSONException lets
     * callers give up early.
     */
    private JSONObject getBaseRequest() {
        try {
            return new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Payment gateway tokenization, filled from the gateway and gatewayMerchantId that
     * createPaymentsClient saved.
     */
    private JSONObject getTokenizationSpecification() {
        try {
            JSONObject tokenizationSpecification = new JSONObject();
            tokenizationSpecification.put("type", "PAYMENT_GATEWAY");
            tokenizationSpecification.put(
                    "parameters",
                    new JSONObject()
                            .put("gateway", gateway)
                            .put("gatewayMerchantId", gatewayMerchantId));

            return tokenizationSpecification;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Only these two card networks are offered on the payment sheet.
     */
    private JSONArray getAllowedCardNetworks() {
        return new JSONArray()
                .put("MASTERCARD")
                .put("VISA");
    }

    private JSONArray getAllowedCardAuthMethods() {
        return new JSONArray()
                .put("PAN_ONLY")
                .put("CRYPTOGRAM_3DS");
    }

    /**
     * Card method without tokenization, used alone for the readiness check and as the base of the
     * full payment request.
     */
    private JSONObject getBaseCardPaymentMethod() {
        try {
            JSONObject cardPaymentMethod = new JSONObject();
            cardPaymentMethod.put("type", "CARD");
            cardPaymentMethod.put(
                    "parameters",
                    new JSONObject()
                            .put("allowedAuthMethods", getAllowedCardAuthMethods())
                            .put("allowedCardNetworks", getAllowedCardNetworks()));

            return cardPaymentMethod;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Adds tokenization on top of a freshly built base card method, so the object used by the
     * readiness request is not altered.
     */
    private JSONObject getCardPaymentRequestMethod() {
        try {
            JSONObject cardPaymentMethod = getBaseCardPaymentMethod();
            cardPaymentMethod.put("tokenizationSpecification", getTokenizationSpecification());
            return cardPaymentMethod;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Readiness JSON: the base version fields plus a one-element allowedPaymentMethods array
     * holding the card method without tokenization; null if the base request could not be built.
     */
    public JSONObject getIsReadyToPayRequest() {
        try {
            JSONObject isReadyToPayRequest = getBaseRequest();
            if (isReadyToPayRequest == null) {
                return null;
            }
            isReadyToPayRequest.put("allowedPaymentMethods", new JSONArray().put(getBaseCardPaymentMethod()));
            return isReadyToPayRequest;

        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Full request: the base version fields, one card method with tokenization, and the caller's
     * transaction and merchant info; null if the base request failed.
     */
    private JSONObject getPaymentDataRequest(JSONObject transactionInfo, JSONObject merchantInfo) {

        try {
            JSONObject paymentDataRequest = getBaseRequest();
            if (paymentDataRequest == null) {
                return null;
            }
            paymentDataRequest.put(
                    "allowedPaymentMethods", new JSONArray().put(getCardPaymentRequestMethod()));
            paymentDataRequest.put("transactionInfo", transactionInfo);

            paymentDataRequest.put("merchantInfo", merchantInfo);


            return paymentDataRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    @ReactMethod
    private void isAvailable(Promise promise) {
        ReactApplicationContext context = getReactApplicationContext();
        // The client exists only after createPaymentsClient, so a missing client is rejected
        // rather than answered false.
        if (mPaymentsClient == null) {
            Log.e(context.getPackageName(), "Called isAvailable without creating a PaymentsClient");
            promise.reject("0", "Called isAvailable without creating a PaymentsClient");
            return;
        }

        try {
            JSONObject isReadyToPayRequest = getIsReadyToPayRequest();
            // A failed JSON build counts as "not available" rather than as an error.
            if (isReadyToPayRequest == null) {
                promise.resolve(false);
                return;
            }
            IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayRequest.toString());

            Task<Boolean> task = mPaymentsClient.isReadyToPay(request);
            // Resolves later with the readiness flag; an ApiException from the task also resolves
            // false, so this promise rejects only for a missing client.
            task.addOnCompleteListener(
                    new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(Task<Boolean> task) {
                            try {
                                boolean result = task.getResult(ApiException.class);
                                promise.resolve(result);
                            } catch (ApiException exception) {
                                Log.e(context.getPackageName(), "exception", exception);
                                promise.resolve(false);
                            }
                        }
                    });
        } catch (Exception e) {
            // Any other exception, for example from parsing the JSON, likewise resolves false.
            Log.e(context.getPackageName(), "exception", e);
            promise.resolve(false);
        }
    }

    @ReactMethod
    public void createPaymentsClient(int environment, String gateway, String gatewayMerchantId, String merchantName, String merchantId, Promise promise) {
        // Later calls keep the first client and its settings, ignore the new arguments and still
        // resolve.
        if (mPaymentsClient != null) {
            Log.w(reactContext.getPackageName(), "paymentsClient is already initialized");
            promise.resolve(null);
            return;
        }

        this.gateway = gateway;
        this.gatewayMerchantId = gatewayMerchantId;
        this.merchantName = merchantName;
        this.merchantId = merchantId;
        // Values other than these two constants, such as an unset or mistyped number from
        // JavaScript, fall back to production rather than failing.
        if (environment != WalletConstants.ENVIRONMENT_PRODUCTION && environment != WalletConstants.ENVIRONMENT_TEST) {
            this.environment = WalletConstants.ENVIRONMENT_PRODUCTION;
        } else {
            this.environment = environment;
        }
        Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder().setEnvironment(this.environment).build();

        // One client per module instance; the other methods check whether this field is set.
        mPaymentsClient = Wallet.getPaymentsClient(reactContext, walletOptions);
        promise.resolve(null);
    }

    @ReactMethod
    public void makeRequest(String totalPrice, Promise promise) {
        ReactApplicationContext context = getReactApplicationContext();

        if (mPaymentsClient == null) {
            Log.e(context.getPackageName(), "Called makeRequest without creating a PaymentsClient");
            promise.reject("0", "Called makeRequest without creating a PaymentsClient");
            return;
        }

        try {
            JSONObject transactionInfo = new JSONObject();
            // totalPrice is passed on as the string JavaScript sent, with status FINAL and a fixed
            // RUB currency.
            transactionInfo.put("totalPrice", totalPrice);
            transactionInfo.put("totalPriceStatus", "FINAL");
            transactionInfo.put("currencyCode", "RUB");
            JSONObject merchantInfo = new JSONObject();
            // merchantName and merchantId are the values stored by createPaymentsClient.
            merchantInfo.put("merchantName", merchantName);
            merchantInfo.put("merchantId", merchantId);

            JSONObject paymentDataRequestJson = getPaymentDataRequest(transactionInfo, merchantInfo);
            // If the request builder returned null, toString throws, and the catch below turns
            // that into a rejection.
            PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString());

            Task<PaymentData> task = mPaymentsClient.loadPaymentData(request);
            // resolveTask shows the payment sheet on the current activity when needed and delivers
            // its result to onActivityResult under LOAD_PAYMENT_DATA_REQUEST_CODE, so the outcome
            // reaches JavaScript as the event.
            AutoResolveHelper.resolveTask(
                    task, context.getCurrentActivity(), LOAD_PAYMENT_DATA_REQUEST_CODE);
        } catch (Exception exception) {
            Log.e(context.getPackageName(), "exception", exception);
            // Only failures while building or sending the request reject this promise.
            promise.reject("0", exception.getMessage());
        }
    }
}
