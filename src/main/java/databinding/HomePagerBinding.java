/*
 * Gives typed access to home_pager, a ViewPager2 with a CircleIndicator3 beside it. The inflate
 * methods build the layout and hand the root to bind. bind finds both views by id and returns the
 * binding, or throws NullPointerException naming the missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.mivara.R;
import me.relex.circleindicator.CircleIndicator3;

public final class HomePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CircleIndicator3 viewDefaultIndicator;

  private HomePagerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager, @NonNull CircleIndicator3 viewDefaultIndicator) {
    this.rootView = rootView;
    this.pager = pager;
    this.viewDefaultIndicator = viewDefaultIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The manual addView below does that only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.home_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each lookup lets the code after this block report exactly the view that
    // was not found.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.viewDefaultIndicator;
      CircleIndicator3 viewDefaultIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultIndicator == null) {
        break missingId;
      }

      // Reached only when both views exist. The root must be a ConstraintLayout for the cast to
      // succeed.
      return new HomePagerBinding((ConstraintLayout) rootView, pager, viewDefaultIndicator);
    }
    // If viewDefaultIndicator is absent, the message ends with :id/viewDefaultIndicator after the
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
