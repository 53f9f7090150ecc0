// Stand-in for com.google.android.gms.wallet.PaymentData (play-services-wallet, not served). Google Pay
// is not rebuilt: no payment sheet ever puts one in an intent, so getFromIntent finds none unless an
// intent carries the JSON under EXTRA_PAYMENT_DATA.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData extends i3.h_2 {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private PaymentData(String json) {
        super(json);
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public static PaymentData getFromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return w;
    }
}
