// Stand-in for Google Pay's WalletConstants (no registry here serves play-services-wallet):
// the constants that the payments plug-in uses.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;
    public static final int PAYMENT_METHOD_CARD = 1;
    public static final int PAYMENT_METHOD_TOKENIZED_CARD = 2;

    private WalletConstants() {}
}
