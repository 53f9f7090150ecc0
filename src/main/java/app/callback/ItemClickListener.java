/*
 * Callback contract that receives a tapped item's adapter, view and position.
 */
package app.callback;

import app.adapter.BaseItemAdapter;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(BaseItemAdapter adapter,
                     View view,
                     int position);
}
