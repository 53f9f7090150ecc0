/*
 * Binds activity_main, whose root is a DrawerLayout, to typed fields: a bottom navigation view,
 * two image views and a nested NavHeaderBinding built from the view with id cl_menu_view. bind
 * checks bottom_nav_04ee, cl_menu_view, iv_0240 and ivCloseDrawer in that order beneath the root.
 * It throws a NullPointerException naming the first missing id. The root itself is exposed twice,
 * through getRoot and through drawerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivara.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both, so no separate drawer view is
   * looked up.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final BottomNavigationView bottomNavView;

  /**
   * Holds the result of NavHeaderBinding.bind on the view with id cl_menu_view, not that view
   * itself.
   */
  @NonNull
  public final NavHeaderBinding hHeader;

  /**
   * Bound from the id iv_0240; the field name does not follow the id.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivCloseDrawer;

  private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull BottomNavigationView bottomNavView, @NonNull NavHeaderBinding hHeader, @NonNull ImageView ivLogo, @NonNull ImageView ivCloseDrawer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.bottomNavView = bottomNavView;
    this.hHeader = hHeader;
    this.ivLogo = ivLogo;
    this.ivCloseDrawer = ivCloseDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bottom_nav_04ee;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.cl_menu_view;
      View hHeader = ViewBindings.findChildViewById(rootView, id);
      if (hHeader == null) {
        break missingId;
      }
      // Built inside the chain, so anything NavHeaderBinding.bind throws leaves this method before
      // iv_0240 is checked.
      NavHeaderBinding binding_hHeader = NavHeaderBinding.bind(hHeader);

      id = R.id.iv_0240;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivCloseDrawer;
      ImageView ivCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDrawer == null) {
        break missingId;
      }

      // rootView is cast to DrawerLayout twice, filling both rootView and drawerLayout; a root of
      // any other type throws ClassCastException.
      return new MainActivityBinding((DrawerLayout) rootView, (DrawerLayout) rootView, bottomNavView, binding_hHeader, ivLogo, ivCloseDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
