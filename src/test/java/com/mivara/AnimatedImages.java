package com.mivara;

import android.content.res.AssetManager.AssetInputStream;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDrawable;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's animated images. Robolectric's legacy ImageDecoder decodes every image to a still
 * bitmap, so an animated GIF never becomes an AnimatedImageDrawable and its end is never told.
 * These shadows keep Robolectric's decoding, mark a GIF of more than one frame animated, and play
 * it on the main looper's clock: started, it ends after the sum of its frame delays, once per
 * repeat (never with an infinite repeat), if it is still shown then. Nothing is drawn. Tests name
 * them in @Config(shadows).
 */
public final class AnimatedImages {
    private AnimatedImages() {}

    /** Play time of one loop, in ms, by the native decoder's id, for the drawable made from it. */
    private static final Map<Long, Long> loopMillisByDecoder = new HashMap<>();

    @Implements(ImageDecoder.class)
    public static class Decoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder createFromAsset(AssetInputStream stream, boolean preferAnimation, ImageDecoder.Source source)
                throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            stream.close();
            byte[] bytes = out.toByteArray();
            ImageDecoder decoder = ImageDecoder_nCreateByteArray(bytes, 0, bytes.length, source);
            long loopMillis = gifLoopMillis(bytes);
            if (preferAnimation && loopMillis >= 0) {
                ReflectionHelpers.setField(decoder, "mAnimated", true);
                loopMillisByDecoder.put(ReflectionHelpers.<Long>getField(decoder, "mNativePtr"), loopMillis);
            }
            return decoder;
        }
    }

    /** Sum of the frame delays of a GIF of more than one frame; -1 for anything else. */
    private static long gifLoopMillis(byte[] b) {
        if (b.length < 13 || b[0] != 'G' || b[1] != 'I' || b[2] != 'F') return -1;
        int i = 13 + ((b[10] & 0x80) != 0 ? 3 << ((b[10] & 7) + 1) : 0);
        int frames = 0;
        long millis = 0;
        while (i < b.length && b[i] != 0x3B) {
            if (b[i] == 0x21) {
                if ((b[i + 1] & 0xFF) == 0xF9) millis += 10L * ((b[i + 4] & 0xFF) | (b[i + 5] & 0xFF) << 8);
                i = skipSubBlocks(b, i + 2);
            } else if (b[i] == 0x2C) {
                frames++;
                int packed = b[i + 9];
                i += 10 + ((packed & 0x80) != 0 ? 3 << ((packed & 7) + 1) : 0);
                i = skipSubBlocks(b, i + 1);
            } else {
                return -1;
            }
        }
        return frames > 1 ? millis : -1;
    }

    private static int skipSubBlocks(byte[] b, int i) {
        while (i < b.length && b[i] != 0) i += (b[i] & 0xFF) + 1;
        return i + 1;
    }

    @Implements(AnimatedImageDrawable.class)
    public static class Drawable extends ShadowDrawable {
        private static long nextId = 1;
        private static final Map<Long, Playing> playing = new HashMap<>();

        private static final class Playing {
            long loopMillis;
            int repeatCount;
            boolean running;
            WeakReference<AnimatedImageDrawable> listener;
            final Handler handler = new Handler(Looper.getMainLooper());
        }

        @Implementation
        protected static long nCreate(long decoder, ImageDecoder imageDecoder, int width, int height, long colorSpace,
                                      boolean extended, Rect crop) {
            Playing p = new Playing();
            Long loopMillis = loopMillisByDecoder.remove(decoder);
            p.loopMillis = loopMillis == null ? 0 : loopMillis;
            long id = nextId++;
            playing.put(id, p);
            return id;
        }

        @Implementation
        protected static boolean nStart(long id) {
            Playing p = playing.get(id);
            if (p.running) return false;
            p.running = true;
            if (p.repeatCount >= 0) {
                p.handler.postDelayed(() -> {
                    // As on a device, where an image plays only while drawn, one no longer shown
                    // (its view gone) never ends.
                    AnimatedImageDrawable drawable = p.listener == null ? null : p.listener.get();
                    if (!p.running || drawable == null || !(drawable.getCallback() instanceof View)
                            || !((View) drawable.getCallback()).isShown()) return;
                    p.running = false;
                    ReflectionHelpers.callStaticMethod(AnimatedImageDrawable.class, "callOnAnimationEnd",
                            ClassParameter.from(WeakReference.class, p.listener));
                }, p.loopMillis * (p.repeatCount + 1));
            }
            return true;
        }

        @Implementation
        protected static boolean nStop(long id) {
            Playing p = playing.get(id);
            boolean was = p.running;
            p.running = false;
            p.handler.removeCallbacksAndMessages(null);
            return was;
        }

        @Implementation
        protected static boolean nIsRunning(long id) {
            return playing.get(id).running;
        }

        @Implementation
        protected static void nSetRepeatCount(long id, int repeatCount) {
            playing.get(id).repeatCount = repeatCount;
        }

        @Implementation
        protected static int nGetRepeatCount(long id) {
            return playing.get(id).repeatCount;
        }

        @Implementation
        protected static void nSetOnAnimationEndListener(long id, WeakReference<AnimatedImageDrawable> listener) {
            playing.get(id).listener = listener;
        }

        @Implementation
        protected static long nDraw(long id, long canvas) {
            return 0;
        }

        @Implementation
        protected static long nGetNativeFinalizer() {
            return 0;
        }

        @Implementation
        protected static long nNativeByteSize(long id) {
            return 0;
        }

        @Implementation
        protected static void nSetAlpha(long id, int alpha) {}

        @Implementation
        protected static int nGetAlpha(long id) {
            return 255;
        }

        @Implementation
        protected static void nSetColorFilter(long id, long filter) {}

        @Implementation
        protected static void nSetMirrored(long id, boolean mirrored) {}

        @Implementation
        protected static void nSetBounds(long id, Rect bounds) {}
    }
}
