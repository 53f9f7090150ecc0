/*
 * Holds the add-ons a shopper picks for one product (a digital blessing, a greeting plate and a
 * list of accessories) and keeps a parallel accessory request list for the cart. Three APIWrapper
 * fetches load the catalogues for a variant. A cart item stored through updateCartItem is then
 * matched against those loaded responses to restore earlier picks, so the FromCartItem methods
 * only change anything once the matching response has arrived. Selections are exposed as LiveData,
 * while cartAccessoryList is a plain list that add and remove keep in step with the selected
 * accessories.
 */
package com.mivara.data.viewmodel.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.model.AccessoryModel
import com.mivara.data.api.request.CartItemRequest
import com.mivara.data.api.response.AccessoryCategoriesResponse
import com.mivara.data.api.response.CartResponse
import com.mivara.data.api.response.DigitalBlessingGreetingPlatesResponse
import com.mivara.data.api.response.GreetingPlatesResponse
import com.mivara.data.api.response.ProductDetailResponse

class AccessoriesViewModel : BaseViewModel() {

    val digitalBlessingsResponse = APIWrapper<DigitalBlessingGreetingPlatesResponse>(
        APITag.DigitalBlessings,
        viewModelScope,
        false,
        canAutoRefresh = true
    )

    val greetingPlatesResponse = APIWrapper<GreetingPlatesResponse>(
        APITag.GreetingPlates,
        viewModelScope,
        false,
        canAutoRefresh = true
    )

    val accessoryCategoriesResponse = APIWrapper<AccessoryCategoriesResponse>(
        APITag.AccessoryCategories,
        viewModelScope,
        false,
        canAutoRefresh = true
    )

    private val selectedDigitalBlessing = MutableLiveData<ProductDetailResponse.DigitalBlessingGreetingPlates>()


    private val selectedGreetingPlate = MutableLiveData<GreetingPlatesResponse.Data>()

    private val selectedAccessoryList = MutableLiveData<List<AccessoryModel>>()

    /**
     * Set only through updateCartItem; every cart-derived getter and restore method reads it, and
     * null makes them return 0, null or do nothing.
     */
    private var cartItem: CartResponse.Data.Item? = null

    var cartAccessoryList: MutableList<CartItemRequest.Accessory> = arrayListOf()
        private set

    fun updateCartItem(cartItem: CartResponse.Data.Item?){
        this.cartItem = cartItem
    }

    fun getCartItemId() = cartItem?.id

    /**
     * A cart item holds at most one greeting plate, so this yields 1 or 0.
     */
    fun getCartItemGreetingPlateCount(): Int{
        cartItem?.greetingPlate?.let {
            return 1
        }
        return 0
    }

   fun updateSelectedGreetingPlateFromCartItem(){
        // Restores the plate only when the cart's plate id is found in the loaded catalogue;
        // otherwise the current selection is left unchanged.
        cartItem?.greetingPlate?.let { cartItemGreetingPlate ->
            greetingPlatesResponse.observable.value?.response?.data?.firstOrNull { it.id == this.cartItem?.greetingPlate?.id }?.let { matchedResponseGreetingPlate ->
                if(matchedResponseGreetingPlate.type == "customized_greeting_plate"){
                    // For customized plates, the cart's content option is copied onto the
                    // catalogue entry's option with the same id, changing the loaded response
                    // object in place so the restored text travels with the selection.
                    val cartItemGreetingPlateContent = cartItemGreetingPlate.options?.firstOrNull { option -> option?.id == "customized_greeting_plate_content" }
                    matchedResponseGreetingPlate.options?.forEach { option ->
                        if(option?.id == cartItemGreetingPlateContent?.id){
                            option?.value = cartItemGreetingPlateContent?.value
                        }
                    }
                }
                selectedGreetingPlate.value = matchedResponseGreetingPlate
            }
        }
    }

