/*
 * Shows one tab's coupons in a RecyclerView, fed by the activity-scoped coupon index view model.
 * It also observes transfer and recall responses from its own view model, with each response
 * routed to a MemberCouponListCallback instance. checkEmpty switches between the list and a
 * per-tab empty placeholder. openDetail serializes a coupon to JSON and navigates to the detail
 * screen, deriving the tab from the coupon's tabValue. setupView must run before setupListeners:
 * until then couponIndexViewModel is null and the safe-call chain registers no observer.
 */
package com.mivara.ui.fragment.profile.coupon

import app.ui.action2.MultiActionHandler
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.chad.library.adapter.base.animation.AlphaInAnimation
import app.ui.base.BaseFragment
import checkoutaddress.ObserverWrapper
import com.google.gson.Gson
import com.mivara.R
import com.mivara.data.api.response.MemberCouponsResponse.Data
import com.mivara.data.model.enumeration.MemberCouponTab
import com.mivara.data.viewmodel.TransferMemberCouponViewModel
import com.mivara.data.viewmodel.profile.MemberCouponIndexViewModel
import com.mivara.helper.decoration.MarginItemDecoration
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.log
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.viewBinding
import databinding.MemberCouponListBinder
import java.io.Serializable
import app.list.MemberCouponAdapter
import membercoupon.MemberCouponListCallback
import membercoupon.MemberCouponListFragmentArgs

class MemberCouponListFragment : BaseFragment(R.layout.fragment_member_coupon_list) {
    /**
     * Set in setupView from the activity's ViewModelProvider, so it is the same instance the index
     * fragment gets through activityViewModels.
     */
    var couponIndexViewModel: MemberCouponIndexViewModel? = null

    val binding by viewBinding(MemberCouponListBinder::bind)
    val navArgs: MemberCouponListFragmentArgs by navArgs()

    /**
     * Created in setupView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var couponAdapter: MemberCouponAdapter

    val viewModel: TransferMemberCouponViewModel by viewModels()


    override fun setupView() {
        couponIndexViewModel =
            ViewModelProvider(requireActivity()).get(MemberCouponIndexViewModel::class.java)

        // The adapter is built for this page's tab, taken from the navigation arguments.
        couponAdapter = MemberCouponAdapter(
            navArgs.tab, MemberCouponListCallback(
                this, 0
            )
        )

        couponAdapter.adapterAnimation = AlphaInAnimation()
        couponAdapter.itemListener = MultiActionHandler(this, 8, couponAdapter)

        // 27dp is converted to pixels for the device density and truncated to Int.
        binding.rvCoupon.initLinearLayout(
            couponAdapter, decoration = listOf(
                MarginItemDecoration(27.dpToPx(requireContext()).toInt(), true)
            )
        )
    }

    override fun setupListeners() {
        couponIndexViewModel?.couponsResponse?.observable?.observe(
            viewLifecycleOwner, ObserverWrapper(11, MemberCouponListCallback(this, 1))
        )

        viewModel.transferMemberCouponResponse.observable.observe(
            viewLifecycleOwner, ObserverWrapper(11, MemberCouponListCallback(this, 2))
        )

        viewModel.recallCouponResponse.observable.observe(
            viewLifecycleOwner, ObserverWrapper(11, MemberCouponListCallback(this, 3))
        )
    }

    fun checkEmpty(dataList: List<*>?) {
        log(this, "checkEmpty called, dataList : $dataList")

        // A null list and an empty list are treated the same.
        if (dataList == null || dataList.isEmpty()) {
            binding.rvCoupon.toGone()
            binding.layoutEmpty.emptyImage.setImageResource(R.drawable.ic_empty_coupon)
            // As an expression, this when has to cover every MemberCouponTab value, so a new tab
            // value needs its own message here.
            binding.layoutEmpty.emptyText.text = when (navArgs.tab) {
                MemberCouponTab.AVAILABLE -> getString(R.string.no_available_coupon)
                MemberCouponTab.TRANSFERRED -> getString(R.string.no_transferred_coupon)
                MemberCouponTab.EXPIRED -> getString(R.string.no_expired_coupon)
            }
            binding.layoutEmpty.emptyLayout.toVisible()
        } else {
            binding.rvCoupon.toVisible()
            binding.layoutEmpty.emptyLayout.toGone()
        }
    }

    fun openDetail(data: Data?) {

        // The whole coupon travels as a JSON string, and the detail screen reads it back into Data
        // with Gson.
        val couponJsonString = Gson().toJson(data)

        // usedOrExpired maps to EXPIRED and transferred maps to TRANSFERRED. Anything else,
        // including a null data, becomes AVAILABLE.
        val tab = if (data?.tabValue == "usedOrExpired") {
            MemberCouponTab.EXPIRED
        } else if (data?.tabValue == "transferred") {
            MemberCouponTab.TRANSFERRED
        } else {
            MemberCouponTab.AVAILABLE
        }

        val navController = findNavController()
        val bundle = Bundle()
        // These keys match the argument names the detail screen reads through navArgs:
        // showBottomNavBar, couponJsonString and tab.
        bundle.putBoolean("showBottomNavBar", true)
        bundle.putString("couponJsonString", couponJsonString)
        // The tab goes in as Parcelable if its type allows it, otherwise as Serializable
        if (Parcelable::class.java.isAssignableFrom(MemberCouponTab::class.java)) {
            bundle.putParcelable("tab", tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberCouponTab::class.java)) {
            // Kotlin enums are Serializable, so this branch applies unless MemberCouponTab
            // implements Parcelable.
            bundle.putSerializable("tab", tab)
        }
        // No navigation options are passed, so the action's own defaults apply.
        navController.navigate(R.id.action_navigation_coupon_to_navigation_coupon_detail, bundle, null)
    }

}
