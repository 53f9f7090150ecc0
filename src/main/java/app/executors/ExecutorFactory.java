/*
 * Each instance, fixed by its variant number, fetches an Executor from the argument c keyed by one
 * of four classes and returns a new Z_2 built around it. The four public constants cover variants
 * 0 to 3; any variant outside 0, 1 and 2 takes the default branch, so 3 and out-of-range values
 * resolve the same way. The caller supplies c; the factory keeps no state besides variant.
 */
package app.executors;

import I8.U_2;

import R7.Z_2;

import java.util.concurrent.Executor;

import k4.b_2;
import k4.c_2;

import l4.d;
import l4.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutorFactory implements d {

  public final int variant;

  public ExecutorFactory(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object f(U_2 c) {
    // Each branch builds a q_2 from its own class and Executor.class and passes it to c.j; only
    // the class differs between branches.
    switch (variant) {
      case 0:
        Object obj = c.j(new q_2(k4.a_2.class, Executor.class));
        // A null from c.j throws here, so the cast below never receives null.
        Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        Executor executor = (Executor) obj;
        return new Z_2(executor);
      case 1:
        Object obj2 = c.j(new q_2(c_2.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(obj2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        Executor executor2 = (Executor) obj2;
        return new Z_2(executor2);
      case 2:
        Object obj3 = c.j(new q_2(b_2.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(obj3, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        Executor executor3 = (Executor) obj3;
        return new Z_2(executor3);
      // Reached for variant 3 and also for any unlisted value such as -1 or 7.
      default:
        Object obj4 = c.j(new q_2(k4.d.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(obj4, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        Executor executor4 = (Executor) obj4;
        return new Z_2(executor4);
      }
  }

  public static final ExecutorFactory UI_EXECUTOR = new ExecutorFactory(0);

  public static final ExecutorFactory LIGHTWEIGHT_EXECUTOR = new ExecutorFactory(1);

  public static final ExecutorFactory BACKGROUND_EXECUTOR = new ExecutorFactory(2);

  public static final ExecutorFactory BLOCKING_EXECUTOR = new ExecutorFactory(3);
}
