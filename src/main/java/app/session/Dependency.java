/*
 * Pairs a coroutine Mutex with an optional session subscriber that starts null and can be set
 * later. Equality and hashing use both fields, so setting subscriber changes them.
 */
package app.session;

import com.google.firebase.sessions.api.SessionSubscriber;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.sync.Mutex;

public final class Dependency {
    public final Mutex mutex;
    public SessionSubscriber subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        subscriber = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Dependency)) {
            return false;
        }
        Dependency other = (Dependency) o;
        Mutex mutex = other.mutex;
        if (!this.mutex.equals(mutex)) {
            return false;
        }
        if (!Intrinsics.areEqual(subscriber, other.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the mutex hash plus the subscriber hash, or plus 0 when subscriber
        // is null; for example a mutex hash of 2 with no subscriber gives 62.
        int result = mutex.hashCode() * 31;
        SessionSubscriber subscriber = this.subscriber;
        return result + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ")";
    }
}
