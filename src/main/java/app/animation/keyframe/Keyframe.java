/*
 * Holds one animation segment: start and end values, an optional interpolator, and start and end
 * frames, which it turns into 0–1 progress within the composition's frame range. Both progress
 * values are computed on first request and cached in their fields. A keyframe built from a single
 * value has no composition or interpolator, so it is static and spans progress 0 to 1.
 */
package app.animation.keyframe;

import com.airbnb.lottie.LottieComposition;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

public class Keyframe {
  @Nullable public final LottieComposition composition;
  public final Object startValue;
  public Object endValue;
  public final Interpolator interpolator;
  public final float startFrame;
  @Nullable public Float endFrame;

  /**
   * Float.MIN_VALUE marks a progress that has not been computed yet; the getters replace it on
   * first call.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public PointF pathCp1 = null;
  public PointF pathCp2 = null;

  public float startFloat = -3.9876458E6f;
  public float endFloat = -3.9876458E6f;
  public int startInt = 784923401;
  public int endInt = 784923401;

  public Keyframe(LottieComposition composition, @Nullable Object startValue, @Nullable Object endValue,
      Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Constant keyframe with equal start and end values; because composition is null, the getters
   * return 0 and 1 without computing.
   */
  public Keyframe(Object value) {
    composition = null;
    startValue = value;
    endValue = value;
    interpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  /**
   * @return whether this keyframe has no interpolator.
   */
  public final boolean isStatic() {
    return interpolator == null;
  }

  public final float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      // Example: composition frames 0 to 60 and startFrame 15 give (15 - 0) / 60 = 0.25.
      startProgress =
          (startFrame - composition.getStartFrame())
              / (composition.getEndFrame() - composition.getStartFrame());
    }
    return startProgress;
  }

  public final float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      // With no end frame the keyframe runs to the end of the composition.
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        // Example: frames 0 to 60, startFrame 15, endFrame 45: start 0.25 plus 30 / 60 = 0.5 gives
        // 0.75.
        float startProgress = getStartProgress();
        float startToEndFrame = endFrame - startFrame;
        float startToEndProgress =
            startToEndFrame / (composition.getEndFrame() - composition.getStartFrame());
        endProgress = startProgress + startToEndProgress;
      }
    }
    return endProgress;
  }

  @Override
  public final String toString() {
    return "Keyframe{" +
        "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + interpolator +
        '}';
  }
}
