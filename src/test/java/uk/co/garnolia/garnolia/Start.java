package uk.co.garnolia.garnolia;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.getcapacitor.Bridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app in its host: Robolectric launches MainActivity, the launcher activity, and this
 * prints what started. Run it with {@code mvn test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Launches MainActivity as Android does, with a Chromium WebView installed, as a device has. */
    static MainActivity launch() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.6099.230";
        ShadowWebView.setCurrentWebViewPackage(webView);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void start() {
        Bridge bridge = launch().getBridge();
        System.out.println("Started MainActivity: the bridge loaded "
                + shadowOf(bridge.getWebView()).getLastLoadedUrl() + " and registered the plug-in "
                + bridge.getPlugin("CapacitorPluginNativePayments").getInstance().getClass().getName());
    }
}
