/*
 * Binder-backed interface type with no methods of its own.
 */
package app.maps.binder;

import android.os.IInterface;

public interface MapInterface extends IInterface {}
