// Stand-in for Google Pay's PaymentsClient (no registry here serves play-services-wallet). It
// answers unpaid: no readiness to pay, and a payment only through the sheet, whose answer comes
// back to the activity from outside.
package com.google.android.gms.wallet;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    static final String ACTION_LOAD_PAYMENT_DATA = "com.google.android.gms.wallet.ACTION_LOAD_PAYMENT_DATA";
    static final String EXTRA_REQUEST = "com.google.android.gms.wallet.PaymentDataRequest";
    static final String EXTRA_ENVIRONMENT = "com.google.android.gms.wallet.environment";

    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    /** Fails with the payment sheet to open, which AutoResolveHelper.resolveTask starts. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        Intent sheet = new Intent(ACTION_LOAD_PAYMENT_DATA)
                .putExtra(EXTRA_REQUEST, request.json)
                .putExtra(EXTRA_ENVIRONMENT, environment);
        return Tasks.forException(new SheetRequired(sheet));
    }

    static final class SheetRequired extends ApiException {
        final Intent sheet;

        SheetRequired(Intent sheet) {
            super(new Status(CommonStatusCodes.RESOLUTION_REQUIRED));
            this.sheet = sheet;
        }
    }
}
