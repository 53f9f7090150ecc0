package com.mivara.helper

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.model.params.PremiumCakeFragmentArgs
import app.model.params.ProductCategoryFragmentArgs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.mivara.data.api.model.CategoryProductModel
import com.mivara.data.api.response.CategoriesResponse
import com.mivara.data.model.ContentItemModel
import com.mivara.data.model.enumeration.ContentItemType
import com.mivara.data.model.enumeration.fa.FirebaseEvent
import com.mivara.helper.extension.log
import com.mivara.helper.extension.logFAEvent
import com.mivara.helper.extension.showWithTag
import com.mivara.ui.dialog.ZoomImageDialogFragment
import com.mivara.ui.fragment.product.ProductDetailFragment
import com.mivara.ui.fragment.product.ProductIndexFragment
import com.mivara.ui.fragment.profile.coupon.MemberCouponIndexFragment

/**
 * One listener for several screens. [kind] picks what it does and what [target] must be:
 * - 4: ProductDetailFragment; a tapped content image opens in the zoom dialog;
 * - 5: ProductIndexFragment; a tapped category row opens that category;
 * - 10: MemberCouponIndexFragment; pull to refresh reloads the coupons;
 * - 20: a (Any?) -> Any? function, called with the result of the dynamic link lookup;
 * - 21: SplashActivity; a failed dynamic link lookup is logged.
 * A call that does not belong to the kind, for example a refresh with kind 4, does nothing.
 */
class FragmentCallback(private val kind: Int, private val target: Any) :
    OnItemChildClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    OnSuccessListener<Any?>,
    OnFailureListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            4 -> showContentImage(adapter.getItemOrNull(position) as? ContentItemModel)
            5 -> openCategory((adapter.getItemOrNull(position) as? CategoryProductModel)?.category)
        }
    }

    override fun onRefresh() {
        if (kind == 10) {
            (target as MemberCouponIndexFragment).couponViewModel.startGetCouponRequest()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        if (kind == 20) {
            (target as (Any?) -> Any?).invoke(result)
        }
    }

    override fun onFailure(e: Exception) {
        if (kind == 21) {
            target.log("[SplashActivity-DynamicLink] Firebase dynamic link lookup failed : $e")
        }
    }

    /**
     * The image shown is the one the item's type displays; an item without an image URL, or no
     * item at the position, is ignored.
     */
    private fun showContentImage(item: ContentItemModel?) {
        if (item == null) return
        val url = when (item.itemType) {
            ContentItemType.Image.value -> item.image
            ContentItemType.BilingualImage.value -> item.bilingual_image
            else -> null
        }
        if (url.isNullOrEmpty()) return
        val fragment = target as ProductDetailFragment
        val dialog = ZoomImageDialogFragment()
        dialog.arguments = Bundle().apply { putString("url", url) }
        dialog.showWithTag(fragment.requireActivity().supportFragmentManager)
    }

    /**
     * A themed category opens its first-grid link when it has one, else the premium cake page;
     * any other category opens the category page, after logging its view-all event.
     */
    private fun openCategory(category: CategoriesResponse.Data?) {
        if (category == null) return
        val fragment = target as ProductIndexFragment
        if (category.hasTheme == true) {
            val firstGridImageUrl = category.firstGridImageUrl
            if (firstGridImageUrl.isNullOrEmpty()) {
                NavigationManager.toPremiumCake(
                    PremiumCakeFragmentArgs(
                        category.title,
                        category.themeAlias,
                        category.entryAnimationUrl,
                        category.entryAnimationWebpUrl
                    )
                )
            } else {
                // Without a context the tap is ignored.
                fragment.context?.let {
                    DeepLinkManager.bannerRedirection(it, firstGridImageUrl, category.firstGridOpenInApp ?: false)
                }
            }
        } else {
            fragment.logFAEvent(FirebaseEvent.ProductCategoryViewAll(category.alias.orEmpty()))
            NavigationManager.toProductCategory(ProductCategoryFragmentArgs(category.title, category.alias, ""))
        }
    }
}
