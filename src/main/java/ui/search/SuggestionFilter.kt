package ui.search

import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.BaseAdapter
import android.widget.Filter
import androidx.appcompat.widget.E0_2
import com.mivara.R

/**
 * The no-argument constructor leaves adapter null; it must be set before filtering or the casts
 * below throw.
 */
class SuggestionFilter private constructor(
    private val kind: Int,
    var adapter: BaseAdapter?
) : Filter() {

    constructor(adapter: SuggestionAdapter) : this(0, adapter)

    constructor() : this(1, null)

    override fun convertResultToString(resultValue: Any?): CharSequence? {
        when (kind) {
            0 -> {
                return super.convertResultToString(resultValue)
            }
            else -> {
                val cursor = resultValue as Cursor
                val cursorAdapter = adapter as V.b_2
                return (cursorAdapter as E0_2).c(cursor)
            }
        }
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        when (kind) {
            0 -> {
                val results = FilterResults()
                // A null or empty constraint returns empty results with count 0, so publishResults
                // invalidates.
                if (constraint != null && constraint.isNotEmpty()) {
                    val constraintStr = constraint.toString()
                    val currentAdapter = adapter as SuggestionAdapter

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
                        // Count 1 makes the placeholder publish as a row; hasResults records that
                        // this row is not a match.
                        results.count = 1
                        currentAdapter.hasResults = false
                    }
                }
                return results
            }
            else -> {
                val cursorAdapter = adapter as E0_2
                // A null constraint is queried as an empty string.
                val constraintStr = constraint?.toString() ?: ""
                var queryCursor: Cursor? = null

                // Only query while the search view is shown
                val v = cursorAdapter.B
                if (v.visibility == View.VISIBLE && v.windowVisibility == View.VISIBLE) {
                    try {
                        val dbCursor = cursorAdapter.g(cursorAdapter.C, constraintStr)
                        if (dbCursor != null) {
                            // Reading count inside the try runs any lazy cursor work on the
                            // filter's worker thread, and a failure there is caught below.
                            dbCursor.count
                            queryCursor = dbCursor
                        }
                    } catch (e: RuntimeException) {
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e)
                    }
                }

                val results = FilterResults()
                if (queryCursor != null) {
                    results.count = queryCursor.count
                    results.values = queryCursor
                } else {
                    results.count = 0
                    results.values = null
                }
                return results
            }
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
                    // The current items are not cleared, so the adapter keeps showing its old
                    // rows.
                    currentAdapter.notifyDataSetInvalidated()
                }
            }
            else -> {
                val cursorAdapter = adapter as V.b_2
                val oldCursor = cursorAdapter.s
                // The kind 1 performFiltering always returns a non-null result.
                val newCursor = results!!.values
                // A null result, from a hidden view or a failed query, leaves the current cursor
                // in place; the same cursor is not applied again.
                if (newCursor != null && newCursor !== oldCursor) {
                    (cursorAdapter as E0_2).b(newCursor as Cursor)
                }
            }
        }
    }
}
