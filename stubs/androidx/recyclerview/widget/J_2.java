// Stand-in for the app's obfuscated name of androidx.recyclerview.widget.RecyclerView.Adapter (androidx.recyclerview.widget.J_2): hands on to the served library.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class J_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** mObservable: the code reports inserted (e) and removed (f) ranges through it. */
    public final RangeNotifier a = new RangeNotifier();

    @Override
    public final int getItemCount() {
        return a();
    }

    /** getItemCount */
    public abstract int a();

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    /** getItemViewType */
    public int c(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        h(holder, position);
    }

    /** onBindViewHolder */
    public abstract void h(VH holder, int position);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return j(parent, viewType);
    }

    /** onCreateViewHolder */
    public abstract VH j(ViewGroup parent, int viewType);

    /** notifyDataSetChanged */
    public final void d() {
        notifyDataSetChanged();
    }

    public final class RangeNotifier {
        /** notifyItemRangeInserted */
        public void e(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        /** notifyItemRangeRemoved */
        public void f(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
