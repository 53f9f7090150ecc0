/*
 * Binds a list of banner models into RecyclerView rows, each showing either a loaded image or a
 * video thumbnail with a play icon over it. onCreateViewHolder inflates the same banner layout for
 * every row, and onBindViewHolder chooses what to load from the model's item type.
 */
package app.productlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivara.R;
import com.mivara.data.model.BannerModel;

import java.util.List;

public final class BannerAdapter extends RecyclerView.Adapter {
    /**
     * Must hold a List of BannerModel before the adapter is counted or bound, since it is cast on
     * every use; null or another type fails at that cast.
     */
    public Object items;

    @Override
    public final int getItemCount() {
        return ((List) this.items).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        BannerModel bannerModel = (BannerModel) ((List) this.items).get(position);
        // Rows are recycled, so the play icon is hidden first and only shown again for video
        // banners.
        bannerViewHolder.playIcon.setVisibility(8);
        BannerModel.ViewType itemType = bannerModel.getItemType();
        int ordinal = itemType.ordinal();
        if (ordinal == 0) {
            Glide.with(bannerViewHolder.itemView.getContext()).load(bannerModel.getImage()).into(bannerViewHolder.bannerImage);
        } else {
            if (ordinal != 1) {
                return;
            }
            // The value from getYoutube is placed in the thumbnail path, so it must be a bare
            // video id.
            String thumbnailUrl = "https://img.youtube.com/vi/" + bannerModel.getYoutube() + "/maxresdefault.jpg";
            Glide.with(bannerViewHolder.itemView.getContext()).load(thumbnailUrl).into(bannerViewHolder.bannerImage);
            bannerViewHolder.playIcon.setVisibility(0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_banner, viewGroup, false);
        return new BannerViewHolder(view);
    }
}
