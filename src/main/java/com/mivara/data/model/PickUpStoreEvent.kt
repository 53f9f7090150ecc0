/*
 * Sealed set of pick-up store events: choosing a district or area by alias, or selecting and
 * unselecting a store, with dismissal defaulting on.
 */
package com.mivara.data.model

import com.mivara.data.api.model.CheckOutStoreModel

sealed class PickUpStoreEvent {
    class SelectDistrictEvent(val districtAlias: String?) : PickUpStoreEvent()
    class SelectAreaEvent(val areaAlias: String?) : PickUpStoreEvent()
    class SelectStoreEvent(val store: CheckOutStoreModel?, val updateCartPickUp: Boolean, val dismissDialog: Boolean = true) : PickUpStoreEvent()
    class UnSelectStoreEvent(val store: CheckOutStoreModel?) : PickUpStoreEvent()
}
