/*
 * Future that also accepts a ComponentTask listener paired with a TaskExecutor.
 */
package app.async;

import java.util.concurrent.Future;

import app.exec.TaskExecutor;

public interface ListenableTask<T> extends Future<T> {

  void addListener(ComponentTask listener, TaskExecutor e);
}
