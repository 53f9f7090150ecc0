/*
 * Provider whose get returns the single object given at construction, every time.
 */
package app.di.scope;

public final class InstanceFactory implements DelegateProvider {
  public final Object instance;

  public InstanceFactory(Object instance) {
    super();
    this.instance = instance;
  }

  @Override
  public Object get(){
      return instance;
    }
}
