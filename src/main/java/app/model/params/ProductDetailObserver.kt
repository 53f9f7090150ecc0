/*
 * Applies three kinds of ProductDetailFragment updates, chosen by branch. Branch 0 hands the
 * product detail resource to BaseFragment.handleResponse with a ProductDetailUpdateAction. Branch
 * 1 takes a selected Variant and refreshes the banner, name, pickup date, description, prices,
 * quantity options, cake option list and add-to-cart button. Every other branch hands the cart
 * item creation resource to handleResponse with a single-button failure dialog. Branch 1 reads the
 * product name and quantity list from the fragment's view model and calls back into it for the
 * option list and the digital blessing plate flag.
 */
package app.model.params

import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment
import com.google.android.material.button.MaterialButton
import com.mivara.R
import com.mivara.data.api.Resources
import com.mivara.data.api.response.ProductDetailResponse
import com.mivara.data.model.BannerModel
import com.mivara.data.model.enumeration.FailureDialogType
import com.mivara.data.model.enumeration.Language
import com.mivara.data.model.enumeration.OrderableStatus
import com.mivara.helper.LangPreferences
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.ui.custom.AppDialogDropDownView
import com.mivara.ui.custom.GridOptionSelectionView
import com.mivara.ui.fragment.product.ProductDetailFragment

