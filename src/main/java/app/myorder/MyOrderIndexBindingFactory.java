/*
 * Function reference to FragmentMyOrderIndexBinding.bind that first checks four required children
 * of the root view in a fixed order: tab layout, toolbar, divider, then view pager. Each result of
 * ViewBindings.k for an ID is tested for null, and only when all four are present is the view
 * handed to bind.
 */
package app.myorder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.FragmentMyOrderIndexBinding;

import com.google.android.material.tabs.TabLayout;
import com.mivara.ui.custom.AppToolbar;

import viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class MyOrderIndexBindingFactory extends AdaptedFunctionReference implements Function1 {
   /**
    * Shared instance describing bind as a one-argument reference on the binding class.
    */
   public static final MyOrderIndexBindingFactory INDEX_BINDER = new MyOrderIndexBindingFactory(1, FragmentMyOrderIndexBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentMyOrderIndexBinding;", 0);

   public MyOrderIndexBindingFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0) {
      View view = (View)p0;
      Intrinsics.checkNotNullParameter(view, "p0");
      String resourceName;
      // The nested checks stop at the first null, so only the earliest missing view is reported
      // even if several are absent.
      TabLayout tabLayout = (TabLayout)ViewBindings.k(view, 2131231718);
      if (tabLayout != null) {
         AppToolbar toolbar = (AppToolbar)ViewBindings.k(view, 2131231974);
         if (toolbar != null) {
            View dividerView = ViewBindings.k(view, 2131232001);
            if (dividerView != null) {
               ViewPager2 viewPager = (ViewPager2)ViewBindings.k(view, 2131232087);
               if (viewPager != null) {
                  return FragmentMyOrderIndexBinding.bind(view);
               }

               resourceName = view.getResources().getResourceName(2131232087);
            } else {
               resourceName = view.getResources().getResourceName(2131232001);
            }
         } else {
            resourceName = view.getResources().getResourceName(2131231974);
         }
      } else {
         resourceName = view.getResources().getResourceName(2131231718);
      }

      // The message carries the resource entry name of the failing ID, e.g. when the toolbar
      // result is null it names the resource for 2131231974.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
