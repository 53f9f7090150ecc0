/*
 * Filters a SuggestionAdapter's store titles against typed text for a suggestion list. Only kind 0
 * is reachable through the public constructor, and other kinds fall back to Filter defaults. Under
 * the Filter contract, performFiltering builds the match list off the main thread, then
 * publishResults replaces the adapter's items on the UI thread. hasResults is set to mark whether
 * the shown items are real matches or the placeholder.
 */
package ui.search

import android.widget.BaseAdapter
import android.widget.Filter
import com.mivara.R

class SuggestionFilter private constructor(
    private val kind: Int,
    var adapter: BaseAdapter?
) : Filter() {

    constructor(adapter: SuggestionAdapter) : this(0, adapter)

    override fun convertResultToString(resultValue: Any?): CharSequence? {
        when (kind) {
            0 -> {
                return super.convertResultToString(resultValue)
            }
            else -> return super.convertResultToString(resultValue)
        }
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        when (kind) {
            0 -> {
                val results = FilterResults()
                // A null or empty constraint returns results with count 0, which publishResults
                // answers with notifyDataSetInvalidated and does not clear the list.
                if (constraint != null && constraint.isNotEmpty()) {
                    val constraintStr = constraint.toString()
                    val currentAdapter = adapter as SuggestionAdapter

                    // Matching is a case-insensitive substring test, and stores with a null title
                    // never match; for example "caf" keeps "Sun Cafe" and "CAFETERIA" but not
                    // "Bakery".
                    val filteredSuggestions = currentAdapter.stores
                        .filter { it.title?.contains(constraintStr, ignoreCase = true) == true }
                        .mapNotNull { it.title }
                        .toMutableList()

                    if (filteredSuggestions.isNotEmpty()) {
                        results.values = filteredSuggestions
                        results.count = filteredSuggestions.size
                        currentAdapter.hasResults = true
                    } else {
                        // A single placeholder entry is shown when nothing matches
                        val noResults = currentAdapter.context.getString(R.string.txt_no_results)
                        results.values = mutableListOf(noResults)
                        // A count of 1 makes publishResults display the placeholder as the only
                        // item, with hasResults set to false to mark it.
                        results.count = 1
                        currentAdapter.hasResults = false
                    }
                }
                return results
            }
            else -> return FilterResults()
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        when (kind) {
            0 -> {
                val currentAdapter = adapter as SuggestionAdapter
                if (results != null && results.count > 0) {
                    currentAdapter.clear()
                    @Suppress("UNCHECKED_CAST")
                    val values = results.values as MutableList<String>
                    currentAdapter.addAll(values)
                    currentAdapter.notifyDataSetChanged()
                } else {
                    currentAdapter.notifyDataSetInvalidated()
                }
            }
        }
    }
}
