/*
 * Binds one accessory category row by setting its heading and building a nested accessory list
 * inside the row's own RecyclerView. Each bind creates a fresh AccessoryAdapter from three values:
 * whether the layout is not square, the layout string and the shared host. It then swaps the
 * layout manager and spacing decoration to match the layout. Last, it fills the new adapter with
 * the category's accessories.
 */
package app.renlerix;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseItemAdapter;
import app.model.params.AccessoryHost;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivara.R;
import com.mivara.data.api.model.AccessoryModel;
import com.mivara.data.api.response.AccessoryCategoriesResponse;
import com.mivara.helper.decoration.AccessoryMarginItemDecoration;
import com.mivara.helper.decoration.GridSpacingItemDecoration;
import com.mivara.helper.extension.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AccessoryCategoryAdapter
        extends BaseItemAdapter {

    /**
     * Host handed to every nested AccessoryAdapter created in convert.
     */
    public final AccessoryHost host;

    public AccessoryCategoryAdapter(AccessoryHost host) {
        super(R.layout.layout_accessories_category, null);
        this.host = host;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {

        // Items must be category data; any other type fails this cast with ClassCastException.
        AccessoryCategoriesResponse.Data data = (AccessoryCategoriesResponse.Data) obj;

        holder.setText(
                R.id.tvTitle,
                data.getTitle() + " " + data.getDescription()
        );

        RecyclerView rv = (RecyclerView)
                holder.getView(R.id.rvAccessories);

        // Only the exact string "square" counts as square; a null layout is handled by
        // Objects.equals and falls to the list branch.
        boolean isSquare =
                Objects.equals(data.getLayout(), "square");

        String layout = data.getLayout();

        AccessoryHost host = this.host;

        AccessoryAdapter adapter = new AccessoryAdapter(!isSquare, layout, host);
        rv.setAdapter(adapter);

        // Holders are recycled, so decorations left from an earlier bind are removed first;
        // otherwise each rebind would add another spacing decoration and the gaps would stack.
        while (rv.getItemDecorationCount() > 0) {
            rv.removeItemDecorationAt(0);
        }

        // Square layouts show a four-column grid, others a vertical list.
        if (isSquare) {

            Context context = rv.getContext();
            rv.setLayoutManager(new GridLayoutManager(context, 4));

            Context context2 = rv.getContext();

            int spacing = (int) ExtensionsKt.dpToPx(9, context2);

            rv.addItemDecoration(
                    new GridSpacingItemDecoration(4, spacing, false)
            );

        } else {

            Context context = rv.getContext();
            rv.setLayoutManager(new LinearLayoutManager(context));

            Context context2 = rv.getContext();

            int spacing = (int) ExtensionsKt.dpToPx(15, context2);

            rv.addItemDecoration(
                    new AccessoryMarginItemDecoration(spacing)
            );
        }

        List<AccessoryModel> list =
                data.getAccessories();

        // A category without accessories gets an empty list, so the nested list shows no rows
        // instead of receiving null.
        if (list == null) {
            list = new ArrayList<>();
        }

        adapter.setList(list);
    }
}
