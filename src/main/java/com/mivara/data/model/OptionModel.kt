package com.mivara.data.model

/**
 * Equality compares data too, so payloads need a meaningful equals.
 */
data class OptionModel(val displayText: String?, val data: Any? = null, val isAllOption: Boolean = false) {
    /** Flipped by GridOptionSelectionView on tap; not part of equality. */
    var isChecked: Boolean = false
}
