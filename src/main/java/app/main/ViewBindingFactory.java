/*
 * Creates a view binding for one of three activities, or a list of names, depending on kind;
 * source must be the object that kind expects or the cast throws ClassCastException. Kinds 0, 1
 * and 2 take the layout inflater of a MainActivity, MaintenanceActivity or SplashActivity and
 * inflate a layout resource with no parent. They then look up each required child by id and wrap
 * the found views in ActivityMainBinding, ActivityMaintenanceBinding or ActivitySplashBinding. A
 * missing child ends in NullPointerException carrying that id's resource name. Any other kind
 * reads keys from an A7.c_2 source and returns the f() value of each key that passes a filter.
 */
package app.main;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.activity.MaintenanceActivity;
import com.mivara.ui.activity.SplashActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.databinding.ActivityMainBinding;
import app.databinding.ActivityMaintenanceBinding;
import app.databinding.ActivitySplashBinding;
import app.databinding.DrawerMenuBinding;
import app.ui.binding.IncludeBinding;

public final class ViewBindingFactory implements Function0 {
    /**
     * Chooses the branch; values other than 0, 1 and 2 all take the key-name branch, so source
     * must then be an A7.c_2.
     */
    public final int kind;
    public final Object source;

    public ViewBindingFactory(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LayoutInflater layoutInflater = ((MainActivity) this.source).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // Inflated with a null parent and attachToRoot false, so the returned view is the
                // layout's own root and is not added to any hierarchy.
                View view = layoutInflater.inflate(2131427357, null, false);
                // Id of the first required view that is missing
                int missingId = 2131230970;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131230970);
                if (constraintLayout != null) {
                    // missingId is set to the next id before each lookup, so a failed lookup is
                    // named by the exception below. For example, a layout with the constraint
                    // layout and group but no image view throws with the image view's id.
                    missingId = 2131231207;
                    Group group = (Group) ViewBindings.findChildViewById(view, 2131231207);
                    if (group != null) {
                        missingId = 2131231296;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231296);
                        if (imageView != null) {
                            missingId = 2131231485;
                            // This view must exist, but it is not passed into the binding.
                            if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131231485) != null) {
                                missingId = 2131231541;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131231541);
                                if (progressBar != null) {
                                    missingId = 2131231982;
                                    BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, 2131231982);
                                    if (bottomNavigationView != null) {
                                        // The root must be a DrawerLayout or this cast throws
                                        // ClassCastException; it is passed to ActivityMainBinding
                                        // twice, as the first and the seventh constructor
                                        // argument.
                                        DrawerLayout drawerLayout = (DrawerLayout) view;
                                        missingId = 2131232025;
                                        View menuView = ViewBindings.findChildViewById(view, 2131232025);
                                        if (menuView != null) {
                                            // Views inside the menu layout are looked up under
                                            // menuView with their own id tracker; a missing one
                                            // throws just below using menuView's resources and
                                            // never reaches the outer throw.
                                            int missingMenuId = 2131231594;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(menuView, 2131231594);
                                            if (recyclerView != null) {
                                                missingMenuId = 2131231858;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(menuView, 2131231858);
                                                if (textView != null) {
                                                    DrawerMenuBinding menuBinding = new DrawerMenuBinding((ConstraintLayout) menuView, recyclerView, textView, 8);
                                                    return new ActivityMainBinding(drawerLayout, constraintLayout, group, imageView, progressBar,
                                                            bottomNavigationView, drawerLayout, menuBinding);
                                                }
                                            }
                                            String resourceName = menuView.getResources().getResourceName(missingMenuId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup outside the menu fails, with missingId naming the
                // first absent view.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                LayoutInflater layoutInflater = ((MaintenanceActivity) this.source).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                View view = layoutInflater.inflate(2131427358, null, false);
                int missingId = 2131230890;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131230890);
                if (button != null) {
                    missingId = 2131231294;
                    // The two image views, both spaces and the text view are checked for presence
                    // only; the binding keeps just the root, the button and the include binding.
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131231294) != null) {
                        missingId = 2131231334;
                        if ((ImageView) ViewBindings.findChildViewById(view, 2131231334) != null) {
                            missingId = 2131231354;
                            View includedView = ViewBindings.findChildViewById(view, 2131231354);
                            if (includedView != null) {
                                // The include binding is created before the remaining checks, so
                                // it is discarded if a later view is missing.
                                IncludeBinding includeBinding = IncludeBinding.bind(includedView);
                                missingId = 2131231673;
                                if ((Space) ViewBindings.findChildViewById(view, 2131231673) != null) {
                                    missingId = 2131231675;
                                    if ((Space) ViewBindings.findChildViewById(view, 2131231675) != null) {
                                        missingId = 2131231845;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131231845) != null) {
                                            return new ActivityMaintenanceBinding((ConstraintLayout) view, button, includeBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                LayoutInflater layoutInflater = ((SplashActivity) this.source).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                View view = layoutInflater.inflate(2131427359, null, false);
                // Only the progress bar is required, and it is checked but not kept; the binding
                // receives just the root, which must be a RelativeLayout.
                if ((ProgressBar) ViewBindings.findChildViewById(view, 2131231541) == null) {
                    String resourceName = view.getResources().getResourceName(2131231541);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return new ActivitySplashBinding((RelativeLayout) view);
            }
            default: {
                // Casts source to A7.c_2 and reads the key set of its y.t map; a key that is not
                // an m7.b_2 makes the cast in the loop throw ClassCastException.
                Iterable keys = ((LinkedHashMap) ((A7.c_2) this.source).y.t).keySet();
                ArrayList filtered = new ArrayList<>();
                for (Object key : keys) {
                    m7.b_2 classKey = (m7.b_2) key;
                    // Keeps a key only when its g() is false and it is not in z7.g_2.c; for keys
                    // [k1, k2, k3] where only k2.g() is true, filtered is [k1, k3].
                    if (!classKey.g() && !z7.g_2.c.contains(classKey)) {
                        filtered.add(key);
                    }
                }
                // The initial capacity comes from p6.m_2.R(filtered, 10). names then holds f() of
                // each kept key in the map's iteration order, so the example gives [k1.f(),
                // k3.f()] and an empty map gives an empty list.
                ArrayList names = new ArrayList<>(p6.m_2.R(filtered, 10));
                for (m7.b_2 classKey : (ArrayList<m7.b_2>) filtered) {
                    names.add(classKey.f());
                }
                return names;
            }
        }
    }
}
