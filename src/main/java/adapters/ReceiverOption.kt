package adapters

/**
 * One entry of a region picker: the dialling code [value] (for example "+852") and the drawable
 * [receiver] of its flag.
 */
data class ReceiverOption(@JvmField val value: String, @JvmField val receiver: Int)
