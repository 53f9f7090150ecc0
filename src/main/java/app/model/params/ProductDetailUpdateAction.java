/*
 * Runs one of two follow-ups on a product detail fragment after a resource arrives, chosen only by
 * which constructor built the action: the (fragment, resources) order gives mode 1 and the
 * (resources, fragment) order gives mode 0. The add-to-cart path logs the event, gives haptic
 * feedback, shows the header, schedules a ScrollResetTimerTask after two seconds and pushes the
 * cart item count to the main view model. The detail path logs the screen, fills the toolbar,
 * wishlist state, variant grid, tag chips, content list and recommended products, preselects the
 * first option when no variant is chosen, and logs a view-item event. Each step reads the response
 * again and treats a null response or null data as absent.
 */
package app.model.params;

import android.util.Log;
import android.widget.LinearLayout;

import app.drawer.ClickListener;
import com.mivara.databinding.ProductDetailsSheetBinding;
import adapters.ContentItemAdapter;
import app.ui.bindings.ValueToggleListener;
import adapters.SelectionAdapter;
import app.adapter.BaseItemAdapter;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mivara.R;
import com.mivara.data.api.Resources;
import com.mivara.data.api.model.ProductModel;
import com.mivara.data.api.response.CartResponse;
import com.mivara.data.api.response.ProductDetailResponse;
import com.mivara.data.model.ContentItemModel;
import com.mivara.data.model.OptionModel;
import com.mivara.data.model.enumeration.fa.FirebaseEcommerce;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.data.model.enumeration.fa.FirebaseScreen;
import com.mivara.data.viewmodel.MainActivityViewModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.GridOptionSelectionView;
import com.mivara.ui.custom.product.ProductListView;
import com.mivara.ui.fragment.product.ProductDetailFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailUpdateAction implements Function0 {
    public final ProductDetailFragment fragment;
    /**
     * Its response is cast to CartResponse in mode 0 and to ProductDetailResponse otherwise, so
     * the resource must match the constructor used.
     */
    public final Resources resources;
    public final int mode;

    /**
     * This argument order gives mode 1, the product detail path.
     */
    public ProductDetailUpdateAction(ProductDetailFragment fragment, Resources resources) {
        this.fragment = fragment;
        this.resources = resources;
        this.mode = 1;
    }

    /**
     * The reversed argument order gives mode 0, the add-to-cart path.
     */
    public ProductDetailUpdateAction(Resources resource, ProductDetailFragment pf) {
        this.resources = resource;
        fragment = pf;
        mode = 0;
    }

    // Mode 0 handles an add-to-cart result, any other mode a loaded product detail.
    @Override public Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProductDetailFragment pf = this.fragment;
        List recommendedList = null;
        Resources resource = this.resources;
        // Stays 0 when the cart response, its data or its item list is missing, so the cart count
        // is then set to zero.
        int cartItemCount = 0;
        switch (this.mode) {
            case 0:
                FirebaseEcommerce ecommerce = FirebaseEcommerce.INSTANCE;
                CartResponse cartResponse = (CartResponse) resource.getResponse();
                // A null response passes null log events to logAddToCart.
                ecommerce.logAddToCart(cartResponse != null ? cartResponse.getLogEvents() : null);
                ViewExtensionsKt.hapticFeedback(pf.getBinding().addToCartButton);
                // Any task still pending from an earlier add is cancelled, so only the newest one
                // runs.
                TimerTask timerTask = pf.getTimerTask();
                if (timerTask != null) {
                    timerTask.cancel();
                }
                ViewExtensionsKt.toVisible(pf.getBinding().headerLayout.getRoot());
                // A static Timer shared by all instances; its tasks run on the timer's own thread,
                // not the main thread.
                Timer timer = ScrollResetTimerTask.TIMER;
                ScrollResetTimerTask timerTaskPr = new ScrollResetTimerTask(pf, 1);
                timer.schedule(timerTaskPr, 2000L);
                // Stored on the fragment so the next add-to-cart can cancel it before scheduling
                // its own.
                pf.setTimerTask(timerTaskPr);
                MainActivityViewModel pvm = pf.getMainViewModel();

                CartResponse cr = (CartResponse) resource.getResponse();
                if (cr != null) {
                    CartResponse.Data cartData = cr.getData();
                    if (cartData != null) {
                        List<CartResponse.Data.Item> items = cartData.getItems();
                        if (items != null) {
                            // The count is the number of entries in the cart response's item list.
                            cartItemCount = items.size();
                        }
                    }
                }

                pvm.updateShoppingCart(cartItemCount);
                return unit;
            default:
                // When the response or its data is missing, alias stays null and the screen event
                // is still logged with it.
                String alias = null;
                ProductDetailResponse detailResponse = (ProductDetailResponse) resource.getResponse();
                if (detailResponse != null) {
                    ProductDetailResponse.Data pd = detailResponse.getData();
                    if (pd != null) {
                        alias = pd.getAlias();
                    }
                }
                ExtensionsKt.logFAScreen(pf, new FirebaseScreen.ProductDetails(alias));

                pf.setupToolbarAppearance();
                ViewExtensionsKt.toVisible(pf.getBinding().rootLayout);

                // Only an explicit TRUE marks the product as wishlisted; null and false both give
                // false.
                boolean isFavourite = false;
                ProductDetailResponse favouriteResponse = (ProductDetailResponse) resource.getResponse();
                if (favouriteResponse != null) {
                    ProductDetailResponse.Data favouriteData = favouriteResponse.getData();
                    if (favouriteData != null) {
                        isFavourite = Intrinsics.areEqual(favouriteData.isFavourite(), Boolean.TRUE);
                    }
                }
                pf.setWishlisted(isFavourite);
                pf.updateDetailButtonText();

                GridOptionSelectionView columnsGrid = pf.getBinding().productDetailsLayout.libary;
                ProductDetailResponse columnsResponse = (ProductDetailResponse) resource.getResponse();
                Number variantColumns = null;
                if (columnsResponse != null) {
                    ProductDetailResponse.Data columnsData = columnsResponse.getData();
                    if (columnsData != null) {
                        variantColumns = columnsData.getVariantColumns();
                    }
                }
                // Without a column count the grid keeps its current span and setupRecyclerView is
                // skipped.
                if (variantColumns != null) {
                    columnsGrid.setSpanCount(variantColumns.intValue());
                    columnsGrid.setupRecyclerView();
                }

                ProductDetailResponse tagsResponse = (ProductDetailResponse) resource.getResponse();
                Iterable tags;
                ProductDetailResponse.Data tagsData;
                List<ProductDetailResponse.Tag> tagList;
                // A missing response, data or tag list gives an empty list, so no chips are added.
                if (tagsResponse != null && (tagsData = tagsResponse.getData()) != null
                        && (tagList = tagsData.getTags()) != null) {
                    tags = CollectionsKt.toMutableList((Collection) tagList);
                } else {
                    tags = new ArrayList();
                }

                // Clears the chips from any earlier invocation, so repeated loads do not duplicate
                // tags.
                pf.getBinding().productDetailsLayout.chipGroupTags.removeAllViews();

                for (ProductDetailResponse.Tag tag : (Iterable<ProductDetailResponse.Tag>) tags) {
                    Chip chip = new Chip(pf.getContext());
                    chip.setText(tag.getTitle());
                    chip.setChipBackgroundColorResource(R.color.black_me_hint);
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 13sp.
                    chip.setTextSize(2, 13.0F);
                    // Lets chips keep their content size instead of being padded up to the minimum
                    // touch target.
                    chip.setEnsureMinTouchTargetSize(false);
                    // Each chip gets its own listener holding its own tag.
                    chip.setOnClickListener(new ClickListener(pf, 11, tag));
                    pf.getBinding().productDetailsLayout.chipGroupTags.addView(chip);
                }

                // Progress 1 or 0 puts the animation at its end or its start to match the wishlist
                // flag set above.
                if (pf.isWishlisted()) {
                    pf.getBinding().animationView.setProgress(1.0F);
                    pf.getBinding().animationView.setSpeed(4.5F);
                } else {
                    pf.getBinding().animationView.setProgress(0.0F);
                    pf.getBinding().animationView.setSpeed(0.0F);
                }

                ViewExtensionsKt.setOnDebouncedClickListener(pf.getBinding().animationView, new ProductDetailActions(pf, 0));

                // From here, variant visibility and content items read the view model's stored
                // detail response, not this resource.
                ProductDetailResponse pdr2 = (ProductDetailResponse) pf.getViewModel()
                        .getProductDetailResponse().getResponse();
                ProductDetailResponse.Data productData;
                if (pdr2 != null) {
                    productData = pdr2.getData();
                } else {
                    productData = null;
                }
                ProductDetailsSheetBinding filterPanelBinding = pf.getBinding().productDetailsLayout;
                GridOptionSelectionView variantGrid = filterPanelBinding.libary;
                // Options come from the view model's variants; the grid is refilled only when it
                // already has an adapter.
                List<OptionModel> optionModels = pf.getViewModel().convertVariantToOptionModelList();

                SelectionAdapter optionAdapter = variantGrid.adapter;
                if (optionAdapter != null) {
                    optionAdapter.setItemList(optionModels);
                }

                // Only an explicit TRUE shows the variant section; any other value leaves the
                // current visibility unchanged rather than hiding it.
                if (productData != null ? Intrinsics.areEqual(productData.isVariantSelectionVisible(), Boolean.TRUE) : false) {
                    ViewExtensionsKt.toVisible(filterPanelBinding.layoutVariantSelection);
                    ViewExtensionsKt.toVisible(variantGrid);
                }

                ContentItemAdapter contentAdapter = pf.getAdapter();
                if (contentAdapter != null) {
                    List<ContentItemModel> contentItems;
                    List contentList;
                    // Missing data or content items give an empty list, which replaces any earlier
                    // content.
                    if (productData != null && (contentItems = productData.getContentItems()) != null) {
                        contentList = CollectionsKt.toMutableList((Collection) contentItems);
                    } else {
                        contentList = new ArrayList();
                    }
                    contentAdapter.setList(contentList);
                }

                // Without a selected variant, the first option is preselected.
                if (pf.getViewModel().getSelectedVariant() == null) {
                    GridOptionSelectionView optionGrid = pf.getBinding().productDetailsLayout.libary;
                    BaseItemAdapter countAdapter = optionGrid.adapter;
                    // Proceeds only when the grid has an adapter, then reads the count again from
                    // that same adapter field.
                    if ((countAdapter != null ? Integer.valueOf(countAdapter.getItemCount()) : null) != null) {
                        BaseItemAdapter sizeAdapter = optionGrid.adapter;
                        Integer optionCount;
                        if (sizeAdapter != null) {
                            optionCount = sizeAdapter.getItemCount();
                        } else {
                            optionCount = null;
                        }

                        // With zero options, nothing is preselected.
                        if (optionCount.intValue() > 0) {
                            SelectionAdapter selectionAdapter = optionGrid.adapter;
                            if (selectionAdapter != null) {
                                // For a grid with options A and B, position 0 highlights A, and
                                // A's data is then passed to the grid's listener with true.
                                selectionAdapter.setSelectedPosition(0);
                            }

                            ValueToggleListener valueToggleListener = optionGrid.listener;
                            if (valueToggleListener != null) {
                                BaseItemAdapter firstOptionAdapter = optionGrid.adapter;
                                List options;
                                OptionModel firstOption;
                                Object firstOptionData;
                                // If the adapter's data or its first entry is null, the listener
                                // receives null.
                                if (firstOptionAdapter != null && (options = firstOptionAdapter.getData()) != null
                                        && (firstOption = (OptionModel) options.get(0)) != null) {
                                    firstOptionData = firstOption.getData();
                                } else {
                                    firstOptionData = null;
                                }
                                valueToggleListener.accept(firstOptionData, true);
                            }
                        }
                    }
                }

                // Read after the preselection above, so a variant set during that listener call
                // can supply the log parameters.
                ProductDetailResponse.Variant selectedVariant = pf.getViewModel().getSelectedVariant();
                ProductDetailResponse.LogEvents logEvents;
                ProductDetailResponse.ViewItem viewItem;
                ProductDetailResponse.ViewItemParameter parameter;
                if (selectedVariant != null && (logEvents = selectedVariant.getLogEvents()) != null
                        && (viewItem = logEvents.getVIEW_ITEM()) != null) {
                    parameter = viewItem.getParameter();
                } else {
                    parameter = null;
                }

                // Any missing link in the chain leaves currency, value, coupon and items null,
                // while memberId is still read from the fragment.
                String currency = parameter != null ? parameter.getCurrency() : null;
                Double value = parameter != null ? parameter.getValue() : null;
                String coupon = parameter != null ? parameter.getCoupon() : null;
                ProductDetailResponse.ItemDetails itemDetails = parameter != null ? parameter.getItems() : null;
                String memberId = pf.getMemberId();
                ExtensionsKt.logFAEvent(pf, new FirebaseEvent.ProductViewItem(currency, value, coupon, itemDetails, memberId));

                ProductDetailResponse platesResponse = (ProductDetailResponse) resource.getResponse();
                Boolean hasDigitalBlessingGreetingPlates = null;
                if (platesResponse != null) {
                    ProductDetailResponse.Data platesData = platesResponse.getData();
                    if (platesData != null) {
                        hasDigitalBlessingGreetingPlates = platesData.getHasDigitalBlessingGreetingPlates();
                    }
                }
                // A debug log of the plates flag; a null flag prints as "null".
                Log.d("Product Detail", "product : " + hasDigitalBlessingGreetingPlates);

                // Recommended products are shown in the view bound as threeDPreview.
                ProductListView pli = pf.getBinding().threeDPreview;
                ProductDetailResponse recommendedResponse = (ProductDetailResponse) resource.getResponse();
                if (recommendedResponse != null) {
                    ProductDetailResponse.Data recommendedData = recommendedResponse.getData();
                    if (recommendedData != null) {
                        List<ProductModel.ProductListModel> recommendedProducts = recommendedData.getRecommendedProducts();
                        if (recommendedProducts != null) {
                            recommendedList = CollectionsKt.toMutableList((Collection) recommendedProducts);
                        }
                    }
                }

                // recommendedList stays null when the response, data or product list is missing,
                // and it is passed on as null.
                pli.submitProducts(recommendedList, true);
                return unit;
        }
    }
}
