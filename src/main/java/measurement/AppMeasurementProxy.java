/*
 * Implements MeasurementService by turning each call into a task object for the wrapped e0_2 and
 * handing it to that object's c method. Getters create a fresh P_2 holder and pass it into the
 * task. They then read the result back with holder.e, using a wait value that differs per call,
 * and P_2.h converts it to the expected type. Setters and loggers hand over their task and read
 * nothing back. Several getters substitute a default when the read gives null: 25 user properties,
 * a locally computed session id, an empty map or an empty list.
 */
package measurement;

import interceptor.EventInterceptor;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;

import measurement.MeasurementService;

import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.l0;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.o0_2;

import listener.EventListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AppMeasurementProxy implements MeasurementService {

	/**
	 * Every method goes through this one instance; getSessionId also reads and increments its f
	 * counter, and setEventInterceptor reads its h and a fields.
	 */
	public final e0_2 service;

	public AppMeasurementProxy(e0_2 appMeasurementSdk) {
		this.service = appMeasurementSdk;
	}

	@Override
	public final int getMaxUserProperties(final String scope) {
		final P_2 holder = new P_2();
		this.service.c(new h0_2(this.service, scope, holder, 1));
		// A non-null result is cast to Integer, while a null result falls through to the fixed 25
		// below.
		Integer result = (Integer) P_2.h(holder.e(10000L), Integer.class);
		if (result == null) {
			return 25;
		}
		return result;
	}

	@Override
	public final void beginAdUnitExposure(final String adUnitId) {
		this.service.c(new j0_2(this.service, adUnitId, 1));
	}

	@Override
	public final String getAppInstanceId() {
		final P_2 holder = new P_2();
		// The integer passed to l0 is the only thing that differs between these getters: 0 here, 4
		// for the app id, 3 for the session id, 2 for the screen class and 1 for the screen name;
		// this one also uses the shortest wait value, 50.
		this.service.c(new l0(this.service, holder, 0));
		return (String) P_2.h(holder.e(50L), String.class);
	}

	@Override
	public final String getAppId() {
		final P_2 holder = new P_2();
		this.service.c(new l0(this.service, holder, 4));
		return (String) P_2.h(holder.e(500L), String.class);
	}

	@Override
	public final long getSessionId() {
		final P_2 holder = new P_2();
		this.service.c(new l0(this.service, holder, 3));
		Long id = (Long) P_2.h(holder.e(500L), Long.class);
		if (id == null) {
			// No answer in time: fall back to a locally generated id.
			e0_2 service = this.service;
			long nanoTime = System.nanoTime();
			// Calling getClass() on service.b throws a NullPointerException if b is null, so in
			// that case the fallback stops here instead of producing an id.
			service.b.getClass();
			long result = nanoTime ^ System.currentTimeMillis();
			// Incrementing the shared counter f keeps two fallbacks with the same seed apart: with
			// f at 0 and a first nextLong of 100, this returns 101; the long addition wraps
			// silently on overflow.
			int i = ++service.f;
			Random random = new Random(result);
			return i + random.nextLong();
		}
		return id;
	}

	@Override
	public final void endAdUnitExposure(final String adUnitId) {
		this.service.c(new j0_2(this.service, adUnitId, 2));
	}

	@Override
	public final String getCurrentScreenClass() {
		final P_2 holder = new P_2();
		this.service.c(new l0(this.service, holder, 2));
		return (String) P_2.h(holder.e(500L), String.class);
	}

	@Override
	public final String getCurrentScreenName() {
		final P_2 holder = new P_2();
		this.service.c(new l0(this.service, holder, 1));
		return (String) P_2.h(holder.e(500L), String.class);
	}

	@Override
	public final void setConditionalUserProperty(final Bundle userProperty) {
		this.service.c(new g0_2(this.service, userProperty, 0));
	}

	@Override
	public final void setEventInterceptor(EventInterceptor interceptor) {
		// The interceptor is wrapped once, and the same wrapper is used by both the direct call
		// and the fallback task.
		final c0_2 interceptor0 = new c0_2(1, interceptor);
		if (this.service.h != null) {
			try {
				this.service.h.setEventInterceptor(interceptor0);
				return;
			}
			catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
				// Any of the listed exceptions from the direct call is logged under tag service.a,
				// and control falls through to the task path below; when h is null, the task path
				// is taken directly.
				Log.w(this.service.a, "Failed to set event interceptor on calling thread. Trying again on the dynamite thread.");
			}
		}
		this.service.c(new g0_2(this.service, interceptor0, 2));
	}

	@Override
	public final Map<String, Object> getUserProperties(final String nameSpace, final String propertyName, final boolean includeInternalUserProperties) {
		final P_2 holder = new P_2();
		this.service.c(new m0_2(this.service, nameSpace, propertyName, includeInternalUserProperties, holder));
		final Bundle propertiesBundle = holder.e(5000L);
		// A null or empty bundle gives Collections.emptyMap(), which cannot be modified, while a
		// filled bundle gives a new HashMap.
		if (propertiesBundle == null || propertiesBundle.size() == 0) {
			return Collections.emptyMap();
		}
		final HashMap<String, Object> result = new HashMap<String, Object>(propertiesBundle.size());
		for (String property : propertiesBundle.keySet()) {
			final Object object = propertiesBundle.get(property);
			// Only Double, Long and String values are copied, so the map can be smaller than the
			// bundle: {a=5L, b=true} yields {a=5L}.
			if (object instanceof Double || object instanceof Long || object instanceof String) {
				result.put(property, object);
			}
		}
		return result;
	}

	@Override
	public final void logEventInternal(final String nameSpace, final String name, final Bundle bundle) {
		// Passes a null timestamp and true as the last flag; logEventNoInterceptor differs only by
		// giving a boxed timestamp and false.
		this.service.c(new o0_2(this.service, null, nameSpace, name, bundle, true, true));
	}

	@Override
	public final void logEventNoInterceptor(final long timestamp, final Bundle bundle, final String nameSpace, final String name) {
		Long time = timestamp;
		this.service.c(new o0_2(this.service, time, nameSpace, name, bundle, true, false));
	}

	@Override
	public final void clearConditionalUserProperty(final String propertyName, final String origin, final Bundle clearEventParams) {
		this.service.c(new i0_2(this.service, propertyName, origin, clearEventParams, 1));
	}

	@Override
	public final void registerOnMeasurementEventListener(EventListener listener) {
		// Unlike the other methods, the listener goes straight to service.b rather than through a
		// task passed to c.
		this.service.b(listener);
	}

	@Override
	public final List getConditionalUserProperties(final String origin, final String prefix) {
		final P_2 holder = new P_2();
		this.service.c(new i0_2(this.service, origin, prefix, holder, 0));
		List list = (List) P_2.h(holder.e(5000L), List.class);
		// A null result becomes an empty list, so this method does not return null; the list is
		// returned as a raw, unchecked type.
		return list == null ? Collections.emptyList() : list;
	}
}
