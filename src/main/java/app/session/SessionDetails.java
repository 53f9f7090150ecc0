/*
 * Holds a non-null session id. Two SessionDetails are equal exactly when their ids are equal, and
 * the hash and text are built from the id alone.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

/** Details associated with the current monitoring session. */
public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // Null is rejected here, so hashCode can call sessionId.hashCode without a null check.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionDetails)) {
            return false;
        }
        SessionDetails other = (SessionDetails) o;
        if (!Intrinsics.areEqual(sessionId, other.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("SessionDetails(sessionId=").append(sessionId).append(')').toString();
    }
}
