package app.search

import android.view.View
import android.widget.AdapterView
import app.ui.StoreLocatorMapFragment

/**
 * A picked search suggestion of [fragment] selects the store with that title. The "no results"
 * placeholder row selects nothing. [kind] is 1 for the map's search field.
 */
class SuggestionItemClickListener(val kind: Int, val fragment: StoreLocatorMapFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val adapter = fragment.suggestionAdapter ?: return
        if (!adapter.hasResults) {
            return
        }
        val title = adapter.getItem(position)
        // The first store with that title wins.
        adapter.stores.firstOrNull { it.title == title }?.let {
            fragment.viewModel.updateSelectedStore(it)
        }
    }
}
