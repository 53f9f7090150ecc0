// Stand-in for the app's obfuscated name of BaseRecyclerViewAdapterHelper's BaseQuickAdapter (G1.e_2):
// hands on to the served BaseQuickAdapter (v3), under the obfuscated member names the app calls.
package G1;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class e_2 extends BaseQuickAdapter<Object, BaseViewHolder> {
    public e_2(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected final void convert(BaseViewHolder holder, Object item) {
        r(holder, item);
    }

    /** convert */
    public abstract void r(BaseViewHolder holder, Object item);

    @Override
    public final void onViewAttachedToWindow(BaseViewHolder holder) {
        n(holder);
    }

    /** onViewAttachedToWindow */
    public void n(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /** getContext */
    public final Context t() {
        return getContext();
    }

    /** getItemCount */
    public final int a() {
        return getItemCount();
    }

    /** setList */
    public final void A(Collection list) {
        setList(list);
    }

    /** addChildClickViewIds */
    public final void p(int... viewIds) {
        addChildClickViewIds(viewIds);
    }

    /** setDiffCallback */
    public final void y(DiffUtil.ItemCallback diffCallback) {
        setDiffCallback(diffCallback);
    }

    /** getOnItemClickListener (Kotlin property g) */
    public final OnItemClickListener getG() {
        return getOnItemClickListener();
    }

    /** setOnItemClickListener (Kotlin property g) */
    public final void setG(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    /** getOnItemChildClickListener (Kotlin property h) */
    public final OnItemChildClickListener getH() {
        return getOnItemChildClickListener();
    }

    /** setOnItemChildClickListener (Kotlin property h) */
    public final void setH(OnItemChildClickListener listener) {
        setOnItemChildClickListener(listener);
    }

    /** setDiffNewData$default(adapter, list, null, ...): diffs the new list in. */
    public static void z(e_2 adapter, List list) {
        adapter.setDiffNewData(list == null ? null : new ArrayList(list), null);
    }
}
