// Stand-in for the app's obfuscated name of play-services-wallet's PaymentData (i3.h_2), not served:
// the payment result, whose JSON the app's decompiled callers read as field w.
package i3;

public abstract class h_2 {
    /** The payment data JSON (PaymentData.toJson()). */
    public final String w;

    protected h_2(String json) {
        this.w = json;
    }
}