    fun updateSelectedDigitalBlessingFromCartItem(){
        cartItem?.digitalBlessingGreetingPlate?.let {
            // Matches by id against the loaded blessings catalogue and leaves the selection alone
            // when no entry matches.
            digitalBlessingsResponse.observable.value?.response?.data?.firstOrNull { it.id == this.cartItem?.digitalBlessingGreetingPlate?.id }?.let {
                selectedDigitalBlessing.value = it
            }
        }
    }

    fun updateSelectedAccessoryListFromCartItem(){
        // Returns early so a cart without accessories does not clear a selection made on screen.
        if(cartItem?.accessories.isNullOrEmpty()) return
        val accessoryList = mutableListOf<AccessoryModel>()
        accessoryCategoriesResponse.observable.value?.response?.data?.forEach { category ->
            category.accessories?.forEach { responseAccessory ->
                this.cartItem?.accessories?.forEach { cartItemAccessory ->
                    if(responseAccessory.id == cartItemAccessory?.variantId) {
                        // The quantity is written into the catalogue model itself, so the same
                        // object carries it in both the selection and the categories response; for
                        // example a cart entry with quantity 2 gives the matching catalogue
                        // accessory selectedQuantity 2.
                        responseAccessory.selectedQuantity = cartItemAccessory?.quantity ?: 0
                        accessoryList.add(responseAccessory)
                    }
                }
            }
        }
        selectedAccessoryList.value = accessoryList
    }

    /**
     * Update cart accessory list
     * */
    fun updateCartAccessoryListFromCartItem(){
        // Rebuilds the list from the cart, dropping any earlier edits; with no cart item or no
        // accessories it becomes empty.
        cartAccessoryList = cartItem?.accessories?.map { CartItemRequest.Accessory(it?.quantity, it?.variantId) }?.toMutableList() ?: arrayListOf()
    }

    /**
     * Counts cart entries, not units, unlike getAccessoryCount, which sums quantities.
     */
    fun getCartItemAccessoryCount() : Int{
        cartItem?.let {  cartItemObject ->
            cartItemObject.accessories?.let { cartItemAccessories ->
                return cartItemAccessories.size
            }
        }
        return 0
    }

    fun getCartItemVideoBLessingCount() : Int{
        cartItem?.let {  cartItemObject ->
            cartItemObject.digitalBlessingGreetingPlate?.let {
                return 1
            }
        }
        return 0
    }

    /**
     * Add item to selected accessory list
     */
    fun addToSelectedAccessoryList(model: AccessoryModel) {
        // Reuses the current list when it is mutable and reassigns it so observers are notified;
        // an entry with the same title is replaced rather than duplicated.
        val newList = if (selectedAccessoryList.value is MutableList) selectedAccessoryList.value as MutableList<AccessoryModel> else mutableListOf()
        val foundItem = newList.firstOrNull { it.title == model.title }
        if(foundItem!=null){
            newList.remove(foundItem)
        }
        newList.add(model)
        selectedAccessoryList.value = newList



        //Update Cart Accessory List
        val foundCartAccessory = cartAccessoryList.firstOrNull { it.variantId == model.id }
        // Cart entries are keyed by variantId against the model id, so re-adding an accessory
        // updates its quantity in place instead of adding a second request entry.
        if(foundCartAccessory!=null){
            foundCartAccessory.quantity = model.selectedQuantity
        }else{
            cartAccessoryList.add(CartItemRequest.Accessory(model.selectedQuantity, model.id))
        }

    }

    fun removeFromSelectedAccessoryList(model: AccessoryModel) {
        val newList = if (selectedAccessoryList.value is MutableList) selectedAccessoryList.value as MutableList<AccessoryModel> else mutableListOf()
        // Removal from the selection relies on AccessoryModel equality, while the cart entry is
        // found by id.
        newList.remove(model)
        selectedAccessoryList.value = newList


        //Update Cart Accessory List
        val foundCartAccessory = cartAccessoryList.firstOrNull { it.variantId == model.id }
        foundCartAccessory?.let {
            cartAccessoryList.remove(it)
        }
    }

