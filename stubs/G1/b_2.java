// Stand-in for the app's obfuscated name of BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter
// (G1.b_2): a G1.e_2 whose rows take their layout from the item's type, as the served
// BaseMultiItemQuickAdapter does.
package G1;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

@SuppressWarnings("unchecked")
public abstract class b_2<T extends MultiItemEntity, VH extends BaseViewHolder> extends e_2 {
    private final SparseIntArray layouts = new SparseIntArray();

    public b_2() {
        super(0, null);
    }

    /** addItemType */
    protected final void B(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return ((MultiItemEntity) getData().get(position)).getItemType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, -404);
        if (layoutResId == -404) {
            throw new IllegalArgumentException("ViewType: " + viewType + " found layoutResId，please use addItemType() first!");
        }
        return createBaseViewHolder(parent, layoutResId);
    }

    @Override
    public final void r(BaseViewHolder holder, Object item) {
        r((VH) holder, (T) item);
    }

    /** convert */
    public abstract void r(VH holder, T item);
}
