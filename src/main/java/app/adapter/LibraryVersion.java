/*
 * Holds a library name and version as an immutable pair, with equality and hashing on both fields
 * so instances can be set elements, such as the sets that LibraryVersionList formats.
 */
package app.adapter;

import o0.F_2;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version is rejected here, but libraryName is stored unchecked; equals and
        // hashCode dereference it, so it must be non-null for them to work.
        if (version != null) {
            this.version = version;
            return;
        }
        throw new NullPointerException("Null version");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        LibraryVersion other;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion) || !this.libraryName.equals((other = (LibraryVersion) obj).libraryName) || !this.version.equals(other.version)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The name hash is mixed with 1000003 before the version hash is XOR-ed in, so the two
        // fields do not contribute symmetrically.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return F_2.f(sb, this.version, "}");
    }
}
