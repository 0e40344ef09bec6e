/*
 * Hosts the Capacitor web bridge, registers the native payments plugin and hands every activity
 * result to that plugin's payment handler after the base class has handled it.
 */
package uk.co.garnolia.garnolia;

import android.content.Intent;
import android.os.Bundle;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.PluginHandle;

import uk.co.garnolia.capacitorpluginnativepayments.CapacitorPluginNativePaymentsPlugin;

public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration comes before super.onCreate, which builds the bridge from the plugins
        // registered so far.
        registerPlugin(CapacitorPluginNativePaymentsPlugin.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PluginHandle handle = getBridge().getPlugin("CapacitorPluginNativePayments");
        // If no plugin is registered under that name, or it is another class, the result is not
        // forwarded.
        if (handle != null && handle.getInstance() instanceof CapacitorPluginNativePaymentsPlugin) {
            ((CapacitorPluginNativePaymentsPlugin) handle.getInstance()).handlePaymentActivityResult(requestCode, resultCode, data);
        }
    }
}
