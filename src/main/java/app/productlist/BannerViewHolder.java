/*
 * Holds the banner image and play icon views, looked up once from the inflated banner row.
 */
package app.productlist;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivara.R;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView bannerImage;
    public final ImageView playIcon;

    public BannerViewHolder(View view) {
        super(view);
        // The layout must contain both ids as ImageViews, or the cast fails when the holder is
        // built.
        View bannerView = view.findViewById(R.id.bivBanner);
        this.bannerImage = (ImageView) bannerView;
        View playView = view.findViewById(R.id.ivPlay);
        this.playIcon = (ImageView) playView;
    }
}
