/*
 * Click handler that passes a banner's redirect URL to DeepLinkManager, with the host adapter's
 * context and an external flag read at click time.
 */
package app.productlist;

import android.content.Context;
import android.view.View;

import com.mivara.helper.DeepLinkManager;

public final class BannerClickListener implements View.OnClickListener {
    public final Boolean external;
    public final ProductListAdapter host;
    public final String redirectUrl;

    public BannerClickListener(ProductListAdapter productListAdapter, String str, Boolean bool) {
        this.host = productListAdapter;
        this.redirectUrl = str;
        this.external = bool;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        DeepLinkManager deepLinkManager = DeepLinkManager.INSTANCE;
        // The context is fetched from the host on each click rather than stored.
        Context context = this.host.getContext();
        Boolean bool = this.external;
        // A null external flag is passed on as false.
        deepLinkManager.bannerRedirection(context, this.redirectUrl, bool != null ? bool.booleanValue() : false);
    }
}
