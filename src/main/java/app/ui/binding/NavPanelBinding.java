/*
 * Inflates or wraps the nav_panel layout, a LinearLayout with previous and next image buttons and
 * a page text. Each inflate overload ends in bind, which checks the three children. It either
 * returns a binding with all fields set or throws, naming the first absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;

public final class NavPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final ImageView prevButton;

  private NavPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot, @NonNull ImageView nextButton, @NonNull TextView pageText, @NonNull ImageView prevButton) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.nextButton = nextButton;
    this.pageText = pageText;
    this.prevButton = prevButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a non-null parent only supplies layout params; attaching is done
    // by hand when the flag asks for it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // llRoot is the root view itself, not a child, so it needs no lookup and can never be the
      // missing view. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The children are checked in the order next, page text, previous, and id keeps the last one
      // tried, which the throw below reports.
      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pageText;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      return new NavPanelBinding((LinearLayout) rootView, llRoot, nextButton, pageText, prevButton);
    }
    // This is reached only through a break; getResourceName turns the numeric id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
