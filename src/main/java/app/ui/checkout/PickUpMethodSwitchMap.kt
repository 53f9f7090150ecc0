package app.ui.checkout

import com.mivara.data.model.enumeration.PickUpMethod

/**
 * Case label of each PickUpMethod, by ordinal: the store methods are 1 and 2, the delivery
 * methods 3 and 4.
 */
object PickUpMethodSwitchMap {
    val map: IntArray = IntArray(PickUpMethod.values().size).also {
        it[PickUpMethod.STORE.ordinal] = 1
        it[PickUpMethod.STORED_PICKUP_STORE.ordinal] = 2
        it[PickUpMethod.DELIVERY.ordinal] = 3
        it[PickUpMethod.STORED_PICKUP_DELIVERY.ordinal] = 4
    }
}
