// Stand-in for the app's obfuscated name of an R8-merged static class placed in com.google.firebase
// (com.google.firebase.b_2): i(...) encodes the order barcode with the served ZXing (Code 128).
package com.google.firebase;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public final class b_2 {
    private b_2() {
    }

    /** MultiFormatWriter().encode(contents, CODE_128, width, height, hints) */
    public static BitMatrix i(String contents, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        return new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, width, height, hints);
    }
}
