package com.mivara.data.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class AccessoriesModel<T>(val pricePerUnit: Float = 0f,
val type: AccessoriesModel.Type, val data: T?) {

    enum class Type{
        PLATE,
        DIY_SYMBOLS,
        DIY_SETS,
        LONGEVITY_PEACHES_SMALL,
        LONGEVITY_PEACHES_MEDIUM,
        LONGEVITY_PEACHES_LARGE,
    }

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var selectedQuantity: Int = 0

    // Re-reads this model through JSON so that its data takes the DIY model's type
    fun toDIYModel(): AccessoriesModel<DIYModel> {
        // The round trip builds a new object, so changes to the result never reach this one.
        val gsonStr = Gson().toJson(this)
        return Gson().fromJson(gsonStr, object : TypeToken<AccessoriesModel<DIYModel>>() {}.type)
    }

    // Re-reads this model through JSON so that its data takes the plate model's type
    fun toPlateModel(): AccessoriesModel<PlateModel> {
        val gsonStr = Gson().toJson(this)
        return Gson().fromJson(gsonStr, object : TypeToken<AccessoriesModel<PlateModel>>() {}.type)
    }
}
