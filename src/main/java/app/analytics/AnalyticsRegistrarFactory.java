/*
 * Singleton InstanceFactory that passes the dependency container to the analytics connector
 * registrar's component lambda and returns whatever that lambda builds.
 */
package app.analytics;

import container.DependencyContainer;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import factory.InstanceFactory;

public final class AnalyticsRegistrarFactory implements InstanceFactory {
   public static final AnalyticsRegistrarFactory INSTANCE = new AnalyticsRegistrarFactory();

   @Override
   public final Object create(DependencyContainer container) {
      return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
   }

}
