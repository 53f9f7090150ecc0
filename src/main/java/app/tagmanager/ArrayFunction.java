/*
 * Runs one built-in operation on script values, picked by the opcode fixed at construction. call
 * first checks the argument count and types with Preconditions, then takes one of two routes.
 * Cases 0 to 19 read, build or change in place the element lists of ArrayValue arguments. Cases 20
 * to 28 and the default compare, negate or test values through EvaluationUtils. Callback cases
 * pass the context unchanged to an InstructionValue's value.evaluate, with the arguments (element,
 * index as DoubleValue, array), or (accumulator, element, index, array) for folds. Callbacks and
 * both index searches skip positions where hasElement is false.
 */
package app.tagmanager;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.B1_2;
import common.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ArrayFunction extends AbstractEvaluator {
    /**
     * Shared evaluator for opcode 0, the property-existence test.
     */
    public static final ArrayFunction INSTANCE = new ArrayFunction(0);
    /**
     * Selects the branch in call; values 0 to 28 each have a case, and any other value reaches the
     * default inequality test.
     */
    public final int opcode;

    public ArrayFunction(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Value call(B1_2 context, Value... array) {
        double tempDouble;

        switch(this.opcode) {
            // Tests whether a property name exists on the first argument. Neither operand may be a
            // terminal value, and the second is turned into a string name.
            case 0: {
                Preconditions.checkArgument(array.length == 2);
                Value arr = array[0];
                Value arrayElementArg = array[1];
                Preconditions.checkArgument(!EvaluationUtils.isTerminalValue(arr));
                Preconditions.checkArgument(!EvaluationUtils.isTerminalValue(arrayElementArg));
                String propertyName = EvaluationUtils.toStringValue(arrayElementArg);
                if (arr instanceof ArrayValue) {
                    // On arrays and strings, "length" always exists, whatever the contents.
                    if ("length".equals(propertyName)) {
                        return new BooleanValue(Boolean.TRUE);
                    }

                    // The name counts as an index only if it converts to a whole number. "1.5"
                    // fails the floor test, and NaN fails too because NaN never equals itself.
                    tempDouble = EvaluationUtils.toNumber(arrayElementArg);
                    if (tempDouble == Math.floor(tempDouble)) {
                        int idx = (int)tempDouble;
                        // The name must be the canonical integer text and in range. On three
                        // elements "1" yields true, while "01" converts to 1 but differs from "1",
                        // so it falls through to the properties lookup below.
                        if (propertyName.equals(Integer.toString(idx)) && idx >= 0 && idx < ((ArrayValue)arr).elements.size()) {
                            return new BooleanValue(Boolean.TRUE);
                        }
                    }
                } else if (arr instanceof StringValue) {
                    if ("length".equals(propertyName)) {
                        return new BooleanValue(Boolean.TRUE);
                    }

                    tempDouble = EvaluationUtils.toNumber(arrayElementArg);
                    if (tempDouble == Math.floor(tempDouble)) {
                        int idx = (int)tempDouble;
                        if (propertyName.equals(Integer.toString(idx)) && idx >= 0 && idx < ((StringValue)arr).value.length()) {
                            return new BooleanValue(Boolean.TRUE);
                        }
                    }

                    // Strings stop here, so they never consult the properties map, unlike arrays.
                    return new BooleanValue(Boolean.FALSE);
                }

                // Reached by arrays whose name is not a valid index, and by every other value; a
                // null properties map yields false.
                return new BooleanValue(arr.properties != null && arr.properties.containsKey(propertyName));
            }
            // Builds a new array and leaves the inputs unchanged. The first argument's elements
            // come first, and later ArrayValue arguments are flattened one level. [1,2] with
            // [3,[4]] and 5 gives [1,2,3,[4],5].
            case 1: {
                Preconditions.checkArgument(array.length > 0);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                List<Value> finalElements = new ArrayList();

                for (Value v : ((ArrayValue)array[0]).elements) {
                    finalElements.add(v);
                }

                for (int i = 1; i < array.length; i++) {
                    if (array[i] instanceof ArrayValue) {
                        for (Value v : ((ArrayValue) array[i]).elements) {
                            finalElements.add(v);
                        }
                    } else {
                        finalElements.add(array[i]);
                    }
                }

                return new ArrayValue(finalElements);
            }
            // True unless some present element makes the callback falsy; the loop stops at the
            // first falsy result, and an empty array yields true.
            case 2: {
                Preconditions.checkArgument(array.length == 2);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                Preconditions.checkArgument(array[1] instanceof InstructionValue);
                ArrayValue arrayValue6 = (ArrayValue)array[0];
                InstructionValue instructionValue6 = (InstructionValue)array[1];
                ArrayList<Value> arrayList6 = arrayValue6.elements;
                int numElements = arrayList6.size();

                boolean passedTest = true;
                // numElements is fixed before the loop, so elements appended by the callback are
                // never visited. The live size() check ends the loop early if the callback shrinks
                // the array.
                for (int i = 0; passedTest && i < numElements && i < arrayValue6.elements.size(); i++) {
                    if (arrayValue6.hasElement(i)) {
                        Value[] elementArray = new Value[]{arrayList6.get(i),
                                new DoubleValue((double) i), arrayValue6};
                        passedTest = EvaluationUtils.isTruthy(instructionValue6.value.evaluate(context, elementArray));
                    }
                }

                return new BooleanValue(passedTest);
            }
            // Collects the present elements whose callback result is truthy into a new ArrayValue;
            // the source keeps its elements.
            case 3: {
                Preconditions.checkArgument(array.length == 2);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                Preconditions.checkArgument(array[1] instanceof InstructionValue);
                ArrayValue arrayValue7 = (ArrayValue)array[0];
                InstructionValue instructionValue7 = (InstructionValue)array[1];
                ArrayList<Value> arrayList7 = arrayValue7.elements;
                int numElements = arrayList7.size();
                List<Value> filteredList = new ArrayList();

                for (int i = 0; i < numElements && i < arrayValue7.elements.size(); i++) {
                    if (arrayValue7.hasElement(i)) {
                        Value[] elementArray = new Value[]{arrayList7.get(i),
                                new DoubleValue((double) i), arrayValue7};
                        if (EvaluationUtils.isTruthy(instructionValue7.value.evaluate(context, elementArray))) {
                            // The element is read again after the callback, so what is kept is
                            // whatever now sits at index i.
                            filteredList.add(arrayList7.get(i));
                        }
                    }
                }

                return new ArrayValue(filteredList);
            }
            // Runs the callback for each present element only for its effects, with the same
            // bounds as the other callback loops, and returns UNDEFINED.
            case 4: {
                Preconditions.checkArgument(array.length == 2);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                Preconditions.checkArgument(array[1] instanceof InstructionValue);
                ArrayValue arrayValue8 = (ArrayValue)array[0];
                InstructionValue instructionValue8 = (InstructionValue)array[1];
                ArrayList<Value> arrayList8 = arrayValue8.elements;
                int numElements = arrayList8.size();

                for (int i = 0; i < numElements && i < arrayValue8.elements.size(); i++) {
                    if (arrayValue8.hasElement(i)) {
                        Value[] elementArray = new Value[]{arrayList8.get(i),
                                new DoubleValue((double) i), arrayValue8};
                        instructionValue8.value.evaluate(context, elementArray);
                    }
                }

                return ControlFlowSignal.UNDEFINED;
            }
            // Forward search by strictEquals, returning the first matching index as a double or
            // -1. A missing search value means UNDEFINED, and a missing start index means 0.
            case 5: {
                int numArrayArgs6 = array.length;
                Preconditions.checkArgument(numArrayArgs6 > 0 && numArrayArgs6 <= 3);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                ArrayValue arrayValue9 = (ArrayValue)array[0];
                Value searchElem6 = numArrayArgs6 < 2 ? ControlFlowSignal.UNDEFINED : array[1];
                Value fromIndex6 = numArrayArgs6 < 3 ? ControlFlowSignal.UNDEFINED : array[2];
                ArrayList<Value> arrayList10 = arrayValue9.elements;
                int numElements = arrayList10.size();
                int searchIndex = 0;
                if (fromIndex6 != ControlFlowSignal.UNDEFINED) {
                    searchIndex = (int) EvaluationUtils.toIntegerValue(fromIndex6);
                    if (searchIndex < 0) {
                        // A negative start counts back from the end and is clamped at 0. With 5
                        // elements, -2 starts at 3 and -9 starts at 0, while a start past the end
                        // skips the loop and returns -1.
                        searchIndex = Math.max(numElements - Math.abs(searchIndex), 0);
                    }
                }

                int foundIndex;
                for (foundIndex = -1; searchIndex < numElements; searchIndex++) {
                    if (arrayValue9.hasElement(searchIndex) && EvaluationUtils.strictEquals(searchElem6, arrayList10.get(searchIndex))) {
                        foundIndex = searchIndex;
                        break;
                    }
                }

                return new DoubleValue((double) foundIndex);
            }
            // Joins the elements as strings; only one or two arguments pass the check, and the
            // separator defaults to ",".
            case 6: {
                boolean argIndex = true;
                int numArrayArgs5 = array.length;
                int argIndex5 = numArrayArgs5;
                if (numArrayArgs5 != 1) {
                    if (numArrayArgs5 == 2) {
                        argIndex5 = 2;
                    } else {
                        argIndex = false;
                    }
                }

                Preconditions.checkArgument(argIndex);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                ArrayValue arrayValue10 = (ArrayValue)array[0];
                ArrayList<Value> arrayList11 = arrayValue10.elements;
                Value indexVal5 = argIndex5 < 2 ? ControlFlowSignal.UNDEFINED : array[1];
                String separator = indexVal5 == ControlFlowSignal.UNDEFINED ? "," : EvaluationUtils.toStringValue(indexVal5);
                List<String> stringList = new ArrayList();

                for (Value v : arrayList11) {
                    // NULL and UNDEFINED elements become empty strings, so ["a", NULL, "b"] joined
                    // with "-" gives "a--b".
                    if (v != ControlFlowSignal.NULL && v != ControlFlowSignal.UNDEFINED) {
                        stringList.add(EvaluationUtils.toStringValue(v));
                    } else {
                        stringList.add("");
                    }
                }

                return new StringValue(TextUtils.join(separator, stringList));
            }
            // Backward search by strictEquals, returning the last matching index as a double or
            // -1. With no start argument it begins at the last element.
            case 7: {
                int numArrayArgs4 = array.length;
                Preconditions.checkArgument(numArrayArgs4 > 0 && numArrayArgs4 <= 3);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                ArrayValue arrayValue11 = (ArrayValue)array[0];
                Value searchElem4 = ControlFlowSignal.UNDEFINED;
                if (numArrayArgs4 >= 2) {
                    searchElem4 = array[1];
                }

                ArrayList<Value> arrayList12 = arrayValue11.elements;
                int numElements = arrayList12.size();
                int searchIndex = numElements - 1;
                if (numArrayArgs4 == 3) {
                    searchIndex = (int) EvaluationUtils.toIntegerValue(array[2]);
                    if (searchIndex < 0) {
                        // A negative start counts from the end but is not clamped. With 5
                        // elements, -2 starts at 3, while -7 gives -2, which skips the loop and
                        // returns -1. A positive start is capped at the last index, so 9 becomes
                        // 4.
                        searchIndex = numElements - Math.abs(searchIndex);
                    } else {
                        searchIndex = Math.min(searchIndex, numElements - 1);
                    }
                }

                int foundIndex;
                for (foundIndex = -1; searchIndex >= 0; searchIndex--) {
                    if (arrayValue11.hasElement(searchIndex) && EvaluationUtils.strictEquals(searchElem4, arrayList12.get(searchIndex))) {
                        foundIndex = searchIndex;
                        break;
                    }
                }

                return new DoubleValue((double) foundIndex);
            }
            // Maps each present element through the callback into a new ArrayValue of the same
            // length. Absent positions stay null at their index, so later indexes do not shift.
            case 8: {
                Preconditions.checkArgument(array.length == 2);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                Preconditions.checkArgument(array[1] instanceof InstructionValue);
                ArrayValue arrayValue12 = (ArrayValue)array[0];
                InstructionValue instructionValue12 = (InstructionValue)array[1];
                ArrayList<Value> arrayList13 = arrayValue12.elements;
                int numElements = arrayList13.size();
                List<Value> mappedList3 = new ArrayList();

                for (int i = 0; i < numElements && i < arrayValue12.elements.size(); i++) {
                    Value mappedValue = null;
                    if (arrayValue12.hasElement(i)) {
                        Value[] elementArray = new Value[]{arrayList13.get(i),
                                new DoubleValue((double) i), arrayValue12};
                        mappedValue = instructionValue12.value.evaluate(context, elementArray);
                        // A callback result that is a terminal value fails this state check and
                        // does not enter the mapped list.
                        Preconditions.checkState(!EvaluationUtils.isTerminalValue(mappedValue));
                    }

                    mappedList3.add(mappedValue);
                }

                return new ArrayValue(mappedList3);
            }
            // Removes and returns the last element, shrinking the list in place; an empty array
            // returns UNDEFINED instead of failing.
            case 9: {
                Preconditions.checkArgument(array.length == 1);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                ArrayList<Value> popList = ((ArrayValue) array[0]).elements;
                return popList.isEmpty() ? ControlFlowSignal.UNDEFINED : popList.remove(popList.size() - 1);
            }
            // Appends every argument after the first in order and returns the new length as a
            // double; [a,b] with x and y becomes [a,b,x,y] and returns 4.
            case 10: {
                int numArrayArgs3 = array.length;
                Preconditions.checkArgument(numArrayArgs3 > 0);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                ArrayValue arrayValue13 = (ArrayValue)array[0];
                int currentLength = arrayValue13.elements.size();
                arrayValue13.ensureCapacity(numArrayArgs3 + currentLength - 1);

                for (int i = 1; i < array.length; i++) {
                    Value element = array[i];
                    if (currentLength < 0) {
                        throw new IndexOutOfBoundsException();
                    }
                    ArrayList<Value> elements = arrayValue13.elements;
                    // ArrayList.set only replaces an index below size(), so capacity is ensured
                    // for the slot before each write.
                    if (currentLength >= elements.size()) {
                        arrayValue13.ensureCapacity(currentLength + 1);
                    }
                    elements.set(currentLength, element);
                    currentLength++;
                }

                return new DoubleValue((double) currentLength);
            }
            // Folds left to right and returns the final accumulator. Two arguments take the
            // initial value from the array, and a third argument supplies it directly.
            case 11: {
                boolean validArgCount = true;
                int numArrayArgs2 = array.length;
                int finalArrLength = numArrayArgs2;
                if (numArrayArgs2 != 2) {
                    if (numArrayArgs2 == 3) {
                        finalArrLength = 3;
                        validArgCount = true;
                    } else {
                        validArgCount = false;
                    }
                }

                Preconditions.checkArgument(validArgCount);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                Preconditions.checkArgument(array[1] instanceof InstructionValue);
                ArrayValue arrayValue14 = (ArrayValue)array[0];
                InstructionValue instructionValue14 = (InstructionValue)array[1];
                ArrayList<Value> arrayList16 = arrayValue14.elements;
                int numElements = arrayList16.size();
                Value accumulator2;
                int startIndex2;
                if (finalArrLength != 3) {
                    Preconditions.checkState(numElements > 0);
                    accumulator2 = arrayValue14.getElement(0);

                    // The first present element becomes the initial accumulator.
                    int i = 0;
                    // Absent leading slots are skipped, so [hole, 5, 7] summed starts with
                    // accumulator 5 and folds only index 2, returning 12.
                    while (i < numElements && !arrayValue14.hasElement(i)) {
                        i++;
                    }
                    if (i < numElements) {
                        accumulator2 = arrayValue14.getElement(i);
                        startIndex2 = i + 1;
                    } else {
                        startIndex2 = 1;
                    }

                    // An array with no present element fails here, because without a start value
                    // there is nothing to fold from.
                    Preconditions.checkState(i < numElements);
                } else {
                    accumulator2 = array[2];
                    // With an explicit initial value, every present element is folded, starting at
                    // index 0.
                    startIndex2 = 0;
                }

                for (int i = startIndex2; i < numElements && i < arrayValue14.elements.size(); i++) {
                    if (arrayValue14.hasElement(i)) {
                        Value[] elementArray = new Value[]{accumulator2,
                                arrayList16.get(i), new DoubleValue((double) i), arrayValue14};
                        accumulator2 = instructionValue14.value.evaluate(context, elementArray);
                    }
                }

                return accumulator2;
            }
            // Folds right to left, mirroring the previous case; the initial value is either the
            // last present element or the third argument.
            case 12: {
                boolean validArgCount = true;
                int numArrayArgs1 = array.length;
                int finalArrLength1 = numArrayArgs1;
                if (numArrayArgs1 != 2) {
                    if (numArrayArgs1 == 3) {
                        finalArrLength1 = 3;
                        validArgCount = true;
                    } else {
                        validArgCount = false;
                    }
                }

                Preconditions.checkArgument(validArgCount);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                Preconditions.checkArgument(array[1] instanceof InstructionValue);
                ArrayValue arrayValue15 = (ArrayValue)array[0];
                InstructionValue instructionValue15 = (InstructionValue)array[1];
                ArrayList<Value> arrayList17 = arrayValue15.elements;
                int numElements = arrayList17.size();
                Value accumulator1;
                int index1;
                if (finalArrLength1 != 3) {
                    Preconditions.checkState(numElements > 0);
                    accumulator1 = arrayValue15.getElement(numElements - 1);

                    // The last present element becomes the initial accumulator.
                    int i = numElements - 1;
                    while (i >= 0 && !arrayValue15.hasElement(i)) {
                        i--;
                    }
                    if (i >= 0) {
                        accumulator1 = arrayValue15.getElement(i);
                    }

                    Preconditions.checkState(i >= 0);
                    // The fold resumes just left of the element used as the start value, so that
                    // element is not counted twice.
                    index1 = i - 1;
                } else {
                    accumulator1 = array[2];
                    index1 = numElements - 1;
                }

                for (int i = index1; i >= 0; i--) {
                    if (arrayValue15.hasElement(i)) {
                        Value[] elementArray = new Value[]{accumulator1,
                                arrayList17.get(i), new DoubleValue((double) i), arrayValue15};
                        accumulator1 = instructionValue15.value.evaluate(context, elementArray);
                    }
                }

                return accumulator1;
            }
            // Reverses the element list in place and returns the same array object, not a copy.
            case 13: {
                Preconditions.checkArgument(array.length == 1);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                Collections.reverse(((ArrayValue)array[0]).elements);
                return array[0];
            }
            // Removes and returns the first element, shifting the rest down; an empty array
            // returns UNDEFINED.
            case 14: {
                Preconditions.checkArgument(array.length == 1);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                ArrayList<Value> shiftList = ((ArrayValue)array[0]).elements;
                return shiftList.isEmpty() ? ControlFlowSignal.UNDEFINED : shiftList.remove(0);
            }
            // Copies a range into a new ArrayValue. Two arguments give the start only, and a third
            // gives an exclusive end that defaults to the size.
            case 15: {
                boolean validArgCount = true;
                int numArrayArgs = array.length;
                int finalArrLength2 = numArrayArgs;
                if (numArrayArgs != 2) {
                    if (numArrayArgs == 3) {
                        finalArrLength2 = 3;
                        validArgCount = true;
                    } else {
                        validArgCount = false;
                    }
                }

                Preconditions.checkArgument(validArgCount);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                ArrayValue arrayValue16 = (ArrayValue)array[0];
                int startIndex1 = (int) EvaluationUtils.toIntegerValue(array[1]);
                int startIndexFinal;
                if (startIndex1 < 0) {
                    // Negative bounds count from the end and are clamped to 0, while positive ones
                    // are capped at the size. With 5 elements, (-3, -1) selects indexes 2 and 3.
                    startIndexFinal = Math.max(arrayValue16.elements.size() + startIndex1, 0);
                } else {
                    startIndexFinal = Math.min(startIndex1, arrayValue16.elements.size());
                }

                int endIndex = arrayValue16.elements.size();
                ArrayList<Value> finalElementsList = arrayValue16.elements;
                if (finalArrLength2 == 3) {
                    startIndex1 = (int) EvaluationUtils.toIntegerValue(array[2]);
                    if (startIndex1 < 0) {
                        endIndex = Math.max(finalElementsList.size() + startIndex1, 0);
                    } else {
                        endIndex = Math.min(startIndex1, finalElementsList.size());
                    }
                }

                // Raising the end to the start turns a reversed range into an empty result instead
                // of letting subList throw; (3, 1) yields an empty array.
                endIndex = Math.max(startIndexFinal, endIndex);
                // Copying the subList view detaches the result from the source list.
                List<Value> newArr3 = new ArrayList(finalElementsList.subList(startIndexFinal, endIndex));
                return new ArrayValue(newArr3);
            }
            // True as soon as one present element makes the callback truthy; later elements are
            // not visited, and an empty array yields false.
            case 16: {
                Preconditions.checkArgument(array.length == 2);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                Preconditions.checkArgument(array[1] instanceof InstructionValue);
                ArrayValue arrayValue = (ArrayValue)array[0];
                InstructionValue instructionValue = (InstructionValue)array[1];
                ArrayList<Value> arrayList = arrayValue.elements;
                int numElements = arrayList.size();

                boolean passedTest = false;
                for (int i = 0; !passedTest && i < numElements && i < arrayValue.elements.size(); i++) {
                    if (arrayValue.hasElement(i)) {
                        Value[] elementArray = new Value[]{arrayList.get(i),
                                new DoubleValue((double) i), arrayValue};
                        passedTest = EvaluationUtils.isTruthy(instructionValue.value.evaluate(context, elementArray));
                    }
                }

                return new BooleanValue(passedTest);
            }
            // Sorts the elements in place and returns the same array. The callback comparator is
            // optional, and without one a DefaultComparator(0) is wrapped instead.
            case 17: {
                boolean validArgCount = true;
                int numArrayArgs = array.length;
                int finalArgIndex = numArrayArgs;
                if (numArrayArgs != 1) {
                    if (numArrayArgs == 2) {
                        finalArgIndex = 2;
                        validArgCount = true;
                    } else {
                        validArgCount = false;
                    }
                }

                Preconditions.checkArgument(validArgCount);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                ArrayValue arrayValue17 = (ArrayValue)array[0];
                InstructionValue finalCompOp;
                if (finalArgIndex == 2) {
                    Preconditions.checkArgument(array[1] instanceof InstructionValue);
                    finalCompOp = (InstructionValue)array[1];
                } else {
                    finalCompOp = new InstructionValue(new DefaultComparator(0));
                }

                Collections.sort(arrayValue17.elements, new ValueComparator(finalCompOp, 0, context));
                return array[0];
            }
            // Removes a range, inserts the arguments after the third in its place, and returns the
            // removed elements as a new array.
            case 18: {
                Preconditions.checkArgument(array.length >= 3);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                ArrayValue arrayValue18 = (ArrayValue)array[0];
                int startIndex = (int) EvaluationUtils.toIntegerValue(array[1]);
                if (startIndex < 0) {
                    startIndex = Math.max(arrayValue18.elements.size() + startIndex, 0);
                } else {
                    startIndex = Math.min(startIndex, arrayValue18.elements.size());
                }

                int numItemsToRemove = (int) EvaluationUtils.toIntegerValue(array[2]);
                numItemsToRemove = Math.max(numItemsToRemove, 0);
                // The count is clamped to the elements left after the start. With 5 elements, (-2,
                // 9, x) starts at 3 and removes 2, leaving 4 elements.
                numItemsToRemove = Math.min(numItemsToRemove, arrayValue18.elements.size() - startIndex);
                int endIndex = startIndex + numItemsToRemove;
                List<Value> elementsToAdd = arrayValue18.elements.subList(startIndex, endIndex);
                // The removed values are copied before clear(), since clearing the subList view
                // deletes them from the backing list.
                ArrayList<Value> elementsToRemove = new ArrayList(elementsToAdd);
                elementsToAdd.clear();
                elementsToAdd = new ArrayList();

                for (int i = 3; i < array.length; i++) {
                    elementsToAdd.add(array[i]);
                }

                arrayValue18.elements.addAll(startIndex, elementsToAdd);
                return new ArrayValue(elementsToRemove);
            }
            // Inserts the arguments after the first at the front in their given order and returns
            // the new size; [c] with a and b becomes [a,b,c] and returns 3.
            case 19: {
                Preconditions.checkArgument(array.length > 0);
                Preconditions.checkArgument(array[0] instanceof ArrayValue);
                ArrayValue arrayValue19 = (ArrayValue)array[0];
                List<Value> elementsToAdd = new ArrayList();

                for (int i = 1; i < array.length; i++) {
                    elementsToAdd.add(array[i]);
                }

                arrayValue19.elements.addAll(0, elementsToAdd);
                return new DoubleValue((double) arrayValue19.elements.size());
            }
            // Loose equality of the two operands.
            case 20: {
                Preconditions.checkArgument(array.length == 2);
                return new BooleanValue(EvaluationUtils.abstractEquals(array[0], array[1]));
            }
            // Greater-than, computed as less-than with the operands swapped.
            case 21: {
                Preconditions.checkArgument(array.length == 2);
                return new BooleanValue(EvaluationUtils.abstractLessThan(array[1], array[0]));
            }
            // Greater-or-equal. Maps, arrays and instruction values are first converted to strings
            // so both sides compare as primitives.
            case 22: {
                Preconditions.checkArgument(array.length == 2);
                Value arg0 = array[0];
                Value arg1 = array[1];
                if (arg0 instanceof MapWrapper || arg0 instanceof ArrayValue || arg0 instanceof InstructionValue) {
                    arg0 = new StringValue(EvaluationUtils.toStringValue(arg0));
                }

                if (arg1 instanceof MapWrapper || arg1 instanceof ArrayValue || arg1 instanceof InstructionValue) {
                    arg1 = new StringValue(EvaluationUtils.toStringValue(arg1));
                }

                boolean result = false;
                // The result is the negation of less-than only when both operands are strings or
                // both convert to numbers. Any NaN side yields false, where negating a false
                // less-than would wrongly give true.
                if ((arg0 instanceof StringValue && arg1 instanceof StringValue)
                        || (!Double.isNaN(EvaluationUtils.toNumber(arg0)) && !Double.isNaN(EvaluationUtils.toNumber(arg1)))) {
                    result = !EvaluationUtils.abstractLessThan(arg0, arg1);
                }

                return new BooleanValue(result);
            }
            // Strict equality with the operands passed in reverse order.
            case 23: {
                Preconditions.checkArgument(array.length == 2);
                return new BooleanValue(EvaluationUtils.strictEquals(array[1], array[0]));
            }
            // Strict inequality, the negation of the previous case.
            case 24: {
                Preconditions.checkArgument(array.length == 2);
                return new BooleanValue(!EvaluationUtils.strictEquals(array[1], array[0]));
            }
            // Less-than on the operands in their given order.
            case 25: {
                Preconditions.checkArgument(array.length == 2);
                return new BooleanValue(EvaluationUtils.abstractLessThan(array[0], array[1]));
            }
            // Less-or-equal, converting objects to strings first, as the greater-or-equal case
            // does.
            case 26: {
                Preconditions.checkArgument(array.length == 2);
                Value arg = array[0];
                Value arg2 = array[1];
                if (arg instanceof MapWrapper || arg instanceof ArrayValue || arg instanceof InstructionValue) {
                    arg = new StringValue(EvaluationUtils.toStringValue(arg));
                }

                if (arg2 instanceof MapWrapper || arg2 instanceof ArrayValue || arg2 instanceof InstructionValue) {
                    arg2 = new StringValue(EvaluationUtils.toStringValue(arg2));
                }

                boolean result = false;
                if ((arg instanceof StringValue && arg2 instanceof StringValue)
                        || (!Double.isNaN(EvaluationUtils.toNumber(arg)) && !Double.isNaN(EvaluationUtils.toNumber(arg2)))) {
                    // Taken as not (second < first), and only when both sides are strings or both
                    // are numeric, so a NaN operand yields false.
                    result = !EvaluationUtils.abstractLessThan(arg2, arg);
                }

                return new BooleanValue(result);
            }
            // Numeric negation after converting the single operand to a number.
            case 27: {
                Preconditions.checkArgument(array.length == 1);
                return new DoubleValue(-EvaluationUtils.toNumber(array[0]));
            }
            // Logical not of the operand's truthiness.
            case 28: {
                Preconditions.checkArgument(array.length == 1);
                return new BooleanValue(!EvaluationUtils.isTruthy(array[0]));
            }
            // Loose inequality; every opcode outside 0 to 28 ends up here.
            default: {
                Preconditions.checkArgument(array.length == 2);
                return new BooleanValue(!EvaluationUtils.abstractEquals(array[1], array[0]));
            }
        }
    }
}