class ProductDetailObserver(val fragment: ProductDetailFragment, val branch: Int) :
    Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (branch) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val resource = o as Resources<ProductDetailResponse>
                // Success handling lives in ProductDetailUpdateAction, built with this same
                // resource.
                BaseFragment.handleResponse(fragment, resource, null, fragment.viewModel.productDetailResponse,
                    null, null, ProductDetailUpdateAction(fragment, resource), 58)
            }
            1 -> {

                // Any payload other than a Variant throws ClassCastException here.
                val variantResponse = o as ProductDetailResponse.Variant

                // Update banner list
                val slide = variantResponse.slides?.toMutableList() ?: ArrayList()
                // A slide whose type equals the Image value becomes an IMAGE banner and every
                // other type a YOUTUBE banner; null slides give an empty banner list.
                val listOfBanners = slide.map {
                    if (it.type == ProductDetailResponse.SlideType.Image.value) {
                        BannerModel(
                            itemType = BannerModel.ViewType.IMAGE,
                            image = it.image
                        )
                    } else {
                        BannerModel(
                            itemType = BannerModel.ViewType.YOUTUBE,
                            youtube = it.youtube
                        )
                    }

                }.toMutableList()

                fragment.binding.descriptionPanel.adapter.shouldReset = true
                fragment.binding.descriptionPanel.setBannerList(listOfBanners)

                // Product name, wider letter spacing for the HK language
                val infoBinding = fragment.binding.productDetailsLayout
                // Both cases assign the spacing, so a value set by an earlier update never carries
                // over to this one.
                val isHongKong = LangPreferences.appLanguage == Language.HK
                val productNameView: TextView = infoBinding.tvProductName
                if (isHongKong) {
                    productNameView.letterSpacing = 0.3f
                } else {
                    productNameView.letterSpacing = 0.0f
                }
                productNameView.text = fragment.viewModel.getProductName()

                val hasPickupableDateText = variantResponse.hasPickupableDateText
                val pickupableDateText = variantResponse.pickupableDateText
                // Shown only when the flag is exactly true (null counts as false) and the text is
                // non-null and non-empty; every other case hides the view.
                if (hasPickupableDateText == true && pickupableDateText != null
                    && pickupableDateText.isNotEmpty()
                ) {
                    val pickupDateView = fragment.binding.productDetailsLayout.tvPickupableDate
                    pickupDateView.toVisible()
                    pickupDateView.text = pickupableDateText
                } else {
                    fragment.binding.productDetailsLayout.tvPickupableDate.toGone()
                }

                val descriptionForAttributes = variantResponse.description_for_attributes
                val descriptionView = infoBinding.tvDescription
                // Hidden only for a non-null empty string; a null description keeps the view
                // visible and passes null as its text.
                if (descriptionForAttributes != null && descriptionForAttributes.isEmpty()) {
                    descriptionView.toGone()
                } else {
                    descriptionView.toVisible()
                    descriptionView.text = variantResponse.description_for_attributes
                }

                // Prices
                val prices = variantResponse.prices
                val priceBinding = fragment.binding.productDetailsLayout
                val priceView = priceBinding.tvPrice
                // Null prices or a null orderable entry hides the price view; the crossed-out
                // price below follows the same rule.
                val orderable = prices?.orderable
                if (orderable != null) {
                    // The orderable and crossed-out prices use the same format resource, each
                    // filled with its own title and price.
                    priceView.text =
                        String.format(fragment.getString(2131821128), orderable.title, orderable.price)
                    priceView.toVisible()
                } else {
                    priceView.toGone()
                }

                val crossoutPriceView = priceBinding.tvCrossoutPrice
                val crossoutable = prices?.crossoutable
                if (crossoutable != null) {
                    crossoutPriceView.text =
                        String.format(fragment.getString(2131821128), crossoutable.title, crossoutable.price)
                    // Re-setting with BufferType.SPANNABLE makes the view hold a Spannable, which
                    // the cast on the next line depends on.
                    crossoutPriceView.setText(crossoutPriceView.text, TextView.BufferType.SPANNABLE)
                    val spannable = crossoutPriceView.text as Spannable
                    // Strike through from the crossed-out price to the end of the text
                    val start = crossoutPriceView.text.indexOf(crossoutable.price.toString())
                    spannable.setSpan(
                        StrikethroughSpan(),
                        start,
                        crossoutPriceView.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    crossoutPriceView.toVisible()
                } else {
                    crossoutPriceView.toGone()
                }

                // Quantity
                val quantityBinding = fragment.binding.productDetailsLayout
                val quantityDropDown = quantityBinding.gridOption
                // A null quantityEditable counts as false, so the dropdown is hidden.
                if (variantResponse.quantityEditable == true) {
                    val quantityList = fragment.viewModel.convertVariantToQuantityList(variantResponse)
                    if (quantityList.isEmpty()) {
                        quantityDropDown.toGone()
                    } else {
                        quantityDropDown.toVisible()
                        quantityDropDown.setHints(fragment.getString(2131821129))
                        // Replaces the old quantities, so repeated variant changes do not append to
                        // them, and preselects the first. The isEmpty check above keeps it in range.
                        quantityDropDown.setOptions(quantityList)
                    }
                } else {
                    quantityDropDown.toGone()
                }

                fragment.viewModel.updateValbeFenOptionList()
                fragment.viewModel.updateHasDigitalBlessingGreetingPlates(
                    variantResponse.hasDigitalBlessingGreetingPlates
                )

                // Only fill the cake option list while it is still empty
                val cakeOptionView = fragment.binding.productDetailsLayout.gridCakeOption
                // The list holds a single option model built from the current variant.
                val cakeOptions = arrayListOf(
                    fragment.viewModel.convertSelectedVariantToOptionModel(
                        variantResponse
                    )
                )
                val optionAdapter = cakeOptionView.adapter
                // Because of this check, the option built from the first variant stays in place on
                // later variant updates; a null adapter skips the fill.
                if (optionAdapter != null && optionAdapter.data.isEmpty()) {
                    cakeOptionView.adapter?.setItemList(cakeOptions)
                }

                // A status matching none of the three values leaves the button as the previous
                // update set it, yet it is still made visible below.
                when (variantResponse.orderableStatus) {
                    OrderableStatus.Orderable.value -> {
                        // Enable the bottom button with its original text and icon.
                        val bottomButton = fragment.binding.addToCartButton
                        (bottomButton.binding.button as MaterialButton).backgroundTintList =
                            ContextCompat.getColorStateList(
                                bottomButton.context,
                                R.color.primary_color
                            )
                        val button = bottomButton.binding.button as MaterialButton
                        // Taking text and icon from the wrapper view restores them after an
                        // earlier sold-out update replaced the text and cleared the icon.
                        button.setText(bottomButton.text)
                        button.icon = bottomButton.icon
                        button.iconTint =
                            ContextCompat.getColorStateList(button.context, android.R.color.white)
                        button.isEnabled = true
                        button.alpha = 1.0f
                    }
                    OrderableStatus.UnOrderable.value -> {
                        // Disable the bottom button with its original text and icon, half transparent.
                        val bottomButton = fragment.binding.addToCartButton
                        (bottomButton.binding.button as MaterialButton).backgroundTintList =
                            ContextCompat.getColorStateList(
                                bottomButton.context,
                                R.color.primary_color
                            )
                        val button = bottomButton.binding.button as MaterialButton
                        // This is the same restore as in the orderable case, so only the enabled
                        // state and alpha differ between the two.
                        button.setText(bottomButton.text)
                        button.icon = bottomButton.icon
                        button.iconTint =
                            ContextCompat.getColorStateList(button.context, android.R.color.white)
                        button.isEnabled = false
                        button.alpha = 0.5f
                    }
                    OrderableStatus.SoldOut.value -> {
                        // Disable the bottom button with the sold out text and no icon, half transparent.
                        val bottomButton = fragment.binding.addToCartButton
                        (bottomButton.binding.button as MaterialButton).backgroundTintList =
                            ContextCompat.getColorStateList(
                                bottomButton.context,
                                R.color.white
                            )
                        val buttonBinding = bottomButton.binding
                        (buttonBinding.button as MaterialButton).icon = null
                        val button = buttonBinding.button as MaterialButton
                        button.alpha = 0.5f
                        // Only the sold-out case replaces the text, clears the icon and tints with
                        // white; the other two cases restore the wrapper's text and icon.
                        button.text = button.context.getString(R.string.button_sold)
                        button.icon = null
                        button.isEnabled = false
                    }
                }

                // Shown after every variant update, whichever status case ran.
                fragment.binding.addToCartButton.toVisible()
            }
            else -> {
                // Covers every branch value other than 0 and 1; a payload that is not a Resources
                // throws ClassCastException.
                val resource = o as Resources<*>
                // The arguments are (resource, fragment), the reverse of branch 0, so a different
                // ProductDetailUpdateAction constructor is resolved.
                BaseFragment.handleResponse(fragment, resource, null, fragment.viewModel.createCartItemResponse,
                    null, FailureDialogType.SingleButtonDialog(2131165367), ProductDetailUpdateAction(resource, fragment), 26)
            }
        }
    }
}
