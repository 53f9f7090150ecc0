// Stand-in for the app's obfuscated name of androidx.core.os.BundleKt, kotlin.io.TextStreamsKt and zxing's QRCodeWriter (android.support.v4.media.session.a_2): hands on to the served library.
package android.support.v4.media.session;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.io.Reader;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.io.TextStreamsKt;

public final class a_2 {
    private a_2() {
    }

    /** bundleOf */
    @SafeVarargs
    public static Bundle e(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** readLines */
    public static List<String> H(Reader reader) {
        return TextStreamsKt.readLines(reader);
    }

    /** QRCodeWriter.encode with the QR_CODE format */
    public static BitMatrix n(String contents, int width, int height, Map<EncodeHintType, ?> hints)
            throws WriterException {
        return new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, hints);
    }
}
