package ui.search

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import com.mivara.data.api.response.StoreListResponse

/**
 * Store titles suggested while typing in the store locator's search field. [stores] are the stores
 * searched; [SuggestionFilter] fills the rows and sets [hasResults] (false while the row shown is
 * the "no results" placeholder).
 */
class SuggestionAdapter(context: Context) : ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line) {
    var stores: List<StoreListResponse.Data> = emptyList()
    var hasResults = false
    private val suggestionFilter = SuggestionFilter(this)

    override fun getFilter(): Filter = suggestionFilter
}
