package com.mivara;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDrawable;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The host's animated images. Robolectric's native graphics make an AnimatedImageDrawable of an
 * animated GIF but have no native code to play or draw it, so it never ends and the app, waiting
 * for its end (the lucky draw's cards), stays where it is. These shadows play a GIF of more than
 * one frame, read from the resource that it was decoded from, on the main looper's clock: started,
 * it ends after the sum of its frame delays, once per repeat (never with an infinite repeat), if it
 * is still shown then; it is drawn as its first frame. The driver and the lucky draw's test name
 * both shadows in @Config(shadows).
 */
public final class AnimatedImages {
    private AnimatedImages() {}

    /** The resource's bytes by the native decoder's id, for the drawable made from it. */
    private static final Map<Long, byte[]> bytesByDecoder = new HashMap<>();

    @Implements(className = "android.graphics.ImageDecoder$ResourceSource")
    public static class Decoder {
        @RealObject private ImageDecoder.Source source;

        /** Robolectric's decoder of the resource; the resource read again for the drawable. */
        @Implementation
        protected ImageDecoder createImageDecoder(boolean preferAnimation) throws IOException {
            ImageDecoder decoder = reflector(SourceReflector.class, source).createImageDecoder(preferAnimation);
            Resources resources = ReflectionHelpers.getField(source, "mResources");
            try (InputStream in = resources.openRawResource(ReflectionHelpers.<Integer>getField(source, "mResId"))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                bytesByDecoder.put(ReflectionHelpers.<Long>getField(decoder, "mNativePtr"), out.toByteArray());
            }
            return decoder;
        }
    }

    @ForType(className = "android.graphics.ImageDecoder$ResourceSource")
    interface SourceReflector {
        @Direct
        ImageDecoder createImageDecoder(boolean preferAnimation) throws IOException;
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
            Bitmap firstFrame;
            int repeatCount;
            boolean running;
            WeakReference<AnimatedImageDrawable> listener;
            final Handler handler = new Handler(Looper.getMainLooper());
        }

        @Implementation
        protected static long nCreate(long decoder, ImageDecoder imageDecoder, int width, int height, long colorSpace,
                                      boolean extended, Rect crop) {
            Playing p = new Playing();
            byte[] bytes = bytesByDecoder.remove(decoder);
            if (bytes != null) {
                p.loopMillis = Math.max(0, gifLoopMillis(bytes));
                p.firstFrame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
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

        @RealObject private AnimatedImageDrawable drawable;

        /** Draws the first frame: a person sees the image while it plays. */
        @Implementation
        protected void draw(Canvas canvas) {
            Playing p = playing.get(ReflectionHelpers.<Long>getField(ReflectionHelpers.getField(drawable, "mState"), "mNativePtr"));
            if (p != null && p.firstFrame != null) canvas.drawBitmap(p.firstFrame, null, drawable.getBounds(), null);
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
