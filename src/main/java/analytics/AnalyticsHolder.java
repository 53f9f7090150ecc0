/*
 * Lazily builds one shared FirebaseAnalytics from the default FirebaseApp's application context.
 * Double-checked locking on lock means concurrent first callers create it once, and later calls
 * return the cached instance without locking.
 */
package analytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import checks.NullChecks;

public abstract class AnalyticsHolder
{
  /**
   * Kept volatile so a thread that sees it non-null outside the lock also sees the fully built
   * instance.
   */
  public static volatile FirebaseAnalytics instance;
  public static final Object lock = new Object();

  public static FirebaseAnalytics getAnalytics()
  {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          FirebaseApp app = FirebaseApp.getInstance();
          instance = FirebaseAnalytics.getInstance(app.getApplicationContext());
        }
      }
    }
    NullChecks.requireNonNull(instance);
    return instance;
  }
}
