/*
 * Iterates the indices of an ArrayValue (kind 0) or of a StringValue (any other kind), returning
 * each index as a DoubleValue. In array mode null elements are skipped as holes. In string mode
 * every index from 0 to length minus 1 is returned. index records the next position to examine and
 * only moves forward.
 */
package app.tagmanager;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ValueIterator implements Iterator {

    public final int kind;
    public int index;
    public final Value target;


    public ValueIterator(Value target, int i) {
        this.kind = i;
        this.target = target;
        index = 0;
    }

    /**
     * Finds the first non-null element at or after index, returns its position as a DoubleValue
     * and steps past it. For elements [x, null, y] the calls give 0.0, then skip position 1 and
     * give 2.0, and then throw.
     */
    public DoubleValue nextArrayValue() {
        // An index already at or past the end throws at once.
        if (index >= ((ArrayValue) target).elements.size()) {
            throw new NoSuchElementException();
        }
        int i = index;
        while (i < ((ArrayValue) target).elements.size()) {
            if (((ArrayValue) target).elements.get(i) != null) {
                index = i;
                break;
            }
            i++;
        }
        if (i < ((ArrayValue) target).elements.size()) {
            DoubleValue numberValue = new DoubleValue((double) index);
            index++;
            return numberValue;
        }
        // If only nulls remain, the method throws and leaves index unchanged.
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                int i = index;
                // hasNext scans ahead without moving index, so repeated calls give the same
                // answer.
                while (i < ((ArrayValue) target).elements.size()) {
                    if (((ArrayValue) target).elements.get(i) != null) {
                        return true;
                    }
                    i++;
                }
                return false;
            default:
                return index < ((StringValue) target).value.length();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                return nextArrayValue();
            default:
                if (index >= ((StringValue) target).value.length()) {
                    throw new NoSuchElementException();
                }
                // The post-increment returns the current position, so "ab" yields 0.0 and then
                // 1.0.
                return new DoubleValue((double) index++);
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
