/*
 * Turns the adapter's suggested addresses into display strings when filtering runs, using the
 * Chinese or English address parts according to the app language. In Android's Filter,
 * performFiltering runs off the main thread and builds a list of non-empty strings. publishResults
 * then copies that list into the adapter on the main thread. The typed constraint only gates the
 * work: any non-empty text rebuilds every suggestion, while a null or empty constraint leaves the
 * results empty and the adapter is invalidated.
 */
package app.ui.action2

import android.widget.Filter
import com.mivara.data.model.enumeration.Language
import com.mivara.helper.LangPreferences
import o0.F_2

class AddressFilter(val adapter: FilterableArrayAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
        val results = Filter.FilterResults()
        if (constraint != null && constraint.length > 0) {
            val addresses = if (LangPreferences.appLanguage == Language.HK) {
                // Chinese addresses run from the street down to the block
                adapter.suggestedAddresses.map { address ->
                    val chiPremisesAddress = address.address?.premisesAddress?.chiPremisesAddress
                    if (chiPremisesAddress != null) {
                        // Each absent part becomes an empty string, so concatenation never inserts
                        // the text null.
                        val streetName = chiPremisesAddress.chiStreet?.streetName ?: ""
                        val estateName = chiPremisesAddress.chiEstate?.estateName ?: ""
                        val buildingName = chiPremisesAddress.buildingName ?: ""
                        val phaseName = chiPremisesAddress.chiEstate?.chiPhase?.phaseName ?: ""
                        // The building number goes through F_2.c with a string resource only when
                        // it is present; when absent, it contributes an empty string.
                        val buildingNoFrom = chiPremisesAddress.chiStreet?.buildingNoFrom
                            ?.let { F_2.c(it, adapter.context.getString(2131820682)) } ?: ""
                        val blockNo = chiPremisesAddress.chiBlock?.blockNo ?: ""
                        val blockDescriptor = chiPremisesAddress.chiBlock?.blockDescriptor ?: ""
                        F_2.f(
                            StringBuilder().append(streetName).append(buildingNoFrom).append(estateName)
                                .append(buildingName).append(blockNo),
                            blockDescriptor,
                            phaseName
                        )
                    } else {
                        // An address lacking Chinese premises data maps to null here and is
                        // dropped after the language branch.
                        null
                    }
                }.toMutableList()
            } else {
                // English addresses are assembled from the smallest unit outwards
                adapter.suggestedAddresses.map { address ->
                    val engPremisesAddress = address.address?.premisesAddress?.engPremisesAddress
                    if (engPremisesAddress != null) {
                        val streetName = engPremisesAddress.engStreet?.streetName ?: ""
                        val estateName = engPremisesAddress.engEstate?.estateName ?: ""
                        val buildingName = engPremisesAddress.buildingName ?: ""
                        val phaseName = engPremisesAddress.engEstate?.engPhase?.phaseName ?: ""
                        val buildingNoFrom = engPremisesAddress.engStreet?.buildingNoFrom ?: ""
                        val blockNo = engPremisesAddress.engBlock?.blockNo ?: ""
                        val blockDescriptor = engPremisesAddress.engBlock?.blockDescriptor ?: ""
                        // The appendPart calls are nested, so the innermost call starts from the
                        // block text, and phase, building, estate, building number and finally
                        // street are added around it.
                        FilterableArrayAdapter.appendPart(adapter,
                            FilterableArrayAdapter.appendPart(adapter,
                                FilterableArrayAdapter.appendPart(adapter,
                                    FilterableArrayAdapter.appendPart(adapter,
                                        FilterableArrayAdapter.appendPart(adapter,
                                            FilterableArrayAdapter.appendPart(adapter, "", "$blockDescriptor $blockNo".trim()),
                                            phaseName
                                        ),
                                        buildingName
                                    ),
                                    estateName
                                ),
                                buildingNoFrom
                            ),
                            streetName
                        )
                    } else {
                        null
                    }
                }.toMutableList()
            }
            // Null entries from missing premises data and empty strings are both removed, so three
            // suggestions where one lacks data give two strings.
            val nonEmpty = addresses.filterNotNull().filter { it.length > 0 }.toMutableList()
            // When nothing survives, values and count stay unset, count remains 0, and
            // publishResults takes the invalidate path.
            if (!nonEmpty.isEmpty()) {
                results.values = nonEmpty
                results.count = nonEmpty.size
            }
        }
        return results
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
        if (results != null && results.count > 0) {
            // The adapter's old contents are cleared before the new strings are added, so entries
            // from a previous filter run never mix with the new list.
            adapter.clear()
            adapter.addAll(results.values as MutableList<String>)
            adapter.notifyDataSetChanged()
        } else {
            // Without results, the current items stay in the adapter and its observers are told
            // the data is no longer valid.
            adapter.notifyDataSetInvalidated()
        }
    }
}
