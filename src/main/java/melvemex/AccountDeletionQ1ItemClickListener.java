/*
 * One click listener serves three unrelated uses, told apart by kind. Both target and position
 * change meaning with kind. Kind 0 toggles a checkbox in a list. Kind 1 reports a banner click to
 * the home banner adapter's listener. Every other kind opens a zoom dialog for the clicked
 * banner's image.
 */
package melvemex;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.S_2;

import adapters.BannerAdapter;
import adapters.BannerClickListener;
import adapters.HomeBannerAdapter;
import cn.refactor.library.SmoothCheckBox;

import com.mivara.data.model.BannerModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.HorizontalBannerView;
import com.mivara.ui.dialog.ZoomImageDialogFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionQ1Fragment;

import app.adapter.ProxyAdapter;
import kotlin.reflect.KProperty;

import java.util.ArrayList;

public final class AccountDeletionQ1ItemClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Declared as Object because its real type depends on kind: an ArrayList of SmoothCheckBox for
     * 0, HomeBannerAdapter for 1, and BannerAdapter otherwise. A wrong pairing throws
     * ClassCastException in onClick.
     */
    public final Object target;
    /**
     * For kind 0 this is a list index; for the banner kinds it is an adapter position that is
     * reduced modulo the item count.
     */
    public final int position;

    public AccountDeletionQ1ItemClickListener(Object obj, int position, int kind) {
        this.kind = kind;
        this.target = obj;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int index;
        int kind = this.kind;
        Object obj = this.target;
        int position = this.position;
        switch (kind) {
            case 0:
                // static read that makes sure the fragment class is initialised
                // target is a list of SmoothCheckBox. position must be a valid index into it, and
                // the box there is flipped.
                ArrayList list = (ArrayList) obj;
                ((SmoothCheckBox) list.get(position)).setChecked(!((SmoothCheckBox) list.get(position)).I);
                return;
            case 1:
                HomeBannerAdapter homeBannerAdapter = (HomeBannerAdapter) obj;
                BannerClickListener bannerClickListener = homeBannerAdapter.bannerClickListener;
                // If no banner click listener is set, the click is ignored.
                if (bannerClickListener != null) {
                    // Wrapping by the item count maps any position back to a real item; for
                    // example, with 3 items, position 7 gives index 1. The items list must not be
                    // empty, because position % 0 throws ArithmeticException.
                    index = position % homeBannerAdapter.items.size();
                    bannerClickListener.onBannerClick(index);
                    return;
                }
                return;
            default:
                BannerAdapter bannerAdapter = (BannerAdapter) obj;
                ProxyAdapter proxyAdapter = bannerAdapter.proxy;
                // Without a proxy, the click does nothing.
                if (proxyAdapter != null) {
                    index = position % bannerAdapter.items.size();
                    // The image URL is read from the HorizontalBannerView's own adapter at the
                    // wrapped index, not from bannerAdapter. For example, with 4 items, position 9
                    // reads item 1.
                    HorizontalBannerView horizontalBannerView = (HorizontalBannerView) proxyAdapter.value;
                    String imageUrl = ((BannerModel) horizontalBannerView.getAdapter().items.get(index)).getImage();
                    Context context = horizontalBannerView.getContext();
                    FragmentActivity contextActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                    // Logs the URL and the result of the activity cast before any check, so a null
                    // in either one shows up in the log.
                    ExtensionsKt.log(proxyAdapter, "url : " + imageUrl + " , context as? FragmentActivity : " + contextActivity);
                    Context context2 = horizontalBannerView.getContext();
                    FragmentActivity activity = context2 instanceof FragmentActivity ? (FragmentActivity) context2 : null;
                    // The zoom dialog opens only when the view's context is a FragmentActivity and
                    // the banner has an image URL; otherwise the click ends silently.
                    if (activity != null && imageUrl != null) {
                        ZoomImageDialogFragment zoomImageDialog = new ZoomImageDialogFragment();
                        Bundle bundle = new Bundle();
                        // The URL goes into the dialog's argument Bundle under the key url.
                        bundle.putString("url", imageUrl);
                        zoomImageDialog.Z(bundle);
                        S_2 supportFragmentManager = activity.q();
                        ViewExtensionsKt.showWithTag(zoomImageDialog, supportFragmentManager);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
