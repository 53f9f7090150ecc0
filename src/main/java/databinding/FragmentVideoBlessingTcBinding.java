/*
 * Gives typed access to the toolbar and web view of fragment_video_blessing_tc. The inflate
 * methods create the layout and pass its root to bind. bind finds both children by id and returns
 * the binding. If either child is missing, bind throws NullPointerException with that id's
 * resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.AppWebView;

public final class FragmentVideoBlessingTcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppWebView webView;

  private FragmentVideoBlessingTcBinding(@NonNull RelativeLayout rootView, @NonNull AppToolbar toolbar, @NonNull AppWebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBlessingTcBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBlessingTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent, if given, only shapes the layout
    // params, and addView below attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_video_blessing_tc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBlessingTcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // toolbar is checked before webView, so when both are missing the message names toolbar.
    missingId: {
      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      AppWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout for the cast.
      return new FragmentVideoBlessingTcBinding((RelativeLayout) rootView, toolbar, webView);
    }
    // id still holds the failed lookup's id, which becomes the package:id/name text of the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
