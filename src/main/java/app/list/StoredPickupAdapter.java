/*
 * Binds stored pickup rows. Each item's title goes into tvTitle, and the row's delete icon gets a
 * new id from View.generateViewId on every bind.
 */
package app.list;

import P.G_2;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivara.R;
import com.mivara.data.api.response.ListStoredPickupsResponse;

import java.util.List;
import java.util.WeakHashMap;

import G1.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class StoredPickupAdapter extends e_2 {

    public int position;

    public StoredPickupAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void r(BaseViewHolder baseViewHolder, Object obj) {
        ListStoredPickupsResponse.Data data = (ListStoredPickupsResponse.Data) obj;
        Intrinsics.checkNotNullParameter(data, "item");
        baseViewHolder.setText(R.id.tvTitle, data.getTitle());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.imgDelete);
        WeakHashMap weakHashMap = G_2.a;
        // After the first bind the icon no longer carries R.id.imgDelete, so findViewById with
        // that id in this row does not return it.
        imageView.setId(View.generateViewId());
    }
}
