/*
 * Callback contract that receives a long-pressed item's adapter, view and position in it.
 */
package app.callback;

import app.adapter.BaseItemAdapter;

import android.view.View;

public interface ItemLongClickListener {
    void onItemLongClick(BaseItemAdapter adapter,
                         View view,
                         int position);
}
