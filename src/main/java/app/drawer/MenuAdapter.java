/*
 * Fills a two-level expandable drawer menu. Top-level rows use `menu_item` with a title, icon,
 * expand arrow, badge and optional time-machine switch, and sub rows use `menu_item_push` with an
 * optional push switch. Both row kinds read `MenuModel` items from the inherited item list by
 * position and wire their switches to `ClickListener` kinds 0 and 1, which reach the activity
 * through `host`. The caller sets `favouriteCount` for the favourites badge, and `refreshPushItem`
 * rebinds only the push row after its setting changes.
 */
package app.drawer;

import kotlin.collections.CollectionsKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.mivara.R;
import com.mivara.data.model.MenuModel;
import com.mivara.data.model.enumeration.DrawerType;
import com.mivara.helper.AppPreferences;
import com.mivara.helper.extension.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import adapters.ExpandableAdapter;

import app.main.DrawerMenuHandler;

import app.ui.action.ActionTask;

import app.ui.binding.MenuItemBinding;
import app.ui.binding.PushItemBinding;

import androidx.core.content.ContextCompat;

import rootview.RootViewProvider;


import lookup.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class MenuAdapter extends ExpandableAdapter<MenuModel> {
    /**
     * Read by `ClickListener` branches 0 and 1 to reach the activity and its view models.
     */
    public final DrawerMenuHandler host;
    /**
     * Drives the favourites badge: 0 or below hides it, 1 to 99 shows the number, and anything
     * larger shows "99+". It is read during binding, so changing it has no effect until the row is
     * rebound.
     */
    public int favouriteCount = 0;

    public MenuAdapter(DrawerMenuHandler drawerMenuHandler) {
        this.host = drawerMenuHandler;
    }

    /**
     * Colour 0 is fully transparent, so `false` removes the highlight and `true` applies the
     * `black_20` colour.
     */
    public static void setItemBackground(RootViewProvider rootViewProvider, boolean highlighted) {
        ((ConstraintLayout) rootViewProvider.getRoot().findViewById(R.id.menu_root_item)).setBackgroundColor(highlighted ? ContextCompat.getColor(rootViewProvider.getRoot().getContext(), R.color.black_20) : 0);
    }

    @Override // adapters.ExpandableAdapter
    public final void bindRootViewHolder(androidx.viewbinding.ViewBinding rootViewProvider, int position) {
        Intrinsics.checkNotNullParameter(rootViewProvider, "binding");
        ArrayList arrayList = getItems();
        MenuModel menuModel = (MenuModel) arrayList.get(position);
        MenuItemBinding menuItemBinding = (MenuItemBinding) rootViewProvider;
        String string = menuItemBinding.root.getContext().getString(menuModel.getData().getTitle());
        TextView titleView = menuItemBinding.tvTitle;
        titleView.setText(string);
        menuItemBinding.image.setImageResource(menuModel.getData().getResID());
        // The arrow appears only when the item has children, for example a row with an empty child
        // list shows no arrow.
        if (((Collection) menuModel.getChild()).isEmpty()) {
            ViewExtensionsKt.toGone(menuItemBinding.arrow);
        } else {
            ViewExtensionsKt.toVisible(menuItemBinding.arrow);
        }
        TextView badgeView = menuItemBinding.tvBadge;
        if (Intrinsics.areEqual(menuModel.getData(), DrawerType.Favourite.INSTANCE) && this.favouriteCount > 0) {
            // Example: a count of 5 shows "5" and 150 shows "99+". Only the favourites row can
            // show a badge.
            badgeView.setText(this.favouriteCount <= 99 ? String.valueOf(this.favouriteCount) : "99+");
            ViewExtensionsKt.toVisible(badgeView);
        } else {
            ViewExtensionsKt.toGone(badgeView);
        }
        updateTitleStyle(menuItemBinding, position);
        SwitchButton switchButton = menuItemBinding.sw;
        // Rows are reused, so the switch is hidden on every row except the time-machine one. Its
        // state is reset from stored preferences on each bind, so a recycled row never keeps
        // another row's state.
        if (Intrinsics.areEqual(((MenuModel) arrayList.get(position)).getData(), DrawerType.TimeMachine.INSTANCE)) {
            ViewExtensionsKt.toVisible(switchButton);
            if (AppPreferences.INSTANCE.getEnableTimeMachine()) {
                switchButton.setCheckedImmediately(true);
            } else {
                switchButton.setCheckedImmediately(false);
            }
        } else {
            ViewExtensionsKt.toGone(switchButton);
        }
        // The listener is set on every row, including those with a hidden switch. It carries the
        // adapter so branch 0 can reach `host`.
        switchButton.setOnClickListener(new ClickListener(menuItemBinding, 0, this));
        ImageView imageView = menuItemBinding.arrow;
        // A recycled row may carry an arrow left rotated by an earlier expansion. When the
        // rotation is not 0, `animateArrow(..., true)` is called on it before the row is shown.
        if (imageView.getRotation() != 0.0f) {
            animateArrow(imageView, true);
        }
        ConstraintLayout constraintLayout = menuItemBinding.root;
        // A debounced click on the whole row runs `UiAction` kind 0 with the model, adapter and
        // binding.
        ViewExtensionsKt.setOnDebouncedClickListener(constraintLayout, new UiAction(menuModel, this, rootViewProvider, menuItemBinding, 0));
        // Clears any highlight a reused row may still carry.
        setItemBackground((RootViewProvider) rootViewProvider, false);
    }

    @Override // adapters.ExpandableAdapter
    public final void bindSubViewHolder(androidx.viewbinding.ViewBinding rootViewProvider, int position) {
        Intrinsics.checkNotNullParameter(rootViewProvider, "binding");
        ArrayList arrayList = getItems();
        MenuModel menuModel = (MenuModel) arrayList.get(position);
        PushItemBinding pushItemBinding = (PushItemBinding) rootViewProvider;
        String string = pushItemBinding.root.getContext().getString(menuModel.getData().getTitle());
        TextView titleView = pushItemBinding.tvTitle;
        titleView.setText(string);
        pushItemBinding.image.setImageResource(menuModel.getData().getResID());
        SwitchButton switchButton = pushItemBinding.sw;
        if (Intrinsics.areEqual(((MenuModel) arrayList.get(position)).getData(), DrawerType.Push.INSTANCE)) {
            ViewExtensionsKt.toVisible(switchButton);
            if (AppPreferences.INSTANCE.getPushIsOn()) {
                switchButton.setCheckedImmediately(true);
            } else {
                switchButton.setCheckedImmediately(false);
            }
        } else {
            ViewExtensionsKt.toGone(switchButton);
        }
        switchButton.setOnClickListener(new ClickListener(pushItemBinding, 1, this));
        ConstraintLayout constraintLayout = pushItemBinding.root;
        // A row click goes to `ActionTask` kind 2 with this adapter and the model.
        ViewExtensionsKt.setOnDebouncedClickListener(constraintLayout, new ActionTask(this, 2, menuModel));
    }

    @Override // adapters.ExpandableAdapter
    public final RootViewProvider createRootViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_item, viewGroup, false);
        // `missingId` always names the view currently being looked up. If any lookup returns null,
        // the exception below reports the resource name of that first missing view.
        int missingId = R.id.arrow;
        ImageView arrow = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.arrow);
        if (arrow != null) {
            missingId = R.id.image;
            ImageView image = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.image);
            if (image != null) {
                missingId = 2131231625;
                SwitchButton sw = (SwitchButton) ViewFinder.findChildViewById(viewInflate, 2131231625);
                if (sw != null) {
                    missingId = R.id.tv_badge;
                    TextView tvBadge = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.tv_badge);
                    if (tvBadge != null) {
                        missingId = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.tv_title);
                        if (tvTitle != null) {
                            return new MenuItemBinding((ConstraintLayout) viewInflate, arrow, image, sw, tvBadge, tvTitle);
                        }
                    }
                }
            }
        }
        // This is reached only when one of the required child views is absent from the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override // adapters.ExpandableAdapter
    public final RootViewProvider createSubViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_item_push, viewGroup, false);
        // Same check-as-you-go lookup as `createRootViewHolder`, over the three views the push
        // layout needs.
        int missingId = R.id.image;
        ImageView image = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.image);
        if (image != null) {
            missingId = 2131231624;
            SwitchButton sw = (SwitchButton) ViewFinder.findChildViewById(viewInflate, 2131231624);
            if (sw != null) {
                missingId = R.id.tv_title;
                TextView tvTitle = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.tv_title);
                if (tvTitle != null) {
                    return new PushItemBinding((ConstraintLayout) viewInflate, image, sw, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    public final void refreshPushItem() {
        // Scans every item and keeps overwriting `pushIndex`, so the last push entry wins. For
        // items [Login, Push, Logout] it ends at 1 and only row 1 is rebound.
        Iterator it = getItems().iterator();
        int index = 0;
        int pushIndex = -1;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            // `index` goes negative only after wrapping past `Integer.MAX_VALUE`. That case throws
            // rather than reporting a wrong position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (((MenuModel) it.next()).getData() instanceof DrawerType.Push) {
                pushIndex = index;
            }
            index = nextIndex;
        }
        // When no push item exists, nothing is refreshed.
        if (pushIndex != -1) {
            notifyItemChanged(pushIndex);
        }
    }

    public final void updateTitleStyle(MenuItemBinding menuItemBinding, int position) {
        int colorRes;
        ArrayList arrayList = getItems();
        // Typeface style 1 is bold and 0 is normal. An expanded row gets a bold orange title, and
        // a collapsed row gets a normal `gray_87` title.
        if (((MenuModel) arrayList.get(position)).isExpanded()) {
            menuItemBinding.tvTitle.setTypeface(null, 1);
            colorRes = R.color.orange;
        } else {
            menuItemBinding.tvTitle.setTypeface(null, 0);
            colorRes = R.color.gray_87;
        }
        menuItemBinding.tvTitle.setTextColor(menuItemBinding.root.getContext().getColor(colorRes));
        // Overrides the style chosen above: the login title is always bold, and the logout title
        // is bold when collapsed. The colour stays as set above.
        if ((!((MenuModel) arrayList.get(position)).isExpanded() && Intrinsics.areEqual(((MenuModel) arrayList.get(position)).getData(), DrawerType.Logout.INSTANCE)) || Intrinsics.areEqual(((MenuModel) arrayList.get(position)).getData(), DrawerType.Login.INSTANCE)) {
            menuItemBinding.tvTitle.setTypeface(null, 1);
        }
    }
}
