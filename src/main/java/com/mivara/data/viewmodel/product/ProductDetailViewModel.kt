/*
 * Loads a product's details, tracks the variant the user picks and turns both into choices and a
 * cart request. startProductDetailRequest fills productDetailResponse, whose data feeds the
 * variant list, alias and name getters. updateSelectedVariant stores the choice that the accessory
 * checks, the option-list refresh and the request's variant id read. startCreateCartItemRequest
 * then gathers the current options, quantity, greeting plates and accessories into one
 * CartItemRequest sent through createCartItemResponse.
 */
package com.mivara.data.viewmodel.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.model.AccessoryModel
import com.mivara.data.api.model.ValbeFenOptionModel
import com.mivara.data.api.request.CartItemRequest
import com.mivara.data.api.response.CartResponse
import com.mivara.data.api.response.GreetingPlatesResponse
import com.mivara.data.api.response.ProductDetailResponse
import com.mivara.data.model.OptionModel

class ProductDetailViewModel : BaseViewModel() {

    val productDetailResponse = APIWrapper<ProductDetailResponse>(APITag.ProductDetail, viewModelScope, viewStateEnabled = true)
    val createCartItemResponse = APIWrapper<CartResponse>(APITag.CreateCartItem, viewModelScope, false, isSingleLiveEvent = true, viewStateEnabled = false, showErrorDialog = true)
    private val selectedVariant = MutableLiveData<ProductDetailResponse.Variant>()
    private val hasDigitalBlessingGreetingPlates = MutableLiveData<Boolean>()
    private var valbeFenOptionList = mutableListOf<ValbeFenOptionModel>()

    fun getValbeFenOptionList(): MutableList<ValbeFenOptionModel> {
        return valbeFenOptionList
    }

    fun updateValbeFenOptionList() {
        // Swaps in a new list object, so a list returned earlier by getValbeFenOptionList no
        // longer tracks this one. With no selected variant, or a variant without options, the list
        // becomes empty.
        valbeFenOptionList = selectedVariant.value?.options?.toMutableList() ?: mutableListOf()
    }

    /**
     * Fills the existing list in place, so a list returned earlier by getValbeFenOptionList sees
     * the change. Passing that same list here leaves it empty, because clear runs before addAll.
     */
    fun updateValbeFenOptionList(dataList: MutableList<ValbeFenOptionModel>) {
        valbeFenOptionList.clear()
        valbeFenOptionList.addAll(dataList)
    }

    fun convertSelectedVariantToOptionModel(variant: ProductDetailResponse.Variant): OptionModel {
        return OptionModel(variant.title, variant, isAllOption = false)
    }

    fun convertVariantToOptionModelList(): MutableList<OptionModel> {
        // Until the detail request has produced data this yields an empty list.
        val result = productDetailResponse.observable.value?.response?.data?.variants ?: mutableListOf()
        return result.map {
            OptionModel(
                it.title,
                it,
                isAllOption = false
            )
        }.toMutableList()
    }

    fun convertVariantToQuantityList(variant: ProductDetailResponse.Variant?): MutableList<OptionModel> {
        // The range is inclusive: a minimum of 2 and a maximum of 4 gives 2, 3 and 4. A minimum
        // above the maximum gives an empty range, and so does either bound being null.
        val variantQuantityList = if (variant?.minimumOrderableQuantity != null && variant.maximumOrderableQuantity != null) {
            (variant.minimumOrderableQuantity..variant.maximumOrderableQuantity).toList()
        } else {
            mutableListOf()
        }
        return variantQuantityList.map {
            // With unit "kg" the label for 2 reads "2 kg". Without a unit it reads "2". The bare
            // Int stays as the option's value.
            val quantity = if (variant?.unit != null) "$it ${variant.unit}" else it.toString()
            OptionModel(quantity, it, isAllOption = false)
        }.toMutableList()
    }

    fun getHasDigitalBlessingGreetingPlates(): Boolean  {
        // Reads true until a value is set, and again after null is passed to
        // updateHasDigitalBlessingGreetingPlates.
        return hasDigitalBlessingGreetingPlates.value ?: true;
    }

    fun getProductAlias(): String? {
        return productDetailResponse.observable.value?.response?.data?.alias
    }

    fun getProductName(): String? {
        return productDetailResponse.observable.value?.response?.data?.title
    }

    fun getSelectedVariant(): ProductDetailResponse.Variant? {
        return selectedVariant.value
    }

    fun hasAccessoryCategories(): Boolean {
        return selectedVariant.value?.hasAccessoryCategories == true
    }

    fun observeSelectedVariant(): MutableLiveData<ProductDetailResponse.Variant> {
        return selectedVariant
    }

    fun shouldShowAccessoryDialog(): Boolean {
        // Any one of the three flags being true is enough. A flag that is null counts as false, as
        // does having no selected variant.
        return selectedVariant.value?.hasGreetingPlates == true ||
                selectedVariant.value?.hasAccessoryCategories == true ||
                selectedVariant.value?.hasDigitalBlessingGreetingPlates == true
    }

    fun startCreateCartItemRequest(
        dropDownQuantity: String?,
        digitalBlessings: ProductDetailResponse.DigitalBlessingGreetingPlates?,
        greetingPlates: GreetingPlatesResponse.Data?,
        accessoryModelList: MutableList<AccessoryModel>?
    ) {
        // Text that is not a plain integer falls back to 1, whether it is null or a label with a
        // unit such as "3 kg".
        val selectedQuantity = dropDownQuantity?.toIntOrNull() ?: 1

        val designOptions = getValbeFenOptionList().map {
            // A null option value is sent as an empty string, while the id passes through
            // unchanged.
            CartItemRequest.Option(it.value ?: "", it.id)
        }
        // Only the first plate option is used. The one-element list is built even when
        // greetingPlates is null, and then it holds null id and value.
        val physicalGreetingPlateOption = arrayListOf(
            CartItemRequest.GreetingPlate.Option(
                greetingPlates?.options?.firstOrNull()?.id,
                greetingPlates?.options?.firstOrNull()?.value
            )
        )
        val physicalGreetingPlate = CartItemRequest.GreetingPlate(
            greetingPlates?.id,
            physicalGreetingPlateOption,
            greetingPlates?.type
        )

        // A null accessory list stays null rather than becoming empty.
        val accessories = accessoryModelList?.map {
            CartItemRequest.Accessory(
                it.selectedQuantity,
                it.id
            )
        }

        // The variant id is read inside this block and is null if no variant has been selected.
        createCartItemResponse.startRequest {
            APIManager.createCartItem(
                CartItemRequest(
                    accessories,
                    digitalBlessings,
                    physicalGreetingPlate,
                    designOptions,
                    selectedQuantity,
                    selectedVariant.value?.id
                )
            )
        }
    }

    fun startProductDetailRequest(productAlias: String?) {
        productDetailResponse.startRequest {
            APIManager.getProductDetail(productAlias)
        }
    }

    fun updateHasDigitalBlessingGreetingPlates(hasD: Boolean?) {
        hasDigitalBlessingGreetingPlates.value = hasD
    }

    fun updateSelectedVariant(variant: ProductDetailResponse.Variant) {
        selectedVariant.value = variant
    }
}
