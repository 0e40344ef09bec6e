/*
 * Exercises the launched app's payment plug-in as its web page would, without a device. post sends
 * a JSON message to the bridge's JavaScript interface and runs the plug-in's thread and then the
 * main thread until they are idle. answer reads the reply the bridge last evaluated in the WebView
 * and checks that it belongs to the latest callback id. openSheet and sheetAnswers extend this to
 * the Google Pay sheet: requestPayment starts an activity for result, and the test feeds that
 * activity's result back to settle the pending call.
 */
package uk.co.garnolia.garnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.getcapacitor.MessageHandler;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import uk.co.garnolia.capacitorpluginnativepayments.CapacitorPluginNativePaymentsPlugin;

/** Drives the started app as its web page does: messages to the "androidBridge" handler. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The payload carries no currency, so the GBP asserted later must come from the plug-in
     * itself.
     */
    private static final String PAYMENT = "{\"totalPrice\":\"12.50\",\"merchantId\":\"M-1\",\"gatewayId\":\"G-1\",\"environment\":\"Test\"}";

    private MainActivity activity;
    private ShadowWebView webView;
    /**
     * Pre-incremented on each post, so every message gets a fresh id, and answer rejects a reply
     * left over from an earlier call.
     */
    private int callbackId;

    @Before
    public void start() {
        // Start.launch sets a WebView package before building the activity, so the bridge sees a
        // WebView installed.
        activity = Start.launch();
        webView = shadowOf(activity.getBridge().getWebView());
    }

    /** Posts a call as the web page does and lets the plug-in's thread, then the main thread, run it. */
    private void post(String methodName, String options) {
        ((MessageHandler) webView.getJavascriptInterface("androidBridge")).postMessage("{\"callbackId\":\"" + ++callbackId
                + "\",\"pluginId\":\"CapacitorPluginNativePayments\",\"methodName\":\"" + methodName + "\",\"options\":" + options + "}");
        // Plug-in calls run on the thread named "CapacitorPlugins", so its looper is idled first;
        // threads that are no longer alive are skipped.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().equals("CapacitorPlugins") && looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }
        // The main looper runs last, because the task listeners and the reply's evaluateJavascript
        // are queued there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JSONObject call(String methodName, String options) throws Exception {
        post(methodName, options);
        return answer();
    }

    /** What the bridge last answered the web page through fromNative. */
    private JSONObject answer() throws Exception {
        // Idling again picks up a reply that receiveResult queued after post last idled.
        shadowOf(Looper.getMainLooper()).idle();
        String js = webView.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("window.Capacitor.fromNative("));
        // Strips the "window.Capacitor.fromNative(" prefix and the final ")"; lastIndexOf keeps
        // any parentheses inside the JSON.
        JSONObject answer = new JSONObject(js.substring("window.Capacitor.fromNative(".length(), js.lastIndexOf(')')));
        assertEquals(String.valueOf(callbackId), answer.getString("callbackId"));
        return answer;
    }

    /** Requests a good payment and returns the payment sheet that it opened. */
    private ShadowActivity.IntentForResult openSheet(String options) throws Exception {
        post("requestPayment", options);
        // Consumes the activity-for-result the request started, so the next call sees only later
        // starts.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private JSONObject sheetAnswers(int resultCode, Intent data) throws Exception {
        // Each call opens a new sheet, so every result settles its own requestPayment call.
        shadowOf(activity).receiveResult(openSheet(PAYMENT).intent, resultCode, data);
        return answer();
    }

    @Test
    public void startBuildsTheBridgeWithThePlugin() throws Exception {
        assertTrue(activity.getBridge().getPlugin("CapacitorPluginNativePayments").getInstance() instanceof CapacitorPluginNativePaymentsPlugin);
        assertEquals("http://localhost", webView.getLastLoadedUrl());

        // The request is handed straight to the bridge's local server, which returns the page the
        // WebView would receive.
        WebResourceResponse page = activity.getBridge().getLocalServer().shouldInterceptRequest(new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://localhost/"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        });
        assertTrue(new String(page.getData().readAllBytes(), StandardCharsets.UTF_8).contains("<h1>GarnoLia</h1>"));
    }

    @Test
    public void echoLogsAndReturnsTheValue() throws Exception {
        JSONObject answer = call("echo", "{\"value\":\"hello\"}");
        assertTrue(answer.getBoolean("success"));
        assertEquals("hello", answer.getJSONObject("data").getString("value"));
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("Echo").get(0);
        assertEquals(Log.INFO, log.type);
        assertEquals("hello", log.msg);
    }

    @Test
    public void isGooglePayAvailableAnswersGooglePaysReply() throws Exception {
        JSONObject answer = call("isGooglePayAvailable", "{}");
        assertTrue(answer.getBoolean("success"));
        // PaymentsClient.isReadyToPay always completes with false, so the call succeeds with
        // available false.
        assertFalse(answer.getJSONObject("data").getBoolean("available"));
    }

    @Test
    public void requestPaymentChecksItsInputAndOpensTheSheet() throws Exception {
        // The first input has an empty merchantId and the second lacks totalPrice; both give the
        // same error, so an empty string counts as missing.
        for (String missing : new String[] {"{\"totalPrice\":\"12.50\",\"merchantId\":\"\"}", "{\"merchantId\":\"M-1\"}"}) {
            JSONObject answer = call("requestPayment", missing);
            assertFalse(answer.getBoolean("success"));
            assertEquals("Merchant ID or total price is missing", answer.getJSONObject("error").getString("message"));
        }

        ShadowActivity.IntentForResult sheet = openSheet(PAYMENT);
        assertEquals(101, sheet.requestCode);
        // The request JSON is carried in the sheet intent under PaymentsClient's request extra.
        JSONObject request = new JSONObject(sheet.intent.getStringExtra("com.google.android.gms.wallet.PaymentDataRequest"));
        assertEquals("12.50", request.getJSONObject("transactionInfo").getString("totalPrice"));
        assertEquals("GBP", request.getJSONObject("transactionInfo").getString("currencyCode"));
        assertEquals("M-1", request.getJSONObject("merchantInfo").getString("merchantId"));
        assertEquals("G-1", request.getJSONArray("allowedPaymentMethods").getJSONObject(0)
                .getJSONObject("tokenizationSpecification").getJSONObject("parameters").getString("gatewayMerchantId"));
        // 3 matches WalletConstants.ENVIRONMENT_TEST; the default of 0 would show the extra was
        // absent.
        assertEquals(3, sheet.intent.getIntExtra("com.google.android.gms.wallet.environment", 0));

        // Only the exact "Test" picks the test environment.
        sheet = openSheet(PAYMENT.replace("\"Test\"", "\"test\""));
        // 1 matches WalletConstants.ENVIRONMENT_PRODUCTION.
        assertEquals(1, sheet.intent.getIntExtra("com.google.android.gms.wallet.environment", 0));
    }

    @Test
    public void theSheetsAnswerSettlesThePaymentCall() throws Exception {
        String paymentData = "{\"paymentMethodData\":{\"tokenizationData\":{\"token\":\"tok-1\"}}}";
        JSONObject paid = sheetAnswers(Activity.RESULT_OK, new Intent().putExtra("com.google.android.gms.wallet.PaymentData", paymentData));
        assertTrue(paid.getBoolean("success"));
        // paymentToken holds the whole PaymentData JSON, not just the token inside it.
        assertEquals(paymentData, paid.getJSONObject("data").getString("paymentToken"));

        assertEquals("Payment canceled", sheetAnswers(Activity.RESULT_CANCELED, null).getJSONObject("error").getString("message"));
        // The Status travels under AutoResolveHelper's status extra, and its message follows the
        // "Payment error: " prefix.
        Intent declined = new Intent().putExtra("com.google.android.gms.common.api.AutoResolveHelper.status",
                new Status(CommonStatusCodes.ERROR, "Card declined"));
        assertEquals("Payment error: Card declined",
                sheetAnswers(AutoResolveHelper.RESULT_ERROR, declined).getJSONObject("error").getString("message"));
        // An intent with no status gives getStatusFromIntent null, which yields the fallback
        // message.
        assertEquals("Payment error: Unknown error occurred",
                sheetAnswers(AutoResolveHelper.RESULT_ERROR, new Intent()).getJSONObject("error").getString("message"));
    }

    @Test
    public void aPaymentCallIsSettledOnceAndOtherResultsAreIgnored() throws Exception {
        ShadowActivity.IntentForResult sheet = openSheet(PAYMENT);
        // A second activity for result with request code 7 must not settle the payment call.
        activity.startActivityForResult(new Intent("other"), 7);
        Intent other = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Plants a marker as the last evaluated script, so an unchanged marker shows that no reply
        // was sent.
        activity.getBridge().getWebView().evaluateJavascript("nothing answered", null);

        shadowOf(activity).receiveResult(other, Activity.RESULT_CANCELED, null);
        // RESULT_FIRST_USER + 5 is 6, which is neither RESULT_OK (-1), RESULT_CANCELED (0) nor
        // AutoResolveHelper.RESULT_ERROR (1), so the pending call stays open.
        shadowOf(activity).receiveResult(sheet.intent, Activity.RESULT_FIRST_USER + 5, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("nothing answered", webView.getLastEvaluatedJavascript());

        // This cancel is the first result the call handles, so it settles it.
        shadowOf(activity).receiveResult(sheet.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Payment canceled", answer().getJSONObject("error").getString("message"));
        activity.getBridge().getWebView().evaluateJavascript("nothing answered", null);
        // A repeat of the same result after settling must produce no second reply.
        shadowOf(activity).receiveResult(sheet.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("nothing answered", webView.getLastEvaluatedJavascript());
    }
}
