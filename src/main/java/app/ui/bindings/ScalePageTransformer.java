/*
 * Narrows each pager page by its distance from centre: scaleX = 0.9 + 0.1 × (1 − |position|), so
 * position 0 gives 1.0, ±1 gives 0.9, and 0.5 gives 0.95.
 */
package app.ui.bindings;

import android.view.View;

import pager.PageTransform;

import com.mivara.ui.custom.HomeHorizontalBannerView;

public final class ScalePageTransformer implements PageTransform {
    @Override
    public final void transformPage(View page, float position) {
        float scale = 1.0F - Math.abs(position);
        float scaleFactor = 0.9F + (scale * 0.1F);
        page.setScaleX(scaleFactor);
    }
}
