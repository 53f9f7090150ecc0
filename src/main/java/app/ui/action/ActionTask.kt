/*
 * Bundles many small UI callbacks into one Function0 class. Each instance holds a target, an
 * integer kind and a payload, and invoke dispatches on kind to a branch that casts both values and
 * acts on fragments, adapters, dialogs, preferences or navigation. Nothing runs until invoke is
 * called, so an instance can stand where a lambda would go; kind 15, for example, passes a new
 * ActionTask as a debounced click listener. Many branches take a Resources wrapper and read its
 * response as one response type, so each kind must be paired with matching values. State kept
 * across calls lives on the target objects, such as flags on fragments and dialogs, and in
 * AppPreferences and AppRuntime.
 */
package app.ui.action

import androidx.navigation.fragment.NavHostFragment
import adapters.submitItems
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.mivara.R
import com.mivara.data.api.APITag
import com.mivara.data.api.Resources
import com.mivara.data.api.response.CartResponse
import com.mivara.data.api.response.CategoriesResponse
import com.mivara.data.api.response.CheckEmailMobileVerifiedResponse
import com.mivara.data.api.response.DrawHistoryResponse
import com.mivara.data.api.response.EStampResponse
import com.mivara.data.api.response.FavouriteProductsResponse
import com.mivara.data.api.response.LoginResponse
import com.mivara.data.api.response.MemberActivateResponse
import com.mivara.data.api.response.MemberCouponsResponse
import com.mivara.data.api.response.NewsCategoriesResponse
import com.mivara.data.api.response.NewsDetailResponse
import com.mivara.data.api.response.NewsListResponse
import com.mivara.data.api.response.PremiumCakeResponse
import com.mivara.data.api.response.ThemeResponse
import com.mivara.data.api.response.VariantsResponse
import com.mivara.data.api.response.ViewOrderResponse
import com.mivara.data.api.response.VoucherIndexResponse
import com.mivara.data.model.CategoryModel
import com.mivara.data.model.ExpandableItemModel
import com.mivara.data.model.MenuModel
import com.mivara.data.model.enumeration.CheckOutUIEvent
import com.mivara.data.model.enumeration.PaymentStatus
import com.mivara.data.model.enumeration.fa.FirebaseEcommerce
import com.mivara.data.model.enumeration.fa.FirebaseEvent
import com.mivara.data.viewmodel.member.ForgotPasswordViewModel
import com.mivara.helper.AppPreferences
import com.mivara.helper.AppRuntime
import com.mivara.helper.DeepLinkManager
import com.mivara.helper.NavigationManager
import com.mivara.helper.extension.loadImage
import com.mivara.helper.extension.log
import com.mivara.helper.extension.logEmptyOrNullMemberToken
import com.mivara.helper.extension.logFAEvent
import com.mivara.helper.extension.runAsMainActivity
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.shareUrl
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.ui.activity.SplashActivity
import com.mivara.ui.custom.AppToolbar
import com.mivara.ui.custom.FloatingButtonView
import com.mivara.ui.dialog.checkout.CheckOutPickUpDateDialogFragment
import com.mivara.ui.dialog.checkout.MemberAddPickUpDialogFragment
import com.mivara.ui.dialog.login.LoginDialogFragment
import com.mivara.ui.dialog.product.ValbeFenDialogFragment
import com.mivara.ui.fragment.FavouriteListFragment
import com.mivara.ui.fragment.cart.ShoppingCartFragment
import com.mivara.ui.fragment.checkout.CheckOutFragment
import com.mivara.ui.fragment.checkout.PaymentCompleteFragment
import com.mivara.ui.fragment.checkout.PaymentWebViewFragment
import com.mivara.ui.fragment.login.RegisterConfirmationFragment
import com.mivara.ui.fragment.luckydraw.LuckyDrawHistoryFragment
import com.mivara.ui.fragment.news.NewsDetailFragment
import com.mivara.ui.fragment.news.NewsIndexFragment
import com.mivara.ui.fragment.news.NewsListFragment
import com.mivara.ui.fragment.password.ForgetPasswordEmailFragment
import com.mivara.ui.fragment.product.PremiumCakeFragment
import app.model.params.CakeAccessoriesPlateFragment
import app.model.params.PremiumCakeHideAction
import app.model.params.ProductListFragmentArgs
import app.navigation.dispatch.NavigationAction
import app.checkout.PaymentCompleteNavigationAction
import app.checkout.PaymentCompleteViewInflater
import app.drawer.MenuAdapter
import app.ui.binding.CheckOutPickUpDateSectionBinding
import app.ui.binding.FragmentForgetPasswordEmailBinding
import app.ui.bindings.DelayedMainThreadTask
import app.ui.checkout.PickUpMethodSwitchMap
import app.renlerix.GreetingPlateAdapter
import ui.login.LoginResultCallback
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

