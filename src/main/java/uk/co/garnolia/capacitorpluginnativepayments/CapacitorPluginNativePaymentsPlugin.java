/*
 * Exposes Google Pay wallet calls to a Capacitor web layer: an availability check, an echo test
 * and a card payment request. load caches the host activity, and both wallet calls pass it to
 * createPaymentsClient, which picks the test or production environment from the caller's
 * environment argument. requestPayment keeps the call in currentCall, builds a Google Pay API v2
 * request and hands the load task to AutoResolveHelper under request code 101. The outcome comes
 * back later through handlePaymentActivityResult, which resolves or rejects currentCall and then
 * clears it, so only one payment call is pending at a time.
 */
package uk.co.garnolia.capacitorpluginnativepayments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request code registered with Capacitor here has the same value as
 * LOAD_PAYMENT_DATA_REQUEST_CODE.
 */
@CapacitorPlugin(name = "CapacitorPluginNativePayments", requestCodes = {101})
public class CapacitorPluginNativePaymentsPlugin extends Plugin {

    // Passed to AutoResolveHelper.resolveTask and checked again in handlePaymentActivityResult to
    // pick out the result of this payment flow.
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 101;
    private static final String TAG = "CapacitorPayments";
    private CapacitorPluginNativePayments implementation = new CapacitorPluginNativePayments();

    // Set once in load; requestPayment rejects its call while this is still null.
    private Activity activity;
    // Reassigned on every isGooglePayAvailable call; requestPayment builds its own local client
    // instead of reading this field.
    private PaymentsClient paymentsClient;
    // The payment call awaiting an activity result; a new requestPayment replaces any earlier one,
    // and each settling branch of handlePaymentActivityResult sets it back to null.
    private PluginCall currentCall;
    private String merchantId;

    @Override
    public void load() {
        // Capacitor calls load when the plugin is set up, so the activity captured here is the one
        // both wallet calls later use.
        activity = getActivity();
    }
    
