/*
 * Handles two kinds of list click: opening, expanding or collapsing a drawer menu item, and
 * toggling whether an order-history row shows its extra details. invoke picks one path by mode,
 * casts the four stored objects to the types that path needs, and returns Unit. The menu path
 * collapses the expanded item before it expands a different one, and records the new one in the
 * adapter. The order path rotates an arrow and flips the row's data in the adapter's selectedItems
 * list.
 */
package app.drawer;

import kotlin.jvm.functions.Function0;
import app.ui.binding.MenuItemBinding;

import app.list.OrderHistoryAdapter;

import kotlin.Pair;

import rootview.RootViewProvider;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivara.R;
import com.mivara.data.api.response.OrderHistoryResponse;
import com.mivara.data.model.ExpandableItemModel;
import com.mivara.data.model.MenuModel;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * One action class for two click handlers. The mode selects how target, owner, payload and
 * holder are cast, and a wrong combination throws ClassCastException.
 */
public final class UiAction implements Function0 {
    /**
     * 0 runs the drawer menu path; every other value runs the order-history path.
     */
    public final int mode;
    /**
     * Mode 0: the clicked MenuModel. Otherwise: the OrderHistoryAdapter that owns selectedItems.
     */
    public final Object target;
    /**
     * Mode 0: the MenuAdapter holding the items and the expanded model. Otherwise: the arrow
     * ImageView to rotate.
     */
    public final Object owner;
    /**
     * Mode 0: the RootViewProvider whose background is set. Otherwise: the data item whose
     * selection picks the rotation direction.
     */
    public final Object payload;
    /**
     * Mode 0: the row's MenuItemBinding, used for logging and its arrow. Otherwise: the
     * BaseViewHolder whose position picks the item to toggle.
     */
    public final Object holder;

