// Stand-in for Google Pay's AutoResolveHelper (no registry here serves play-services-wallet):
// opens the payment sheet that a task asks for, and reads the status that the sheet's answer carries.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {}

    /** Once the task completes (listeners run on the main thread), starts the sheet it asks for. */
    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(completed -> {
            if (completed.getException() instanceof PaymentsClient.SheetRequired required) {
                activity.startActivityForResult(required.sheet, requestCode);
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}
