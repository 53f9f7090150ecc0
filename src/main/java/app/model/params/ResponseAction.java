/*
 * Runs one of fourteen response or click handlers, numbered 0 to 12 plus a default, as a
 * no-argument callback that returns Unit. The two fields, input and extra, hold whatever each
 * branch casts them to. In branches 0, 2, 3, 4, 6, 7, 11 and 12, input is a Resources and extra is
 * the fragment it updates. Branch 1 takes an edit text and a fragment. Branches 5, 8, 9 and 10
 * take a fragment as input and a data item as extra, and the default takes a popup item and a
 * popup state. The casts are unchecked, so a wrong pairing for a branch fails with
 * ClassCastException only when invoke runs.
 */
package app.model.params;

import android.os.Bundle;
import android.text.Editable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.tasks.DispatchRunnable;
import app.ui.action.CategoryAdapter;
import app.ui.base.BaseFragment;
import app.main.MainActivityRef;
import adapters.ClickableItemHolder;
import adapters.ContentItemAdapter;
import adapters.FullScreenPopupState;
import runtime.task.SwitchTask;
import app.adapter.BaseItemAdapter;

import com.mivara.R;
import com.mivara.data.api.Resources;
import com.mivara.data.api.response.CategoriesResponse;
import com.mivara.data.api.response.EStampResponse;
import com.mivara.data.api.response.MemberCouponsResponse;
import com.mivara.data.api.response.PopupsResponse;
import com.mivara.data.api.response.ReferralInviterPageResponse;
import com.mivara.data.api.response.ShowProfileResponse;
import com.mivara.data.api.response.TransferCouponResponse;
import com.mivara.data.api.response.TransferEStampResponse;
import com.mivara.data.api.response.TransferVoucherResponse;
import com.mivara.data.api.response.VoucherIndexResponse;
import com.mivara.data.model.CategoryModel;
import com.mivara.data.model.ContentItemModel;
import com.mivara.data.model.enumeration.DeepLinkResource;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.data.viewmodel.TransferEStampViewModel;
import com.mivara.data.viewmodel.TransferMemberCouponViewModel;
import com.mivara.data.viewmodel.TransferVoucherViewModel;
import com.mivara.data.viewmodel.product.CategoriesViewModel;
import com.mivara.data.viewmodel.profile.MemberCouponIndexViewModel;
import com.mivara.data.viewmodel.profile.VoucherIndexViewModel;
import com.mivara.helper.AppPreferences;
import com.mivara.helper.DeepLinkManager;
import com.mivara.helper.NavigationManager;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.fragment.product.ProductIndexFragment;
import com.mivara.ui.fragment.product.SearchProductFragment;
import com.mivara.ui.fragment.profile.account.MembershipPromoCodeFragment;
import com.mivara.ui.fragment.profile.account.MyAccountIndexFragment;
import com.mivara.ui.fragment.profile.coupon.MemberCouponDetailFragment;
import com.mivara.ui.fragment.profile.coupon.MemberCouponListFragment;
import com.mivara.ui.fragment.profile.stamp.StampDetailFragment;
import com.mivara.ui.fragment.profile.stamp.StampIndexFragment;
import com.mivara.ui.fragment.profile.voucher.VoucherDetailFragment;
import com.mivara.ui.fragment.profile.voucher.VoucherListFragment;
import com.mivara.ui.fragment.recommend.RecommendFriendFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ResponseAction implements Function0 {
    /**
     * Selects the handler in invoke. Any value outside 0 to 12 runs the popup redirect handler.
     */
    public final int branch;
    public final Object extra;
    public final Object input;

    /**
     * The argument order is input, branch, extra. ProductIndexObserver passes the categories
     * resources as input and the fragment as extra.
     */
    public ResponseAction(Object input, int branch, Object extra) {
        this.branch = branch;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Stores the fragment as extra and the resources as input, the pairing that the
     * resource-driven branches cast them to.
     */
    public ResponseAction(BaseFragment fragment, Resources resources, int branch) {
        this.branch = branch;
        this.extra = fragment;
        this.input = resources;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.extra;
        Object obj3 = this.input;
        switch (this.branch) {
            case 0: {
                Resources resources = (Resources) obj3;
                CategoriesResponse categoriesResponse = (CategoriesResponse) resources.getResponse();
                // When the response or its data list is missing, both the adapter update and the
                // product load are skipped, and only a debug line is logged.
                if (categoriesResponse != null) {
                    List<CategoriesResponse.Data> list = categoriesResponse.getData();
                    if (list != null) {
                        // Only categories with a non-empty icon reach the category adapter, but
                        // products are requested for the full unfiltered list. For example, three
                        // categories where one has a null icon give two adapter items and a
                        // product request covering all three.
                        ArrayList arrayList = new ArrayList();
                        for (CategoriesResponse.Data data : list) {
                            String icon = data.getIcon();
                            if (icon != null && icon.length() != 0) {
                                arrayList.add(data);
                            }
                        }
                        ProductIndexFragment productIndexFragment = (ProductIndexFragment) obj2;
                        ClickableItemHolder clickableItemHolder = productIndexFragment.getCategoryAdapter();
                        clickableItemHolder.setItems(arrayList);
                        clickableItemHolder.refresh();
                        productIndexFragment.getProductIndexViewModel().getProductsByCategory(list);
                        return unit;
                    }
                }
                Log.d("CategoryIconsDebug", "categories data is null");
                return unit;
            }
            case 1: {
                AppCompatEditText appCompatEditText = (AppCompatEditText) obj3;
                CharSequence text = appCompatEditText.getText();
                // Null or empty text does nothing, so an empty search neither logs an event nor
                // navigates.
                if (text != null && text.length() > 0) {
                    Editable keywordText = appCompatEditText.getText();
                    ExtensionsKt.logFAEvent(appCompatEditText, new FirebaseEvent.ProductSearchByKeywords(keywordText != null ? keywordText.toString() : null));
                    SearchProductFragment searchProductFragment = (SearchProductFragment) obj2;
                    String string = searchProductFragment.getString(R.string.product_search_result);
                    Editable formatText = appCompatEditText.getText();
                    // The fragment's search-result string is formatted with the typed text as its
                    // single argument, and this becomes the list screen's heading. The same text,
                    // unformatted, is passed on as the search value.
                    String displayText = String.format(string, Arrays.copyOf(new Object[]{formatText != null ? formatText.toString() : null}, 1));
                    Editable searchText = appCompatEditText.getText();
                    String searchValue = searchText != null ? searchText.toString() : null;
                    ProductListFragmentArgs args = new ProductListFragmentArgs(displayText, null, searchValue, false, 6);
                    NavigationManager.INSTANCE.toProductList(args);
                }
                return unit;
            }
            case 2: {
                SearchProductFragment searchProductFragment2 = (SearchProductFragment) obj2;
                Resources resources2 = (Resources) obj3;
                CategoryAdapter categoryAdapter = searchProductFragment2.getAdapter();
                CategoriesViewModel categoriesViewModel = (CategoriesViewModel) searchProductFragment2.getViewModel();
                CategoriesResponse categoriesResponse = (CategoriesResponse) resources2.getResponse();
                // The view model converts the raw category data, or null when the response is
                // missing. The adapter's list is then replaced in place and the adapter is
                // notified. Any expanded category is reset, so no stale expansion points at a
                // removed model.
                List<CategoryModel> convertToCategoryModel = categoriesViewModel.convertToCategoryModel(categoriesResponse != null ? categoriesResponse.getData() : null);
                categoryAdapter.getItems().clear();
                categoryAdapter.getItems().addAll(convertToCategoryModel);
                categoryAdapter.notifyDataSetChanged();
                categoryAdapter.setExpandedModel(null);
                return unit;
            }
            case 3: {
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                Resources resources3 = (Resources) obj3;
                ShowProfileResponse profileResponse = (ShowProfileResponse) resources3.getResponse();
                // Member data is written even when the response or its data is null.
                appPreferences.setMemberData(profileResponse != null ? profileResponse.getData() : null);
                ShowProfileResponse showProfileResponse = (ShowProfileResponse) resources3.getResponse();
                if (showProfileResponse != null) {
                    ShowProfileResponse.Data data2 = showProfileResponse.getData();
                    if (data2 != null) {
                        ShowProfileResponse.MemberShip membership = data2.getMembership();
                        if (membership != null) {
                            String cartPopupContent = membership.getCartPopupContent();
                            // The cart popup text is written only when it is non-empty. Otherwise
                            // this branch leaves the stored value untouched.
                            if (cartPopupContent != null && cartPopupContent.length() > 0) {
                                appPreferences.setMembershipCartPopUp(((ShowProfileResponse) resources3.getResponse()).getData().getMembership().getCartPopupContent());
                            }
                        }
                    }
                }
                // The promo-code screen is popped before going home, so it is not left on the back
                // stack.
                NavHostFragment.findNavController((MembershipPromoCodeFragment) obj2).popBackStack();
                NavigationManager.INSTANCE.toHome();
                return unit;
            }
            case 4: {
                MyAccountIndexFragment myAccountIndexFragment = (MyAccountIndexFragment) obj2;
                MainActivity mainActivity = myAccountIndexFragment.mainActivity;
                // The profile result goes to the activity only when one is attached. Navigation to
                // the account edit screen happens either way.
                if (mainActivity != null) {
                    Resources resources4 = (Resources) obj3;
                    mainActivity.handleProfileSuccess(resources4);
                }
                NavHostFragment.findNavController(myAccountIndexFragment).navigate(R.id.accountEditFragment, (Bundle) null, (NavOptions) null);
                return unit;
            }
            case 5: {
                MemberCouponsResponse.Data data3 = (MemberCouponsResponse.Data) obj2;
                // The coupon id and title in the share event are null when no coupon data was
                // given.
                FirebaseEvent.MemberECouponDetailShare share = new FirebaseEvent.MemberECouponDetailShare(data3 != null ? data3.getCouponId() : null, data3 != null ? data3.getTitle() : null);
                MemberCouponDetailFragment memberCouponDetailFragment = (MemberCouponDetailFragment) obj3;
                ExtensionsKt.logFAEvent(memberCouponDetailFragment, share);
                TransferMemberCouponViewModel viewModel = memberCouponDetailFragment.getViewModel();
                String barcode = null;
                if (data3 != null) {
                    List<MemberCouponsResponse.Data.Detail> details = data3.getDetails();
                    if (details != null) {
                        // The barcode comes from the detail at the fragment's current page index.
                        // It stays null when the coupon, its details or that entry is null, and
                        // the transfer request starts with it regardless.
                        MemberCouponsResponse.Data.Detail detail = details.get(memberCouponDetailFragment.getPageIndex());
                        if (detail != null) {
                            barcode = detail.getBarcode();
                        }
                    }
                }
                viewModel.startTransferMemberCouponRequest(barcode);
                return unit;
            }
            case 6: {
                MemberCouponListFragment memberCouponListFragment = (MemberCouponListFragment) obj2;
                MemberCouponIndexViewModel memberCouponIndexViewModel = memberCouponListFragment.getCouponIndexViewModel();
                if (memberCouponIndexViewModel != null) {
                    // The coupon list reload starts only if its view model exists. The share link
                    // is built from the transfer response whether or not that reload starts.
                    memberCouponIndexViewModel.startGetCouponRequest();
                }
                ViewExtensionsKt.shareUrl(memberCouponListFragment, memberCouponListFragment.getViewModel().getShareUrl(memberCouponListFragment.requireContext(), (TransferCouponResponse) ((Resources) obj3).getResponse()));
                return unit;
            }
            case 7: {
                StampDetailFragment stampDetailFragment = (StampDetailFragment) obj2;
                // Leaves the stamp detail screen first, then shares the link built from the
                // transfer response.
                NavHostFragment.findNavController(stampDetailFragment).popBackStack();
                ViewExtensionsKt.shareUrl(stampDetailFragment, ((TransferEStampViewModel) stampDetailFragment.getViewModel()).getShareUrl(stampDetailFragment.requireContext(), (TransferEStampResponse) ((Resources) obj3).getResponse()));
                return unit;
            }
            case 8: {
                EStampResponse.Data data4 = (EStampResponse.Data) obj2;
                // Branches 8 and 9 both log a share event and request a transfer keyed by the
                // e-stamp card id. Branch 8 uses the detail fragment's view model, and branch 9
                // uses the index fragment's transfer view model.
                FirebaseEvent.EStampDetailShare share = new FirebaseEvent.EStampDetailShare(data4.getEstampCardId(), data4.getTitle());
                StampDetailFragment stampDetailFragment2 = (StampDetailFragment) obj3;
                ExtensionsKt.logFAEvent(stampDetailFragment2, share);
                ((TransferEStampViewModel) stampDetailFragment2.getViewModel()).startTransferEStampRequest(data4.getEstampCardId());
                return unit;
            }
            case 9: {
                EStampResponse.Data data5 = (EStampResponse.Data) obj2;
                FirebaseEvent.EStampShare share = new FirebaseEvent.EStampShare(data5.getEstampCardId(), data5.getTitle());
                StampIndexFragment stampIndexFragment = (StampIndexFragment) obj3;
                ExtensionsKt.logFAEvent(stampIndexFragment, share);
                ((TransferEStampViewModel) stampIndexFragment.getTransferEStampViewModel()).startTransferEStampRequest(data5.getEstampCardId());
                return unit;
            }
            case 10: {
                VoucherIndexResponse.Data data6 = (VoucherIndexResponse.Data) obj2;
                FirebaseEvent.ECouponDetailShare share = new FirebaseEvent.ECouponDetailShare(data6 != null ? data6.getVoucherId() : null, data6 != null ? data6.getTitle() : null);
                VoucherDetailFragment voucherDetailFragment = (VoucherDetailFragment) obj3;
                ExtensionsKt.logFAEvent(voucherDetailFragment, share);
                // The navigation bar's current page picks which voucher detail is transferred. For
                // example, page 1 of two details transfers the second detail's reference number.
                int currentPage = voucherDetailFragment.getBinding().navigationBar.currentPage;
                TransferVoucherViewModel transferViewModel = voucherDetailFragment.getTransferViewModel();
                String refNo = null;
                if (data6 != null) {
                    List<VoucherIndexResponse.Data.Detail> details = data6.getDetails();
                    if (details != null) {
                        VoucherIndexResponse.Data.Detail detail = details.get(currentPage);
                        if (detail != null) {
                            refNo = detail.getRefNo();
                        }
                    }
                }
                // The request always gets a one-element mutable list. Its element is null when no
                // reference number was found.
                transferViewModel.startTransferVoucherRequest(new ArrayList<>(Arrays.asList(new String[]{refNo})));
                return unit;
            }
            case 11: {
                VoucherListFragment voucherListFragment = (VoucherListFragment) obj2;
                ((VoucherIndexViewModel) voucherListFragment.getIndexViewModel()).startGetVoucherIndex();
                // The voucher index reload starts before sharing. The shared text is the transfer
                // response's message, which is null when the response or its data is missing.
                TransferVoucherResponse transferVoucherResponse = (TransferVoucherResponse) ((Resources) obj3).getResponse();
                String transferVouchersMessage = null;
                if (transferVoucherResponse != null) {
                    TransferVoucherResponse.Data data = transferVoucherResponse.getData();
                    if (data != null) {
                        transferVouchersMessage = data.getTransferVouchersMessage();
                    }
                }
                ViewExtensionsKt.shareUrl(voucherListFragment, transferVouchersMessage);
                return unit;
            }
            case 12: {
                ReferralInviterPageResponse referralResponse = (ReferralInviterPageResponse) ((Resources) obj3).getResponse();
                ReferralInviterPageResponse.Data data7 = referralResponse != null ? referralResponse.getData() : null;
                RecommendFriendFragment recommendFriendFragment = (RecommendFriendFragment) obj2;
                // Every view below reads from data7, which is null when the response is missing.
                // In that case each text, colour and HTML call gets null.
                recommendFriendFragment.setInviterCode(data7 != null ? data7.getInviteNowShareMessage() : null);
                recommendFriendFragment.getBinding().button1.setText(data7 != null ? data7.getInviteNowButtonText() : null);
                RecommendFriendFragment.Companion.setButtonColor(recommendFriendFragment.getBinding().button1, data7 != null ? data7.getInviteNowButtonColor() : null);
                recommendFriendFragment.getBinding().button2.setText(data7 != null ? data7.getCopyReferralCodeButtonText() : null);
                RecommendFriendFragment.Companion.setButtonColor(recommendFriendFragment.getBinding().button2, data7 != null ? data7.getCopyReferralCodeButtonColor() : null);
                String referralCode = data7 != null ? data7.getReferralCode() : null;
                // A blank or missing referral code becomes null, and the invite message stores
                // that null. The code text view then falls back to the invite-friend string, and
                // the copy button is disabled because the invite message is null.
                if (referralCode == null || StringsKt.isBlank(referralCode)) {
                    referralCode = null;
                }
                recommendFriendFragment.setInviteMessage(referralCode);
                if (referralCode == null) {
                    referralCode = recommendFriendFragment.getString(R.string.text_invite_friend);
                }
                recommendFriendFragment.getBinding().referralCodeText.setText(referralCode);
                recommendFriendFragment.getBinding().button2.setEnabled(recommendFriendFragment.getInviteMessage() != null);
                List<ContentItemModel> contentItems = data7 != null ? data7.getContentItems() : null;
                ContentItemModel firstItem = (contentItems != null && !contentItems.isEmpty()) ? contentItems.get(0) : null;
                String firstRawType = firstItem != null ? firstItem.getType() : null;
                String firstType = firstRawType != null ? firstRawType.toLowerCase(Locale.ROOT) : null;
                // Types are compared after lowercasing with Locale.ROOT, so "IMAGE" and "image"
                // match. Only the first content item can become the banner, and only when it is of
                // one of the two image types.
                boolean firstIsImage = Objects.equals(firstType, "image") || Objects.equals(firstType, "bilingual_image");
                String image;
                if (Objects.equals(firstType, "image")) {
                    image = firstItem != null ? firstItem.getImage() : null;
                } else if (Objects.equals(firstType, "bilingual_image") && firstItem != null) {
                    image = firstItem.getBilingual_image();
                } else {
                    image = null;
                }
                // The banner is shown only when the first item is an image type with a non-blank
                // image. The image is then handed to a task posted to the banner view. In every
                // other case the banner is hidden.
                if (image != null && !StringsKt.isBlank(image) && firstIsImage) {
                    ViewExtensionsKt.toVisible(recommendFriendFragment.getBinding().ivReferralBanner);
                    recommendFriendFragment.getBinding().ivReferralBanner.post(new SwitchTask(recommendFriendFragment, 16, image));
                } else {
                    ViewExtensionsKt.toGone(recommendFriendFragment.getBinding().ivReferralBanner);
                }
                // Keeps the supported item types; a leading image is already shown above the list
                ArrayList<ContentItemModel> filteredItems;
                if (contentItems != null) {
                    filteredItems = new ArrayList<>();
                    int index = 0;
                    for (ContentItemModel item : contentItems) {
                        String rawType = item.getType();
                        String type = rawType != null ? rawType.toLowerCase(Locale.ROOT) : null;
                        boolean supported = Objects.equals(type, "html") || Objects.equals(type, "image") || Objects.equals(type, "youtube") || Objects.equals(type, "bilingual_image");
                        // For example, the types "IMAGE", "html", "video", "youtube" keep html and
                        // youtube. The first item is dropped because it is an image type, and
                        // video is not a supported type.
                        if (supported && !(index == 0 && firstIsImage)) {
                            filteredItems.add(item);
                        }
                        index++;
                    }
                    // An empty result becomes null, so the branch below treats no kept items the
                    // same as no list.
                    if (filteredItems.isEmpty()) {
                        filteredItems = null;
                    }
                } else {
                    filteredItems = null;
                }
                ContentItemAdapter contentItemAdapter = recommendFriendFragment.getAdapter();
                if (contentItemAdapter != null) {
                    // The adapter's last type is reset to 0 before any list is set, whether or not
                    // items follow.
                    contentItemAdapter.setLastType(0);
                }
                // With items, the adapter gets a fresh copy and the list is shown. Without items,
                // it gets an empty list and the list is hidden, so earlier content does not remain
                // on screen.
                if (filteredItems != null && !filteredItems.isEmpty()) {
                    ContentItemAdapter baseItemAdapter = recommendFriendFragment.getAdapter();
                    if (baseItemAdapter != null) {
                        baseItemAdapter.setList(new ArrayList<>(filteredItems));
                    }
                    ViewExtensionsKt.toVisible(recommendFriendFragment.getBinding().recyclerView);
                } else {
                    ContentItemAdapter baseItemAdapter2 = recommendFriendFragment.getAdapter();
                    if (baseItemAdapter2 != null) {
                        baseItemAdapter2.setList(new ArrayList<>());
                    }
                    ViewExtensionsKt.toGone(recommendFriendFragment.getBinding().recyclerView);
                }
                recommendFriendFragment.getBinding().guideHeading.setText(data7 != null ? data7.getGuideSectionHeading() : null);
                // The guide and terms sections each get a heading and HTML content loaded into
                // their own web view.
                RecommendFriendFragment.Companion.loadHtmlContent(recommendFriendFragment.getBinding().webView1, data7 != null ? data7.getGuideSectionContent() : null);
                recommendFriendFragment.getBinding().tncHeading.setText(data7 != null ? data7.getTncSectionHeading() : null);
                RecommendFriendFragment.Companion.loadHtmlContent(recommendFriendFragment.getBinding().webView2, data7 != null ? data7.getTncSectionContent() : null);
                // Queued on the content layout with post, so it runs on the main thread after the
                // view updates above.
                recommendFriendFragment.getBinding().layoutContent.post(new DispatchRunnable(20, recommendFriendFragment));
                return unit;
            }
            default: {
                // Here input is the popup item and extra is the popup state. A null or empty url
                // makes the tap do nothing, and the popup stays open.
                PopupsResponse.Data data8 = (PopupsResponse.Data) obj3;
                String url = data8.getUrl();
                if (url != null && url.length() > 0) {
                    FullScreenPopupState fullScreenPopupState = (FullScreenPopupState) obj2;
                    // The popup is dismissed before any redirect, even when no activity reference
                    // is held.
                    fullScreenPopupState.popup.dismiss();
                    MainActivityRef mainActivityRef = fullScreenPopupState.activityRef;
                    if (mainActivityRef != null) {
                        String redirectUrl = data8.getUrl();
                        // Open-in-app is true only for an explicit Boolean.TRUE. A null flag
                        // counts as false.
                        boolean openInApp = Objects.equals(data8.getOpenInApp(), Boolean.TRUE);
                        DeepLinkManager deepLinkManager = DeepLinkManager.INSTANCE;
                        DeepLinkResource deepLinkResource = deepLinkManager.getDeepLinkResource(redirectUrl);
                        // Only news and product deep links log a dedicated redirect event. Other
                        // resources redirect without one.
                        if (Objects.equals(deepLinkResource, DeepLinkResource.News.INSTANCE)) {
                            ExtensionsKt.logFAEvent(mainActivityRef, FirebaseEvent.HomePopupRedirectNewsDetails.INSTANCE);
                        } else if (Objects.equals(deepLinkResource, DeepLinkResource.Product.INSTANCE)) {
                            ExtensionsKt.logFAEvent(mainActivityRef, FirebaseEvent.HomePopupRedirectProductDetails.INSTANCE);
                        }
                        deepLinkManager.bannerRedirection(mainActivityRef.activity, redirectUrl, openInApp);
                    }
                }
                return unit;
            }
        }
    }
}
