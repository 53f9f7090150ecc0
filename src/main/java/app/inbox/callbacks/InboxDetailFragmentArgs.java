/*
 * Holds the optional "message" navigation argument. fromBundle reads it from a Bundle, and equals,
 * hashCode and toString depend on that one field.
 */
package app.inbox.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.mivara.data.api.response.InboxMessageResponse;

import java.io.Serializable;

import checks.BundleArgsChecker;

import kotlin.jvm.internal.Intrinsics;

public final class InboxDetailFragmentArgs implements NavArgs {
    public final InboxMessageResponse.Data message;

    public InboxDetailFragmentArgs(InboxMessageResponse.Data data) {
        this.message = data;
    }

    public static final InboxDetailFragmentArgs fromBundle(Bundle bundle) {
        InboxMessageResponse.Data data;
        // When containsArgument reports the "message" key, the value is read; otherwise message is
        // null rather than an error.
        if (BundleArgsChecker.containsArgument(bundle, "bundle", InboxDetailFragmentArgs.class, "message")) {
            // The type check runs on every call and throws UnsupportedOperationException if Data
            // is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(InboxMessageResponse.Data.class) && !Serializable.class.isAssignableFrom(InboxMessageResponse.Data.class)) {
                throw new UnsupportedOperationException(InboxMessageResponse.Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A null stored value passes through the cast and leaves message null.
            data = (InboxMessageResponse.Data) bundle.get("message");
        } else {
            data = null;
        }
        return new InboxDetailFragmentArgs(data);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxDetailFragmentArgs)) {
            return false;
        }
        // areEqual treats two null messages as equal.
        if (!Intrinsics.areEqual(this.message, ((InboxDetailFragmentArgs) obj).message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        InboxMessageResponse.Data data = this.message;
        // A null message hashes to 0, which agrees with equals treating two nulls as equal.
        return data == null ? 0 : data.hashCode();
    }

    public final String toString() {
        return "InboxDetailFragmentArgs(message=" + this.message + ")";
    }
}
