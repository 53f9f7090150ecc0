/*
 * Builds a space-separated name/version string from a fixed set of LibraryVersion values once, at
 * construction. describe() then appends the versions currently held in the ProxyAdapter's HashSet,
 * which it reads under a lock on that set each time it runs.
 */
package app.adapter;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final ProxyAdapter registry;
    public final String versionsText;

    public LibraryVersionList(Set set, ProxyAdapter proxyAdapter) {
        this.versionsText = formatVersions(set);
        this.registry = proxyAdapter;
    }

    /**
     * Entries are joined as name/version with single spaces and no trailing space, in the set's
     * iteration order; for example a/1 and b/2 give "a/1 b/2", and an empty set gives "".
     */
    public static String formatVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    // Appends the versions held by the registry, if there are any.
    public final String describe() {
        ProxyAdapter proxyAdapter = this.registry;
        Set registered;
        // Synchronizes on the HashSet itself, so writers must lock the same object. The
        // unmodifiable wrapper is a live view rather than a copy, so the set can still change
        // after the lock is released.
        synchronized (((HashSet) proxyAdapter.value)) {
            registered = Collections.unmodifiableSet((HashSet) proxyAdapter.value);
        }
        if (registered.isEmpty()) {
            return this.versionsText;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.versionsText);
        sb.append(' ');
        // The set is read again here; if it emptied after the check above, the result ends with
        // the separator space.
        Set current;
        synchronized (((HashSet) proxyAdapter.value)) {
            current = Collections.unmodifiableSet((HashSet) proxyAdapter.value);
        }
        sb.append(formatVersions(current));
        return sb.toString();
    }
}