    // Resolves with an available flag saying whether card or tokenized-card payments can be made
    // in the requested environment.
    @PluginMethod
    public void isGooglePayAvailable(final PluginCall call) {
        paymentsClient = createPaymentsClient(activity, call.getString("environment"));
        IsReadyToPayRequest request = IsReadyToPayRequest.newBuilder()
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .build();

        paymentsClient.isReadyToPay(request).addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                try {
                    // getResult(ApiException.class) rethrows a failed task as ApiException so it
                    // reaches the catch; a false answer still resolves normally, with available
                    // set to false.
                    boolean result = task.getResult(ApiException.class);
                    JSObject ret = new JSObject();
                    ret.put("available", result);
                    call.resolve(ret);
                } catch (ApiException exception) {
                    call.reject("Error checking if ready to pay", exception);
                }
            }
        });
    }
    
    @PluginMethod
    public void echo(PluginCall call) {
        String value = call.getString("value");

        JSObject ret = new JSObject();
        // A missing value is logged as the text null by the helper and returned as null.
        ret.put("value", implementation.echo(value));
        call.resolve(ret);
    }

    // Validates the arguments and launches the payment sheet; the call is not resolved here but
    // later, in handlePaymentActivityResult.
    @PluginMethod
    public void requestPayment(final PluginCall call) {
        // Stored so handlePaymentActivityResult can answer this call once the payment sheet
        // returns.
        currentCall = call;

        if (activity == null) {
            call.reject("Activity is null");
            return;
        }

        String totalPrice = call.getString("totalPrice");
        String merchantId = call.getString("merchantId");
        String env = call.getString("environment");
        String gatewayId = call.getString("gatewayId");

        // TextUtils.isEmpty counts both null and "" as missing. The environment value is not
        // checked here.
        if (TextUtils.isEmpty(merchantId) || TextUtils.isEmpty(totalPrice)) {
            call.reject("Merchant ID or total price is missing");
            return;
        }
        if (TextUtils.isEmpty(gatewayId)) {
            call.reject("Gateway ID is missing");
            return;
        }

        // A fresh client per request, built on the activity cached in load.
        PaymentsClient paymentsClient = createPaymentsClient(activity, env);

        // Caller-supplied values are quoted so they cannot alter the JSON structure
        String paymentRequestJson = "{"
                + "\"apiVersion\": 2,"
                + "\"apiVersionMinor\": 0,"
                + "\"allowedPaymentMethods\": ["
                + "  {"
                + "    \"type\": \"CARD\","
                + "    \"parameters\": {"
                + "      \"allowedAuthMethods\": [\"PAN_ONLY\", \"CRYPTOGRAM_3DS\"],"
                + "      \"allowedCardNetworks\": [\"VISA\", \"MASTERCARD\"],"
                + "      \"billingAddressRequired\": true,"
                + "      \"billingAddressParameters\": {"
                + "        \"format\": \"FULL\","
                + "        \"phoneNumberRequired\": true"
                + "      }"
                + "    },"
                + "    \"tokenizationSpecification\": {"
                + "      \"type\": \"PAYMENT_GATEWAY\","
                + "      \"parameters\": {"
                + "        \"gateway\": \"barclayssmartpayadvance\","
                + "        \"gatewayMerchantId\": " + JSONObject.quote(gatewayId)
                + "      }"
                + "    }"
                + "  }"
                + "],"
                + "\"transactionInfo\": {"
                + "  \"totalPrice\":" + JSONObject.quote(totalPrice) + ","
                + "  \"totalPriceStatus\": \"FINAL\","
                + "  \"currencyCode\": \"GBP\""
                + "},"
                + "\"merchantInfo\": {"
                + "  \"merchantId\": " + JSONObject.quote(merchantId) + ","
                + "  \"merchantName\": \"IRIS GarnoLia\""
                + "}"
                + "}";

        // Parsing the built text first means malformed JSON fails here with JSONException and
        // rejects the call; toString then serializes it again for PaymentDataRequest.fromJson. For
        // example, totalPrice 12.50 ends up as the quoted string "12.50" in transactionInfo.
        try {
            JSONObject paymentDataRequest = new JSONObject(paymentRequestJson);
            PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequest.toString());

            // resolveTask shows the Google Pay sheet when needed and reports the outcome as an
            // activity result carrying code 101; nothing is resolved until that result arrives.
            AutoResolveHelper.resolveTask(
                paymentsClient.loadPaymentData(request),
                activity,
                LOAD_PAYMENT_DATA_REQUEST_CODE
            );
        } catch (JSONException e) {
            e.printStackTrace();
            call.reject("Payment request failed: " + e.getMessage());
        }
    }

    // Returns a wallet client bound to the given activity and set to the chosen environment.
    private PaymentsClient createPaymentsClient(Activity activity, String env) {
        int networkEnvironment;

        // The match is exact and case-sensitive: "Test" selects the test environment, while
        // "test", null or any other value selects production.
        if("Test".equals(env))
        {
            networkEnvironment = WalletConstants.ENVIRONMENT_TEST;
        } else {
            networkEnvironment = WalletConstants.ENVIRONMENT_PRODUCTION;
        }

        return Wallet.getPaymentsClient(
            activity,
            new Wallet.WalletOptions.Builder()
                .setEnvironment(networkEnvironment)
                .build()
        );
    }

    // Settles the stored call from the activity result: OK resolves with the payment data, cancel
    // and error reject it, and other result codes or request codes are ignored.
    public void handlePaymentActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // getFromIntent reads the payment data from the result intent; its full JSON
                    // response goes back to the web layer under the paymentToken key.
                    PaymentData paymentData = PaymentData.getFromIntent(data);
                    String paymentToken = paymentData.toJson();
                    JSObject ret = new JSObject();
                    ret.put("paymentToken", paymentToken);
                    // A null currentCall means no request is pending, so the result is dropped.
                    if (currentCall != null) {
                        currentCall.resolve(ret);
                        currentCall = null;
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    if (currentCall != null) {
                        currentCall.reject("Payment canceled");
                        currentCall = null;
                    }
                    break;
                case AutoResolveHelper.RESULT_ERROR:
                    // The Status in the intent supplies the error text; without one the call is
                    // rejected with "Payment error: Unknown error occurred".
                    Status status = AutoResolveHelper.getStatusFromIntent(data);
                    String errorMessage = (status != null) ? status.getStatusMessage() : "Unknown error occurred";
                    if (currentCall != null) {
                        currentCall.reject("Payment error: " + errorMessage);
                        currentCall = null;
                    }
                    break;
            }
        }
    }
}