    public UiAction(final Object target, final Object owner, final Object payload,
                    final Object holder, final int mode) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
        this.payload = payload;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        try {
            final kotlin.Unit unit = kotlin.Unit.INSTANCE;
            final Object owner = this.owner;
            final Object target = this.target;
            final Object payload = this.payload;
            final Object holder = this.holder;
            switch (this.mode) {
                case 0: {
                    final MenuModel menuModel = (MenuModel) target;
                    // An item with no children is a leaf: its background is cleared and the host
                    // handles it, and no expand state is touched.
                    if (menuModel.getChild().size() == 0) {
                        MenuAdapter menuAdapter = (MenuAdapter) owner;
                        MenuAdapter.setItemBackground((RootViewProvider) payload, false);
                        menuAdapter.host.handleMenuItem(menuModel);
                    } else {
                        FirebaseEvent firebaseEvent = menuModel.getData().getFirebaseEvent();
                        MenuItemBinding menuItemBinding = (MenuItemBinding) holder;
                        if (firebaseEvent != null) {
                            ExtensionsKt.logFAEvent(menuItemBinding, firebaseEvent);
                        }
                        final MenuAdapter menuAdapter2 = (MenuAdapter) owner;
                        // A second click on the expanded item only toggles it, and the background
                        // follows the new isExpanded value.
                        if (Intrinsics.areEqual(menuAdapter2.getExpandedModel(), menuModel)) {
                            ExtensionsKt.log(menuItemBinding, "onClickSameItem called");
                            menuAdapter2.toggleExpand(menuItemBinding.arrowIcon, menuModel);
                            MenuAdapter.setItemBackground((RootViewProvider) payload, menuModel.isExpanded());
                        } else {
                            ExtensionsKt.log(menuItemBinding, "onClickDifferentItem called");
                            final ImageView imageView = menuItemBinding.arrowIcon;
                            final ExpandableItemModel expandableItemModel = menuAdapter2.getExpandedModel();
                            // Stays -1 when no model ends up expanded, so the loop below then
                            // skips only the clicked row.
                            int i = -1;
                            if (expandableItemModel != null) {
                                // The previously expanded model is looked up again by position, so
                                // it must still be in the item list here.
                                final int indexOf = menuAdapter2.getItems().indexOf(expandableItemModel);
                                menuAdapter2.animateArrow(imageView, true);
                                ((ExpandableItemModel) menuAdapter2.getItems().get(indexOf)).setExpanded(false);
                                // Rebinds only the old expanded row, passing TRUE as the change
                                // payload.
                                menuAdapter2.notifyItemRangeChanged(indexOf, 1, Boolean.TRUE);
                            }
                            menuAdapter2.removeSubItems();
                            menuAdapter2.animateArrow(imageView, false);
                            menuAdapter2.expandItem(menuModel);
                            // Both indices are read only after removeSubItems and expandItem have
                            // run, so they match the list as it is now.
                            final ExpandableItemModel expandableItemModel2 = menuAdapter2.getExpandedModel();
                            if (expandableItemModel2 != null) {
                                i = menuAdapter2.getItems().indexOf(expandableItemModel2);
                            }
                            // Every row except these two indices is passed to notifyItemChanged.
                            final int indexOf2 = menuAdapter2.getItems().indexOf(menuModel);
                            // Example: with five rows and the clicked, now expanded item at 1,
                            // rows 0, 2, 3 and 4 are notified.
                            for (int i2 = 0, size = menuAdapter2.getItems().size(); i2 < size; i2++) {
                                if (i2 != i && i2 != indexOf2) {
                                    menuAdapter2.notifyItemChanged(i2);
                                }
                            }
                            // Recording the clicked model here makes its next click take the
                            // same-item branch above.
                            menuAdapter2.setExpandedModel(menuModel);
                            MenuAdapter.setItemBackground((RootViewProvider) payload, true);
                        }
                        menuAdapter2.updateTitleStyle(menuItemBinding, menuAdapter2.getItems().indexOf(menuModel));
                    }
                    return unit;
                }
                default: {
                    FirebaseEvent.MyOrderDetails firebaseEvent2 = FirebaseEvent.MyOrderDetails.INSTANCE;
                    final OrderHistoryAdapter orderHistoryAdapter = (OrderHistoryAdapter) target;
                    ExtensionsKt.logFAEvent(orderHistoryAdapter, firebaseEvent2);
                    final boolean contains = orderHistoryAdapter.selectedItems.contains((OrderHistoryResponse.Data) payload);
                    final Float f = 0.0F;
                    final Float f2 = -180.0F;
                    // Example: an item that is already selected rotates from -180 to 0 degrees,
                    // and an unselected one from 0 to -180.
                    final Pair intPair = contains ? new Pair(f2, f) : new Pair(f, f2);
                    final ImageView imageView2 = (ImageView) owner;
                    final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView2, "rotation", ((Number) intPair.getFirst()).floatValue(), ((Number) intPair.getSecond()).floatValue());
                    imageView2.animate();
                    ofFloat.setDuration(400L);
                    ofFloat.start();
                    final BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
                    // The item to toggle comes from the holder's absolute adapter position, not
                    // from payload.
                    final OrderHistoryResponse.Data data = (OrderHistoryResponse.Data) orderHistoryAdapter.getData().get(baseViewHolder.getAbsoluteAdapterPosition());
                    final ArrayList selectedItems = orderHistoryAdapter.selectedItems;
                    // Toggle: a selected item is removed and any other item is added, so a second
                    // click undoes the first.
                    if (selectedItems.contains(data)) {
                        selectedItems.remove(data);
                    } else {
                        selectedItems.add(data);
                    }
                    final Group group = (Group) baseViewHolder.getView(R.id.groupMore);
                    if (selectedItems.contains(data)) {
                        ViewExtensionsKt.toVisible(group);
                    } else {
                        ViewExtensionsKt.toGone(group);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including a ClassCastException from a mismatched mode, reaches the
            // caller unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