// Deferred action; kind selects which action runs with target and payload.
class ActionTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Function0<Any?> {

    /**
     * The EditText argument is not kept. The greeting plate adapter becomes the target and the
     * button the payload, under kind 3.
     */
    constructor(adapter: GreetingPlateAdapter, editText: EditText, button: MaterialButton) : this(adapter, 3, button)

    /**
     * Each branch casts target and payload to the types its kind expects, so a mismatched pair
     * throws ClassCastException. Every branch returns Unit. The else branch handles every kind
     * outside 0 to 28.
     */
    override fun invoke(): Any? = when (kind) {
        // Kind 0 opens the product list for a tapped category. The payload is the tapped model and
        // the target is the adapter that owns the full item list.
        0 -> {
            val item = payload as CategoryModel
            val category = item.data as CategoriesResponse.Category
            val adapter = target as CategoryAdapter
            // This takes the first Root row whose CategoriesResponse.Data lists a category with
            // the same alias as the tapped one. It is null when no root matches or when a root's
            // data is of another type. The result is only logged, and navigation below does not
            // depend on it.
            val rootCategory = (adapter.items as ArrayList<CategoryModel>).firstNotNullOfOrNull { model ->
                    if (model.viewType != ExpandableItemModel.ViewType.Root) return@firstNotNullOfOrNull null
                    val rawData = model.data
                    val data = rawData as? CategoriesResponse.Data ?: return@firstNotNullOfOrNull null
                    val categories = data.categories ?: return@firstNotNullOfOrNull null
                    if (categories.any { it.alias == category.alias }) data else null
                }
            val parentTitle = item.parentTitle
            val listener = adapter.listener
            listener.log("rootCategory : " + rootCategory)
            // For example, a category title "Cakes" with parent title "Birthday" gives the
            // subtitle "「Cakes」 Birthday".
            val subtitle = String.format("「%s」 %s", category.title, parentTitle)
            val alias = category.alias
            val navArgs = ProductListFragmentArgs(subtitle, alias, null, true, 12)
            // The analytics event is logged before navigation, using the same alias that goes into
            // the navigation args.
            listener.logFAEvent(FirebaseEvent.ProductSearchByCategory(category.alias))
            NavigationManager.toProductList(navArgs)
            Unit
        }
        1 -> {
            // Kind 1 reformats a draw time that includes the time of day into a date-only string.
            // Fixing the locale to English keeps parsing and formatting the same whatever the
            // device's default locale is.
            val locale = Locale.ENGLISH
            val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
            val drawTime = (target as DrawHistoryResponse.Content).drawTime
            // A missing or malformed draw time shows as empty text.
            val date = try {
                // A null draw time is replaced by empty text, which fails to parse and falls into
                // the catch below.
                inputFormat.parse(drawTime ?: "")
            } catch (e: ParseException) {
                null
            }
            val outputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
            (payload as CheckOutPickUpDateSectionBinding).tvDate.text = date?.let { outputFormat.format(it) } ?: ""
            Unit
        }
        2 -> {
            (target as MenuAdapter).host.handleMenuItem(payload as MenuModel)
            Unit
        }
        3 -> {
            // Kind 3 works through the plate fragment that the adapter's checked listener points
            // at. The cast throws if that listener's target is some other type.
            val fragment: Fragment = (target as GreetingPlateAdapter).checkedListener.target as CakeAccessoriesPlateFragment
            // If the fragment is detached, activity is null and so is the manager. In that case
            // the keyboard is left alone, but the button below is still hidden.
            val manager = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            manager?.hideSoftInputFromWindow(fragment.view?.windowToken, 0)
            (payload as MaterialButton).toGone()
            Unit
        }
        4 -> {
            (target as ((MemberCouponsResponse.Data) -> Unit)?)?.invoke(payload as MemberCouponsResponse.Data)
            Unit
        }
        5 -> {
            val context = (target as FloatingButtonView).context
            val page = payload as ThemeResponse.Data.FloatButton.Android.Page?
            DeepLinkManager.bannerRedirection(context, page?.url, page?.openInApp == true)
            Unit
        }
        6 -> {
            (target as ((EStampResponse.Data) -> Unit)?)?.invoke(payload as EStampResponse.Data)
            Unit
        }
        7 -> {
            (target as ((VoucherIndexResponse.Data) -> Unit)?)?.invoke(payload as VoucherIndexResponse.Data)
            Unit
        }
        8 -> {
            // Kind 8 acts in two phases on the same dialog. While hasSelectedTimeslot is false, it
            // requests available dates and sets the flag. Once the flag is true, it forwards the
            // cart response and closes the dialog.
            val dialog = target as CheckOutPickUpDateDialogFragment
            if (!dialog.hasSelectedTimeslot) {
                val method = dialog.checkOutViewModel?.dataModel?.pickUpMethod
                // A null pick-up method becomes -1, which matches no case below. The switch map
                // turns the enum ordinal into 1 or 2 for store dates and 3 or 4 for delivery
                // dates; any other value requests nothing.
                when (if (method == null) -1 else PickUpMethodSwitchMap.map[method.ordinal]) {
                    1, 2 -> {
                        dialog.checkOutViewModel?.startGetAvailableStoreDatesRequest()
                    }
                    3, 4 -> {
                        dialog.checkOutViewModel?.startGetAvailableDeliveryDatesRequest()
                    }
                }
                // The flag is set even when no request was started, so the next call always goes
                // to the dismiss branch.
                dialog.hasSelectedTimeslot = true
            } else {
                // The response may be null or not a CartResponse. A null is passed on inside the
                // event, while any other type throws at the cast.
                dialog.checkOutViewModel?.updateUIEvent(
                    CheckOutUIEvent.FromUpdateCartPickUpEvent((payload as Resources<*>).response as CartResponse?)
                )
                dialog.dismiss()
            }
            Unit
        }
        9 -> {
            val dialog = target as MemberAddPickUpDialogFragment
            // Kind 9 hides the confirm view's loading state first, then forwards the cart response
            // to the checkout view model. It does not dismiss the dialog.
            dialog.binding.viewConfirm.hideLoading()
            dialog.checkOutViewModel?.updateUIEvent(
                CheckOutUIEvent.FromUpdateCartPickUpEvent((payload as Resources<*>).response as CartResponse?)
            )
            Unit
        }
        10 -> {
            val resources = target as Resources<*>
            // Kind 10 handles a successful login. An empty or null member token is logged under
            // the Login tag, but it is still stored on the next line.
            logEmptyOrNullMemberToken(
                (resources.response as LoginResponse?)?.data?.memberToken,
                APITag.Login.tag
            )
            AppPreferences.memberToken = (resources.response as LoginResponse?)?.data?.memberToken
            // The customer token is cleared once the member token is set, so only the member token
            // remains in preferences.
            AppPreferences.customerToken = null
            // Both preference writes come before the login flag changes, so any code that reads
            // the tokens after the flag flips sees the new values.
            AppRuntime.updateIsLogin(true)
            val dialog = payload as LoginDialogFragment
            dialog.log("setNavigationResult called , args.loginSrc : " + dialog.args.loginSrc)
            // The login result callback (mode 2) runs only when the dialog's context can act as
            // the main activity. The dialog is then dismissed, and any pending deep link is opened
            // after that.
            dialog.context?.runAsMainActivity { LoginResultCallback(dialog, 2).invoke(it) }
            dialog.dismiss()
            DeepLinkManager.redirectToDeepLinkPage()
            Unit
        }
        11 -> {
            val resources = target as Resources<*>
            val dialog = payload as ValbeFenDialogFragment
            // Kind 11 copies the previously selected values onto the matching variant options. The
            // options are changed in place, inside the response object.
            val options = (resources.response as VariantsResponse?)?.data?.options
            if (options != null) {
                for (model in options) {
                    val selectedOptions = dialog.args.selectedOptions
                    if (selectedOptions != null) {
                        for (option in selectedOptions) {
                            // Options are matched by id. If several selected options share an id,
                            // the last one wins. For example, option id 5 with a selected value
                            // "Large" gets value "Large".
                            if (model?.id == option.id && model != null) {
                                model.value = option.value
                            }
                        }
                    }
                }
            }

            val adapter = dialog.optionAdapter
            // Null options are dropped only at this point, after the copying loop has skipped
            // them. A null response or option list submits null to the adapter.
            val items = (resources.response as VariantsResponse?)?.data?.options?.filterNotNull()?.toMutableList()
            adapter.submitItems(items)
            Unit
        }
        12 -> {
            val resources = target as Resources<*>
            // Kind 12 does nothing when the favourites data is null.
            val data = (resources.response as FavouriteProductsResponse?)?.data
            if (data != null) {
                val fragment = payload as FavouriteListFragment
                // A non-empty list is shown, and its size updates the main activity's favourite
                // count. An empty list calls showLoadingState instead.
                if (data.size > 0) {
                    fragment.binding.viewProductList.submitProducts(data, true)
                    fragment.mainActivity?.updateFavouriteCount(data.size)
                    fragment.showProductList()
                } else {
                    fragment.showLoadingState()
                }
            }
            Unit
        }
        13 -> {
            // Kinds 13 and 14 act only when the target is exactly true; false or null does
            // nothing. The app then restarts at SplashActivity, and finishAffinity closes the
            // activities of the current task.
            if ((target as Boolean?) == true) {
                val fragment = payload as ShoppingCartFragment
                val intent = Intent(fragment.requireContext(), SplashActivity::class.java)
                fragment.startActivity(intent)
                fragment.requireActivity().finishAffinity()
            }
            Unit
        }
        14 -> {
            if ((target as Boolean?) == true) {
                val fragment = payload as CheckOutFragment
                val intent = Intent(fragment.requireContext(), SplashActivity::class.java)
                fragment.startActivity(intent)
                fragment.requireActivity().finishAffinity()
            }
            Unit
        }
        15 -> {
            val response = target as Resources<*>
            // Kind 15 branches on the order status. Completed shows the success view, the four end
            // states show the failure view, and any other status, including a null one, counts as
            // still pending.
            val status = (response.response as ViewOrderResponse?)?.data?.status
            val fragment = payload as PaymentCompleteFragment
            if (status == PaymentStatus.Completed.value) {
                val data = (response.response as ViewOrderResponse?)?.data
                // Here the response is cast without the nullable marker. That is safe only because
                // a matching status proves that the response and its data exist.
                FirebaseEcommerce.logPurchase((response.response as ViewOrderResponse).logEvents)
                fragment.binding.vsPaymentSuccess.apply {
                    // The inflate listener is set before inflate() so that it runs during this
                    // inflation. It is expected to fill statusBinding, which the next steps read.
                    setOnInflateListener(PaymentCompleteViewInflater(fragment, 1))
                    inflate()
                }
                val orderId = data?.id
                fragment.statusBinding?.apply {
                    statusText.text = String.format(fragment.getString(R.string.payment_success_with_order_no), orderId)
                    firstButton.setOnDebouncedClickListener(
                        PaymentCompleteNavigationAction(fragment, 0)
                    )
                    secondButton.setOnDebouncedClickListener(
                        NavigationAction(13)
                    )
                }

                // The vouchers button is shown only for a logged-in user when the order allows it;
                // otherwise it is hidden.
                if (AppRuntime.isLogin && data?.showViewMyVouchersButton == true) {
                    fragment.statusBinding?.apply {
                        thirdButton.toVisible()
                        thirdButton.setOnDebouncedClickListener(PaymentCompleteNavigationAction(fragment, 1))
                    }
                } else {
                    fragment.statusBinding?.thirdButton?.toGone()
                }

                with(fragment) {
                    binding.layoutContent.visibility = View.VISIBLE
                    // isBackHandled is set and the bottom navigation is shown again on every final
                    // outcome: success, failure, and retries used up.
                    isBackHandled = true
                    mainViewModel.updateShowBottomNavView(true)
                    // The blessing card is inflated only when the order asks for it. Its upload
                    // button and QR image are wired only when the matching fields are present.
                    if (data?.showBlessingInformationCard == true) {
                        binding.vsBlessingCard.apply {
                            setOnInflateListener(PaymentCompleteViewInflater(fragment, 0))
                            inflate()
                        }
                        data?.blessingCustomerUploadUrl?.let { url ->
                            (orderBinding?.firstView as MaterialButton?)?.setOnDebouncedClickListener(
                                ActionTask(url, 16, fragment)
                            )
                        }
                        data?.blessingCustomerUploadUrlQrcodeImage?.let {
                            // Image is a data URI; the Base64 payload follows the comma.
                            val encoded = it.split(",").getOrNull(1)
                            val decodedString = Base64.decode(encoded ?: "", Base64.DEFAULT)
                            // BitmapFactory returns null for bytes it cannot decode, and the
                            // ImageView then shows no image.
                            val decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                            (orderBinding?.secondView as ImageView?)?.setImageBitmap(decodedBitmap)
                            (orderBinding?.secondView as ImageView?)?.setColorFilter(requireContext().getColor(R.color.text_color_primary))
                        }
                        binding.layoutBlessing.visibility = View.VISIBLE
                    }
                }
            } else if (status == PaymentStatus.Cancelled.value || status == PaymentStatus.Failed.value || status == PaymentStatus.Refunded.value || status == PaymentStatus.Timeout.value) {
                fragment.binding.vsPaymentFailed.apply {
                    setOnInflateListener(PaymentCompleteViewInflater(fragment, 2))
                    inflate()
                }

                // The status and reason from the response are shown in the failure view.
                fragment.showPaymentStatus(
                    (response.response as ViewOrderResponse?)?.data?.status,
                    (response.response as ViewOrderResponse?)?.data?.statusReason
                )
                fragment.isBackHandled = true
                fragment.mainViewModel.updateShowBottomNavView(true)
            } else {
                // Payment still pending: poll again until the retry limit is reached.
                if (fragment.pendingCount < fragment.retryDelay) {
                    // The pending path is taken while pendingCount is below retryDelay. The
                    // loading indicator stays visible during the wait.
                    fragment.loadingViewModel.showLoading()
                    val timer = Timer()
                    // The task runs once, after delayMillis, on the Timer's own thread. It hands
                    // work to DelayedMainThreadTask (mode 3) and then cancels the timer so that
                    // its thread ends.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            DelayedMainThreadTask(3, fragment).run()
                            timer.cancel()
                        }
                    }, fragment.delayMillis)
                } else {
                    fragment.binding.vsPaymentFailed.apply {
                        setOnInflateListener(PaymentCompleteViewInflater(fragment, 2))
                        inflate()
                    }
                    // Once the retries are used up, the failure view is shown with no status or
                    // reason.
                    fragment.showPaymentStatus(null, null)
                    fragment.isBackHandled = true
                    fragment.mainViewModel.updateShowBottomNavView(true)
                }
            }
            Unit
        }
        16 -> {
            // Kind 16 opens the url in the target with a VIEW intent started from the payment
            // fragment. The string action is the same as Intent.ACTION_VIEW.
            val uri = Uri.parse(target as String)
            val intent = Intent("android.intent.action.VIEW", uri)
            (payload as PaymentCompleteFragment).startActivity(intent)
            Unit
        }
        17 -> {
            val intent = Intent("android.intent.action.VIEW")
            // Kind 17 reverses the roles: the url is the payload and the web view fragment is the
            // target.
            intent.data = Uri.parse(payload as String)
            (target as PaymentWebViewFragment).requireContext().startActivity(intent, null)
            Unit
        }
        18 -> {
            val fragment = target as RegisterConfirmationFragment
            // Kind 18 finishes member activation. The register request is reset before the
            // response is used.
            fragment.memberRegisterViewModel.resetMemberRegisterRequest()
            val resources = payload as Resources<*>
            val response = resources.response as MemberActivateResponse?
            fragment.log("Response : " + (response?.data != null))
            // As with login, an empty or null token is logged under the activation tag but still
            // stored. The customer token is cleared, and the login flag is set after both writes.
            logEmptyOrNullMemberToken(
                (resources.response as MemberActivateResponse?)?.data?.member_token,
                APITag.RegisterActivateResponse.tag
            )
            AppPreferences.memberToken = (resources.response as MemberActivateResponse?)?.data?.member_token
            AppPreferences.customerToken = null
            AppRuntime.updateIsLogin(true)
            // The profile request starts only when a main activity is available. Navigation to the
            // fixed destination id happens regardless.
            fragment.mainActivity?.showProfileViewModel?.startShowProfileRequest()
            NavHostFragment.findNavController(fragment).navigate(2131230813, null, null)
            Unit
        }
        19 -> {
            val resources = target as Resources<*>
            val response = resources.response as DrawHistoryResponse?
            val fragment = payload as LuckyDrawHistoryFragment
            val content = response?.content
            // Kind 19 shows the history list only when the content is non-null and non-empty;
            // otherwise it shows the no-record text.
            if (content != null && content.isNotEmpty()) {
                fragment.adapter.submitItems((resources.response as DrawHistoryResponse).content)
                fragment.binding.mRCV.toVisible()
                fragment.binding.tvNoRecord.toGone()
            } else {
                fragment.binding.mRCV.toGone()
                fragment.binding.tvNoRecord.toVisible()
            }
            Unit
        }
        20 -> {
            // Opens the url outside the app, as DeepLinkManager.bannerRedirection does. NEW_TASK is
            // needed because the context may not be an Activity.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(target as String))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            (payload as Context).startActivity(intent, null)
        }
        21 -> {
            // Kind 21 writes its result into a shared reference instead of returning it. If the
            // message has no ':', the reference is left unchanged.
            val ref = payload as Ref.ObjectRef<Any?>
            // As in SMSLiveData, the code is the five characters after the first ':'.
            val message = target as String
            val index = message.indexOf(":")
            // For "abc:12345xyz", the index is 3 and the result is "12345". The message needs at
            // least five characters after the colon, or substring throws.
            if (index != -1) ref.element = message.substring(index + 1, index + 6)
            Unit
        }
        22 -> {
            // Kind 22 reads the detail data already held by the view model. It shares only when a
            // share url exists.
            val fragment = target as NewsDetailFragment
            val data = (fragment.viewModel.newsDetailResponse.response as NewsDetailResponse?)?.data
            data?.shareUrl?.let { fragment.shareUrl(it) }
            val toolbar = payload as AppToolbar
            // The analytics event is logged even without data, with a null alias and title.
            toolbar.logFAEvent(FirebaseEvent.WhatsnewDetailShare(data?.alias, data?.title))
            Unit
        }
        23 -> {
            val fragment = target as NewsDetailFragment
            // skipContentUpdate suppresses one content refresh and is then cleared, so the next
            // response updates the content again.
            val skipContentUpdate = fragment.skipContentUpdate
            val resources = payload as Resources<*>
            if (!skipContentUpdate) {
                (resources.response as NewsDetailResponse?)?.data?.contentItems?.let { items ->
                    fragment.adapter?.submitItems(items.toMutableList())
                }
            }
            fragment.skipContentUpdate = false
            val products = (resources.response as NewsDetailResponse?)?.data?.recommendedProducts?.toMutableList()
            // The recommended products are submitted even when null. The visibility switch below
            // then shows the no-recommendation view.
            fragment.binding.productListView.submitProducts(products, true)
            val recommendedProducts = (resources.response as NewsDetailResponse?)?.data?.recommendedProducts
            if (recommendedProducts != null && recommendedProducts.isNotEmpty()) {
                fragment.binding.layoutRecommended.toVisible()
                fragment.binding.viewNoRecommended.toGone()
            } else {
                fragment.binding.layoutRecommended.toGone()
                fragment.binding.viewNoRecommended.toVisible()
            }
            fragment.binding.tvTitle.text = (resources.response as NewsDetailResponse?)?.data?.title
            fragment.binding.ivThumbnail.loadImage((resources.response as NewsDetailResponse?)?.data?.thumbnail)
            Unit
        }
        24 -> {
            val resources = payload as Resources<*>
            val categories = (resources.response as NewsCategoriesResponse?)?.data
            val selectAllLabel = (resources.response as NewsCategoriesResponse?)?.select_all_label
            val fragment = target as NewsIndexFragment
            // Kind 24 adds the tabs from the categories and the select-all label, either of which
            // may be null. After that it sets up the pager.
            fragment.addTabs(categories, selectAllLabel)
            fragment.setupViewPager()
            Unit
        }
        25 -> {
            ((target as Resources<*>).response as NewsListResponse?)?.data?.let { data ->
                (payload as NewsListFragment).adapter.submitItems(data)
            }
            Unit
        }
        26 -> {
            val fragment = target as ForgetPasswordEmailFragment
            // Kind 26 stores the selected country code on the view model class before the check
            // request starts.
            ForgotPasswordViewModel.setRegionCode(fragment.selectedCountryCode)
            val binding = payload as FragmentForgetPasswordEmailBinding
            // Any visibility other than VISIBLE, whether INVISIBLE or GONE, counts as email mode.
            if (binding.layoutMobile.visibility == View.VISIBLE) {
                fragment.forgotPasswordViewModel.startCheckEmailMobileVerifiedRequest(binding.inputMobile.getText(), "mobile")
            } else {
                fragment.forgotPasswordViewModel.startCheckEmailMobileVerifiedRequest(binding.inputEmail.getText(), "email")
            }
            Unit
        }
        27 -> {
            val fragment = target as ForgetPasswordEmailFragment
            val viewModel = fragment.forgotPasswordViewModel
            // Kind 27 stores the forgot-password method from the response before navigating, and a
            // null response stores null.
            viewModel.setForgotPasswordMethod(
                ((payload as Resources<*>).response as CheckEmailMobileVerifiedResponse?)?.data?.forgotPasswordMethod)
            NavHostFragment.findNavController(fragment).navigate(2131230796, null, null)
            Unit
        }
        28 -> {
            ((target as Resources<*>).response as PremiumCakeResponse?)?.data?.let { data ->
                (payload as PremiumCakeFragment).adapter?.submitItems(data.filterNotNull())
            }
            Unit
        }
        else -> {
            // Every kind outside 0 to 28, such as 29 or -1, lands here. isImageLoading acts as a
            // one-shot guard, so only the first call while it is false does the work.
            val fragment = target as PremiumCakeFragment
            if (!fragment.isImageLoading) {
                fragment.isImageLoading = true
                // Pending scroll callbacks are removed before the hide action runs. This is
                // skipped when the handler is null, and it throws if the handler exists but
                // scrollRunnable is null.
                fragment.handler?.removeCallbacks(fragment.scrollRunnable!!)
                (payload as PremiumCakeHideAction).invoke()
            }
            Unit
        }
    }
}