    fun syncResponseFromSelectedAccessoryList(): List<AccessoryCategoriesResponse.Data>? {
        // Copies each selected quantity back into the catalogue models so a category screen
        // rebuilt from the returned data shows current counts; this is null if categories have not
        // loaded yet.
        val selectedAccessoryIds = selectedAccessoryList.value?.mapNotNull { it.id }?.toMutableList() ?: mutableListOf()
        if (selectedAccessoryIds.size > 0) {
            accessoryCategoriesResponse.observable.value?.response?.data?.forEach { responseAccessoryCategoryData ->
                responseAccessoryCategoryData.accessories?.forEach { responseAccessoryData ->
                    if (selectedAccessoryIds.contains(responseAccessoryData.id)) {
                        responseAccessoryData.selectedQuantity = selectedAccessoryList.value?.firstOrNull { responseAccessoryData.id == it.id }?.selectedQuantity ?: 0
                    }
                }
            }
        }
        return accessoryCategoriesResponse.observable.value?.response?.data
    }

    /**
     * Missing prices count as zero, and the blessing and plate add their price once each.
     */
    fun getAccessoryAmount(): Float {
        var amount = 0f
        selectedDigitalBlessing.value?.let {
            amount += it.priceValue ?: 0
        }
        selectedGreetingPlate.value?.let {
            amount += it.priceValue ?: 0
        }
        selectedAccessoryList.value?.forEach {
            // Each accessory adds its orderable price times its quantity; a price of 5.0 with
            // quantity 3 adds 15.0.
            amount += it.prices?.orderableValue?.times(it.selectedQuantity) ?: 0
        }
        return amount
    }

    fun observeSelectedDigitalBlessing(): LiveData<ProductDetailResponse.DigitalBlessingGreetingPlates> = selectedDigitalBlessing
    fun getSelectedDigitalBlessing() = selectedDigitalBlessing.value
    fun updateSelectedDigitalBlessing(digitalBlessings: ProductDetailResponse.DigitalBlessingGreetingPlates?) {
        this.selectedDigitalBlessing.value = digitalBlessings
    }
    /**
     * The selection is a single value, so the count is 1 or 0.
     */
    fun getDigitalBlessingCount() = if (selectedDigitalBlessing.value != null) 1 else 0

    fun observeSelectedGreetingPlate(): LiveData<GreetingPlatesResponse.Data> = selectedGreetingPlate
    fun getSelectedGreetingPlate() = selectedGreetingPlate.value
    fun updateSelectedGreetingPlate(greetingPlates: GreetingPlatesResponse.Data?) {
        this.selectedGreetingPlate.value = greetingPlates
    }
    fun getGreetingPlateCount() = if (selectedGreetingPlate.value != null) 1 else 0
    fun observeSelectedAccessoryList(): LiveData<List<AccessoryModel>> = selectedAccessoryList
    /**
     * Sums quantities, so two accessories selected with quantities 2 and 1 give 3.
     */
    fun getAccessoryCount(): Int {
        var count = 0
        selectedAccessoryList.value?.forEach {
            count += it.selectedQuantity
        }
        return count
    }
    fun getSelectedAccessoryList() = selectedAccessoryList.value ?: arrayListOf()

    /**
     * Each start method sends the request through the wrapper; the response lands in its
     * observable, which the FromCartItem methods read.
     */
    fun startDigitalBlessingRequest(variantId: String?) {
        digitalBlessingsResponse.startRequest {
            APIManager.getDigitalBlessingGreetingPlates(variantId)
        }
    }

    fun startGreetingPlateRequest(variantId: String?) {
        greetingPlatesResponse.startRequest {
            APIManager.getGreetingPlates(variantId)
        }
    }

    fun startAccessoryCategoriesRequest(variantId: String?) {
        accessoryCategoriesResponse.startRequest {
            APIManager.getAccessoryCategories(variantId)
        }
    }
}
