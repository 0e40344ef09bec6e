/*
 * Logs a string under the Echo tag and returns it unchanged.
 */
package uk.co.garnolia.capacitorpluginnativepayments;

import android.util.Log;

public class CapacitorPluginNativePayments {

    public String echo(String value) {
        Log.i("Echo", String.valueOf(value));
        return value;
    }
}
