/*
 * Memoizing wrapper: of() wraps a DelegateProvider so that get() calls the delegate once, stores
 * its result in the volatile instance field and then drops the delegate reference. UNINITIALIZED
 * marks the empty state, so even a null result counts as cached.
 */
package app.di.scope;

public final class ScopedProvider implements javax.inject.Provider {
  public static final Object UNINITIALIZED = new Object();

  public volatile DelegateProvider provider;
  public volatile Object instance;

  public ScopedProvider() {}

  public static javax.inject.Provider of(DelegateProvider delegate) {
    // Already-scoped inputs are returned unwrapped; the Object cast is needed because this final
    // class does not implement DelegateProvider.
    if ((Object) delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider scoped = new ScopedProvider();
    scoped.instance = UNINITIALIZED;
    scoped.provider = delegate;
    return scoped;
  }

  @Override
  public final Object get() {
    Object result = instance;
    // Double-checked locking so the delegate is queried at most once.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // Re-read after the delegate call: if the delegate re-entered get() here, which the
          // reentrant lock allows, and stored a different value, fail instead of overwriting it.
          Object current = instance;
          if (current != UNINITIALIZED && current != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                + current + " & " + result + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // The delegate is not needed once instance holds a result.
          provider = null;
        }
      }
    }
    return result;
  }
}
