/*
 * Contract for anything that hands out a ReleaseGuard on request.
 */
package app.ref;

public interface GuardProvider {
  ReleaseGuard acquireGuard();
}
