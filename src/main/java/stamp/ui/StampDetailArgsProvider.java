/*
 * A Kotlin Function0 whose result depends on caseId. Case 0 returns the stamp detail fragment's
 * arguments Bundle and throws IllegalStateException if it is null; any other value returns the
 * fragment itself.
 */
package stamp.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivara.ui.fragment.profile.stamp.StampDetailFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StampDetailArgsProvider
extends Lambda
implements Function0
{
  public final int caseId;

  public final StampDetailFragment fragment;

  public StampDetailArgsProvider(StampDetailFragment fragment, int caseId) {
    // Arity 0 matches the no-argument invoke.
    super(0);
    this.caseId = caseId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch(caseId) {
      case 0:
        Fragment fragment;
        Bundle bundle = (fragment=this.fragment).getArguments();
        if (bundle != null) { return bundle;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
      default:
        return this.fragment;
    }
  }
}
