/*
 * Navigation arguments for the order list screen, holding one MyOrderTab. fromBundle checks that
 * the bundle contains "tab", reads it, and rejects a missing key, a null value or a tab type that
 * is neither Parcelable nor Serializable, each with its own exception. equals, hashCode and
 * toString all depend only on tab.
 */
package app.myorder;

import android.os.Bundle;
import android.os.Parcelable;

import com.mivara.data.model.enumeration.MyOrderTab;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import checks.BundleArgsChecker;

public final class MyOrderListFragmentArgs implements NavArgs {
   public final MyOrderTab tab;

   public MyOrderListFragmentArgs(MyOrderTab tab) {
      this.tab = tab;
   }

   public static final MyOrderListFragmentArgs fromBundle(Bundle bundle) {
      // A bundle without the "tab" key fails at once, since this argument has no default value.
      if (BundleArgsChecker.containsArgument(bundle, "bundle", MyOrderListFragmentArgs.class, "tab")) {
         boolean isParcelable = Parcelable.class.isAssignableFrom(MyOrderTab.class);
         MyOrderTab tab;
         if (!isParcelable) {
            // Checked at runtime so that a type implementing neither interface produces a clear
            // message instead of a cast failure.
            if (!Serializable.class.isAssignableFrom(MyOrderTab.class)) {
               throw new UnsupportedOperationException(MyOrderTab.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }

            // Reads the value exactly as the Parcelable branch does; the branches differ only in
            // the type check before them.
            tab = (MyOrderTab)bundle.get("tab");
         } else {
            tab = (MyOrderTab)bundle.get("tab");
         }

         if (tab != null) {
            return new MyOrderListFragmentArgs(tab);
         } else {
            throw new IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"tab\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MyOrderListFragmentArgs)) {
         return false;
      } else {
         MyOrderListFragmentArgs otherArgs = (MyOrderListFragmentArgs)other;
         // Reference comparison is enough because tab holds enum constants.
         return this.tab == otherArgs.tab;
      }
   }

   @Override
   public final int hashCode() {
      return this.tab.hashCode();
   }

   @Override
   public final String toString() {
      MyOrderTab currentTab = this.tab;
      // For example, a PROCESSING tab produces "MyOrderListFragmentArgs(tab=PROCESSING)".
      StringBuilder builder = new StringBuilder("MyOrderListFragmentArgs(tab=");
      builder.append(currentTab);
      builder.append(")");
      return builder.toString();
   }
}
