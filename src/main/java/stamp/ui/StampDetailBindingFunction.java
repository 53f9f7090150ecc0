/*
 * A function reference that turns a root View into a FragmentStampDetailBinding. It first checks
 * that three required child views exist, and the shared FRAGMENT_BINDING instance carries the bind
 * method's name and signature.
 */
package stamp.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.mivara.databinding.FragmentStampDetailBinding;

import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.AppWebView;
import com.mivara.ui.custom.StampView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import checks.NullChecks;

import views.ViewLookup;

public final class StampDetailBindingFunction
extends FunctionReferenceImpl
implements Function1
{
  public static final StampDetailBindingFunction FRAGMENT_BINDING = new StampDetailBindingFunction(1, FragmentStampDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentStampDetailBinding;", 0);

  @Override
  public final Object invoke(Object obj) {
    View p0 = (View) obj;
    NullChecks.requireParameter( "p0", p0);

    // viewId tracks the id currently being checked, so the error names the first missing view. For
    // example, if the toolbar is found but the second lookup returns null, viewId holds 2131232067
    // when the exception is thrown.
    int viewId = 2131231974 ;
    View toolbar = ViewLookup.findById(p0,  2131231974);
    // A view that is found but has a different type fails this cast with ClassCastException
    // instead of reaching the error below.
    if (((AppToolbar) toolbar) != null) {
      viewId = 2131232067 ;
      View stampView = ViewLookup.findById(p0, 2131232067 );
      if (((StampView) stampView) != null) {
        viewId = 2131232094 ;
        View webView = ViewLookup.findById(p0, 2131232094 );
        // bind runs only after all three lookups have returned non-null.
        if (((AppWebView) webView) != null) { return FragmentStampDetailBinding.bind(p0);
        }
      }
    }
    // The failing id is turned into its resource name for the NullPointerException message.
    String resourceName = p0.getResources().getResourceName(viewId );
    throw new NullPointerException( "Missing required view with ID: ".concat(resourceName));
  }


  /**
   * Arguments go to FunctionReferenceImpl unchanged; FRAGMENT_BINDING passes arity 1 and the bind
   * signature.
   */
  public StampDetailBindingFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

}
