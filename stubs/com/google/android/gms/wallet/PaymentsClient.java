// Stand-in for com.google.android.gms.wallet.PaymentsClient (play-services-wallet, not served). Google
// Pay is not rebuilt, so the client answers "not ready to pay".
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(Boolean.FALSE);
    }

    public Wallet.WalletOptions getOptions() {
        return options;
    }
}
