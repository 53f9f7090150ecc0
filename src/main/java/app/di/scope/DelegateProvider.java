/*
 * Marker interface narrowing javax.inject.Provider; ScopedProvider.of accepts only this type.
 */
package app.di.scope;

public abstract interface DelegateProvider extends javax.inject.Provider {
}
