/*
 * Supplies view model support objects from an owner held in a Kotlin Lazy. Each invoke calls
 * getValue, so the owner is resolved when first used rather than at construction.
 */
package stamp.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import checks.NullChecks;

public final class ViewModelStoreFactory
extends Lambda
implements Function0
{
  public final int caseId;

  public final Object owner;

  public ViewModelStoreFactory(Lazy lazy, int caseId) {
    super(0);
    this.caseId = caseId;
    // Stored as Object, but both branches cast it back to Lazy, so it must be one.
    this.owner  = lazy;
  }

  // Even cases supply the owner's ViewModelStore, the others its default CreationExtras.
  @Override
  public final Object invoke() {
    switch(caseId) {
      // Only the even values 0 through 18 take this branch. Any value above 18, even or odd, falls
      // to default; for example, caseId 20 returns CreationExtras, not the store.
      case 0: case 2 : case 4 : case 6: case 8 : case 10: case 12: case 14: case 16 : case 18:


        ViewModelStore viewModelStore = ((ViewModelStoreOwner) (((Lazy) owner).getValue())).getViewModelStore();

          // The store is checked under the label owner.viewModelStore.
          NullChecks.requireResult( "owner.viewModelStore", viewModelStore);
        return viewModelStore;
      case 1: case 3: case 5: case 7: case 9: case 11: case 13: case 15: case 17:  default:
        ViewModelStoreOwner owner=(ViewModelStoreOwner)((Lazy)this.owner).getValue();
        // An owner without a default factory gives null here, and so does a factory whose extras
        // are null. Both cases end as CreationExtras.Empty.INSTANCE, so the caller never receives
        // null.
        HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        CreationExtras creationExtras = factory != null ? factory.getDefaultViewModelCreationExtras() : null;
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;

    }
  }
}
