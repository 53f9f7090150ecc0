/*
 * Presents an array of enum constants as an indexed list. Membership and index lookups check only
 * the position equal to the constant's ordinal, so they take constant time and assume the array
 * holds the constants in ordinal order.
 */
package app.util.enums;

import java.io.Serializable;

import collections.AbstractIndexedList;
import collections.ArrayUtils;

import checks.BundleArgsChecker;

import runtime.Intrinsics;

public final class EnumEntriesList extends AbstractIndexedList implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.f("entries", entries);
        this.entries = entries;
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum enumElement = (Enum) element;
        Intrinsics.f("element", enumElement);
        int ordinal = enumElement.ordinal();
        Enum[] entries = this.entries;
        // The element counts only if the entry at its ordinal is that same instance; a constant
        // from another enum or one stored out of place is reported absent.
        return ((Enum) ArrayUtils.getOrNull(ordinal, entries)) == enumElement;
    }

    @Override
    public Object get(int index) {
        Enum[] entries = this.entries;
        int length = entries.length;
        if (index < 0 || index >= length) {
            // An out-of-range index throws with a message built from the index and the size.
            throw new IndexOutOfBoundsException(BundleArgsChecker.concat(index, length, "index: ", ", size: "));
        }
        return entries[index];
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum enumElement = (Enum) element;
        Intrinsics.f("element", enumElement);
        int ordinal = enumElement.ordinal();
        if (((Enum) ArrayUtils.getOrNull(ordinal, this.entries)) == enumElement) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum enumElement = (Enum) element;
        Intrinsics.f("element", enumElement);
        // Lookup yields only the ordinal position, so the first and last index are always the
        // same.
        return indexOf(enumElement);
    }
}
