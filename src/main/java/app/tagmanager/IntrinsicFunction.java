/*
 * Evaluates one built-in operation of a small expression language, chosen by the integer opcode
 * fixed when the instance is built. Each call switches on that opcode, checks the argument count
 * and types with Preconditions, and then computes a new Value or passes one through. Blocks,
 * loops, if and switch get statement lists wrapped in ArrayValue and evaluate them against scope
 * through EvaluationUtils. A statement can end a list early by yielding a ControlFlowSignal: the
 * shared BREAK or CONTINUE instance, or a signal whose isReturn flag is set. Each construct either
 * stops on such a signal and hands it up, or absorbs it.
 */
package app.tagmanager;

import com.google.android.gms.internal.measurement.B1_2;
import format.StringFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import text.Texts;
import util.Preconditions;

/**
 * オペコードごとに組み込み関数を評価するevaluator
 * オペコードの値をswitchで受け取って条件分岐をする
 */
public final class IntrinsicFunction extends AbstractEvaluator {
    /**
     * Picks the switch branch in call and never changes after construction; 0 to 28 have their own
     * cases, and any other int, negative ones included, runs the default substring branch.
     */
    public final int opcode;

    /**
     * No range check is made, so an opcode outside 0 to 28 is accepted and later behaves as
     * substring.
     */
    public IntrinsicFunction(int opcode) {
        this.opcode = opcode;
    }

    /**
     * A failed Preconditions check throws before any work is done. Argument positions are fixed
     * per opcode, and extra or missing arguments are rejected except where a case accepts a range
     * of counts.
     */
    @Override
    public final Value call(B1_2 scope, Value... args) {
        // These locals alias shared singletons, and later code compares against them with ==, so a
        // value counts as break, continue, null or undefined only if it is that exact instance.
        ControlFlowSignal continueSignal = ControlFlowSignal.CONTINUE;
        ControlFlowSignal breakSignal = ControlFlowSignal.BREAK;
        // Used as the regex pattern for match and search when the caller gives no pattern
        // argument.
        String emptyPattern = "";
        Value nullValue = ControlFlowSignal.NULL;
        Value undefined = ControlFlowSignal.UNDEFINED;

        switch (this.opcode) {
            case 0:
                // Takes exactly two arguments and returns the first one unchanged, without looking
                // at the second.
                Preconditions.checkArgument(args.length == 2);
                return args[0];
            case 1:
                // Takes a single argument and returns it as is.
                Preconditions.checkArgument(args.length == 1);
                return args[0];
            case 2: {
                // typeof
                Preconditions.checkArgument(args.length == 1);
                // A JsMarker, or any value that isTerminalValue accepts, is rejected here before
                // the type name is worked out.
                Preconditions.checkArgument(!(args[0] instanceof JsMarker));
                Preconditions.checkArgument(!EvaluationUtils.isTerminalValue(args[0]));
                Value operand = args[0];
                // The checks run in order, and undefined is matched by identity first. A value
                // that is none of the four listed classes, such as an ArrayValue or MapWrapper, is
                // reported as "object".
                String typeName = operand == undefined ? "undefined"
                        : operand instanceof BooleanValue ? "boolean"
                        : operand instanceof DoubleValue ? "number"
                        : operand instanceof StringValue ? "string"
                        : operand instanceof InstructionValue ? "function" : "object";
                return new StringValue(typeName);
            }
            case 3: {
                // 関数適用
                Preconditions.checkArgument(args.length == 3);
                Preconditions.checkArgument(args[1] instanceof StringValue);
                Preconditions.checkArgument(args[2] instanceof ArrayValue);
                Value target = args[0];
                String name = ((StringValue) args[1]).value;
                ArrayList arguments = ((ArrayValue) args[2]).elements;
                HashMap properties = target.properties;
                Value result;
                // The target's own properties map is checked first. A property of that name must
                // be an InstructionValue and is called with the arguments exactly as given, and
                // the target is not added to them.
                if (properties != null && properties.containsKey(name)) {
                    Value property = target.getProperty(name);
                    if (!(property instanceof InstructionValue)) {
                        String message = Texts.concat("Apply TypeError: ", name, " is not a function");
                        throw new IllegalArgumentException(message);
                    }
                    result = ((InstructionValue) property).value.evaluate(scope,
                            (Value[]) arguments.toArray(new Value[arguments.size()]));
                } else {
                    // With no own property of that name, the target must offer a native method, or
                    // an IllegalArgumentException names the missing property.
                    if (!target.hasNativeMethod(name)) {
                        String message = Texts.concat("Apply TypeError: object has no ", name, " property");
                        throw new IllegalArgumentException(message);
                    }
                    Evaluator method = target.getNativeMethod(name);
                    // A native method gets the target as its first argument; for example,
                    // arguments (a, b) become (target, a, b). The insertion is made into the
                    // elements list of args[2] itself.
                    arguments.add(0, target);
                    result = method.evaluate(scope, (Value[]) arguments.toArray(new Value[arguments.size()]));
                }
                return result;
            }
            case 4: {
                // 既存変数への代入
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof StringValue);
                String name = ((StringValue) args[0]).value;
                // Throws IllegalStateException unless scope.N(name) returns true. Only then is
                // scope.M called with the value and the name.
                if (!scope.N(name)) {
                    throw new IllegalStateException("Attempting to assign to undefined variable " + name);
                }
                // The assigned value is returned, so the assignment also yields that value.
                scope.M(args[1], name);
                return args[1];
            }
            case 5: {
                // ブロック: break / continue / return で中断する
                Preconditions.checkArgument(args.length == 1);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                // Stays undefined when the list is empty or when no statement yields a stopping
                // signal.
                Value result = undefined;
                for (Value statement : (ArrayList<Value>) ((ArrayValue) args[0]).elements) {
                    Value evaluated = EvaluationUtils.evaluateValue(scope, statement);
                    // Only BREAK, CONTINUE or a signal with isReturn set stops the block; any
                    // other result is dropped and the next statement runs. The stopping signal is
                    // returned unchanged.
                    if (evaluated instanceof ControlFlowSignal && (evaluated == breakSignal
                            || evaluated == continueSignal || ((ControlFlowSignal) evaluated).isReturn)) {
                        result = evaluated;
                        break;
                    }
                }
                return result;
            }
            case 6: {
                // 配列の生成
                ArrayList list = new ArrayList<>();
                // A ControlFlowSignal element is allowed only if it is the undefined or null
                // instance. For example, a BREAK element fails the check and no array is built.
                for (int i = 0; i < args.length; i++) {
                    Value element = args[i];
                    Preconditions.checkArgument(!(element instanceof ControlFlowSignal)
                            || element == undefined || element == nullValue);
                    list.add(element);
                }
                return new ArrayValue(list);
            }
            case 7: {
                // オブジェクトの生成
                HashMap map = new HashMap<>();
                // The arguments alternate key and value, and the bound length - 1 skips a trailing
                // unpaired argument. For example, five arguments give the pairs (0,1) and (2,3),
                // and args[4] is ignored. Keys are turned into strings, so a repeated key keeps
                // the value of its last pair.
                for (int i = 0; i < args.length - 1; i += 2) {
                    String key = EvaluationUtils.toStringValue(args[i]);
                    Value value = args[i + 1];
                    if (value instanceof ControlFlowSignal && value != nullValue && value != undefined) {
                        throw new IllegalStateException("Illegal InternalType found in CreateObject.");
                    }
                    map.put(key, value);
                }
                return new MapWrapper(map);
            }
            case 8: {
                // Needs at least one argument and returns the last; for example, (a, b, c) yields
                // c.
                int length = args.length;
                Preconditions.checkArgument(length > 0);
                return args[length - 1];
            }
            case 9: {
                // 反復: 各要素を変数に代入して本体を評価する
                Preconditions.checkArgument(args.length == 3);
                Preconditions.checkArgument(args[0] instanceof StringValue);
                String name = ((StringValue) args[0]).value;
                // The loop variable must already pass scope.N. Each element from getIterator is
                // then stored with scope.M before the body statements run through
                // evaluateUntilTrue.
                Preconditions.checkArgument(scope.N(name));
                Value iterable = args[1];
                Preconditions.checkNotNull(iterable);
                Value body = args[2];
                Preconditions.checkArgument(body instanceof ArrayValue);
                ArrayList statements = ((ArrayValue) body).elements;
                Iterator iterator = iterable.getIterator();
                Value result = undefined;
                while (iterator.hasNext()) {
                    scope.M((Value) iterator.next(), name);
                    ControlFlowSignal signal = EvaluationUtils.evaluateUntilTrue(scope, statements);
                    // BREAK ends the loop with an undefined result, and a signal with isReturn set
                    // ends it and is returned. CONTINUE or any other result moves on to the next
                    // element.
                    if (signal == breakSignal) {
                        break;
                    }
                    if (signal.isReturn) {
                        result = signal;
                        break;
                    }
                }
                return result;
            }
            case 10: {
                // プロパティの取得
                Preconditions.checkArgument(args.length == 2);
                Value target = args[0];
                boolean isString = target instanceof StringValue;
                Value key = args[1];
                // The target must be a string or a non-primitive, and neither the target nor the
                // key may be a terminal value. The key is then turned into the property name.
                Preconditions.checkArgument(isString || !EvaluationUtils.isPrimitive(target));
                Preconditions.checkArgument(!EvaluationUtils.isTerminalValue(target));
                Preconditions.checkArgument(!EvaluationUtils.isTerminalValue(key));
                String name = EvaluationUtils.toStringValue(key);
                if (target instanceof ArrayValue) {
                    ArrayValue array = (ArrayValue) target;
                    // "length" on an array gives the element count. Any other key is used as an
                    // index only if its number is integral and prints back as the same name. For
                    // example, "2" reads element 2, but "02" and "1.5" fall through to
                    // getProperty.
                    if ("length".equals(name)) {
                        return new DoubleValue((double) array.elements.size());
                    }
                    double number = EvaluationUtils.toNumber(key);
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        if (name.equals(Integer.toString(index))) {
                            Value element = array.get(index);
                            // An element that is the undefined instance is not returned here; the
                            // lookup goes on to getProperty instead.
                            if (element != undefined) {
                                return element;
                            }
                        }
                    }
                } else if (isString) {
                    StringValue string = (StringValue) target;
                    // On a string, a valid non-negative integer key gives a one-character string
                    // and any other key gives undefined. For example, "abc" with key "1" gives
                    // "b", and with key "5" gives undefined.
                    if (!"length".equals(name)) {
                        Value result = undefined;
                        double number = EvaluationUtils.toNumber(key);
                        if (number == Math.floor(number)) {
                            int index = (int) number;
                            if (name.equals(Integer.toString(index)) && index >= 0) {
                                String value = string.value;
                                if (index < value.length()) {
                                    result = new StringValue(String.valueOf(value.charAt(index)));
                                }
                            }
                        }
                        return result;
                    }
                    return new DoubleValue((double) string.value.length());
                }
                // Any other object, and an array lookup that missed above, uses the target's
                // general getProperty.
                return target.getProperty(name);
            }
            case 11: {
                // 条件分岐
                int length = args.length;
                // The arguments are the condition, the then-statements, and optional
                // else-statements, with both lists as ArrayValue. A false condition with no else
                // runs an empty list.
                Preconditions.checkArgument(length == 2 || length == 3);
                Preconditions.checkArgument(args[1] instanceof ArrayValue);
                if (length == 3) {
                    Preconditions.checkArgument(args[2] instanceof ArrayValue);
                }
                ArrayList statements = new ArrayList<>();
                if (EvaluationUtils.isTruthy(args[0])) {
                    statements = ((ArrayValue) args[1]).elements;
                } else if (length > 2) {
                    statements = ((ArrayValue) args[2]).elements;
                }
                ControlFlowSignal signal = EvaluationUtils.evaluateUntilTrue(scope, statements);
                // Only a result that isTerminalValue accepts is passed up; any other result
                // becomes undefined.
                return EvaluationUtils.isTerminalValue(signal) ? signal : undefined;
            }
            case 12: {
                // return
                int length = args.length;
                // Takes at most one argument and wraps the value, or undefined when none is given,
                // in a new ControlFlowSignal. Unlike the shared BREAK and CONTINUE instances, each
                // call creates a separate object.
                Preconditions.checkArgument(length <= 1);
                Value value = length > 0 ? args[0] : undefined;
                return new ControlFlowSignal(value);
            }
            case 13: {
                // プロパティへの代入
                Preconditions.checkArgument(args.length == 3);
                Value target = args[0];
                Value key = args[1];
                Value value = args[2];
                // The target may not be the null or undefined instance, and no operand may be a
                // terminal value.
                Preconditions.checkArgument(target != nullValue);
                Preconditions.checkArgument(target != undefined);
                Preconditions.checkArgument(!EvaluationUtils.isTerminalValue(target));
                Preconditions.checkArgument(!EvaluationUtils.isTerminalValue(key));
                Preconditions.checkArgument(!EvaluationUtils.isTerminalValue(value));
                // A primitive target is not written to at all, but the value is still returned.
                if (!EvaluationUtils.isPrimitive(target)) {
                    String name = EvaluationUtils.toStringValue(key);
                    if (target instanceof MapWrapper) {
                        MapWrapper map = (MapWrapper) target;
                        // A locked MapWrapper leaves the write undone without an error, and the
                        // value is still returned.
                        if (!map.locked) {
                            map.setProperty(value, name);
                        }
                    } else {
                        if (target instanceof ArrayValue) {
                            ArrayValue array = (ArrayValue) target;
                            // Setting "length" needs a finite, integral number. For example, 3
                            // resizes the array through setLength, while 2.5 fails the check.
                            if ("length".equals(name)) {
                                double newLength = EvaluationUtils.toNumber(value);
                                Preconditions.checkArgument(!Double.isInfinite(newLength)
                                        && newLength == Math.floor(newLength));
                                array.setLength((int) newLength);
                                return value;
                            }
                            // An index key must be finite, non-negative and print back as the same
                            // name. Writing past the end grows the array first. For example, with
                            // two elements, key "4" calls setLength(5) and then sets index 4.
                            double number = EvaluationUtils.toNumber(key);
                            if (!Double.isInfinite(number) && number >= 0.0) {
                                int index = (int) number;
                                if (name.equals(Integer.toString(index))) {
                                    if (index < 0) {
                                        throw new IndexOutOfBoundsException();
                                    }
                                    ArrayList elements = array.elements;
                                    if (index >= elements.size()) {
                                        array.setLength(1 + index);
                                    }
                                    elements.set(index, value);
                                    return value;
                                }
                            }
                        }
                        // Array keys that are not indexes, and targets that are neither maps nor
                        // arrays, are written through setProperty.
                        target.setProperty(value, name);
                    }
                }
                return value;
            }
            case 14: {
                // switch文
                Preconditions.checkArgument(args.length == 3);
                Preconditions.checkArgument(args[1] instanceof ArrayValue);
                Preconditions.checkArgument(args[2] instanceof ArrayValue);
                Value discriminant = args[0];
                ArrayList cases = ((ArrayValue) args[1]).elements;
                ArrayList bodies = ((ArrayValue) args[2]).elements;
                Preconditions.checkArgument(bodies.size() <= cases.size() + 1);
                boolean matched = false;
                for (int i = 0; i < cases.size(); i++) {
                    // Once a case matches, matched stays true, so later bodies run without
                    // comparison. This gives fall-through.
                    if (matched || EvaluationUtils.strictEquals(discriminant,
                            EvaluationUtils.evaluateValue(scope, (Value) cases.get(i)))) {
                        matched = true;
                        // Because matched short-circuits the comparison, case expressions after
                        // the first match are never evaluated. Only the bodies run from that point
                        // on.
                        Value result = EvaluationUtils.evaluateValue(scope, (Value) bodies.get(i));
                        // A body yielding CONTINUE or a signal with isReturn set ends the switch
                        // and passes that signal up. BREAK ends the switch with undefined, and any
                        // other result falls through to the next body.
                        if (result instanceof ControlFlowSignal) {
                            if (result == continueSignal || ((ControlFlowSignal) result).isReturn) {
                                return result;
                            }
                            if (result == breakSignal) {
                                return undefined;
                            }
                        } else {
                            matched = true;
                        }
                    }
                }
                Value result = undefined;
                // The default body runs after the loop whenever there is one, both when nothing
                // matched and when a matched body fell through without break. For example, with
                // cases [1, 2], bodies [b1, b2, d] and value 2, both b2 and d run. BREAK from d
                // yields undefined.
                if (cases.size() < bodies.size()) {
                    Value defaultResult = EvaluationUtils.evaluateValue(scope, (Value) bodies.get(bodies.size() - 1));
                    if (defaultResult instanceof ControlFlowSignal
                            && (defaultResult == continueSignal || ((ControlFlowSignal) defaultResult).isReturn)) {
                        result = defaultResult;
                    }
                }
                return result;
            }
            case 15: {
                // 加算または文字列連結
                Preconditions.checkArgument(args.length == 2);
                Value left = args[0];
                Value right = args[1];
                // Signals other than the undefined and null instances are rejected before any
                // conversion.
                if (left instanceof ControlFlowSignal && left != undefined && left != nullValue
                        || right instanceof ControlFlowSignal && right != undefined && right != nullValue) {
                    throw new IllegalArgumentException("Illegal InternalType passed to Add.");
                }
                // Maps, arrays and functions are first turned into strings, so they always take
                // the concatenation path below.
                if (left instanceof MapWrapper || left instanceof ArrayValue || left instanceof InstructionValue) {
                    left = new StringValue(EvaluationUtils.toStringValue(left));
                }
                if (right instanceof MapWrapper || right instanceof ArrayValue || right instanceof InstructionValue) {
                    right = new StringValue(EvaluationUtils.toStringValue(right));
                }
                // If neither side is a string, the sum comes from addValues. Otherwise both sides
                // are stringified and joined, so 1 + "2" gives "12".
                if (!(left instanceof StringValue) && !(right instanceof StringValue)) {
                    return new DoubleValue(EvaluationUtils.addValues(left, right));
                }
                String leftString = EvaluationUtils.toStringValue(left);
                String rightString = EvaluationUtils.toStringValue(right);
                return new StringValue(leftString + rightString);
            }
            case 16: {
                // 除算
                Preconditions.checkArgument(args.length == 2);
                double left = EvaluationUtils.toNumber(args[0]);
                double right = EvaluationUtils.toNumber(args[1]);
                // A NaN on either side, or infinity divided by infinity, gives NaN.
                if (Double.isNaN(left) || Double.isNaN(right)) {
                    return new DoubleValue(Double.NaN);
                }
                if (Double.isInfinite(left) && Double.isInfinite(right)) {
                    return new DoubleValue(Double.NaN);
                }
                // Double.compare counts -0.0 as below 0.0, so a negative zero flips the sign. For
                // example, 1 / -0.0 reaches the zero-divisor branch and gives negative infinity.
                boolean negative = (Double.compare(left, 0.0) < 0) ^ (Double.compare(right, 0.0) < 0);
                if (Double.isInfinite(left) && !Double.isInfinite(right)) {
                    return new DoubleValue(negative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
                } else if (!Double.isInfinite(left) && Double.isInfinite(right)) {
                    return new DoubleValue(0.0);
                } else if (left == 0.0) {
                    if (right == 0.0) {
                        return new DoubleValue(Double.NaN);
                    }
                    return new DoubleValue(0.0);
                } else if (!Double.isInfinite(left) && left != 0.0 && right == 0.0) {
                    return new DoubleValue(negative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
                }
                return new DoubleValue(left / right);
            }
            case 17: {
                // 剰余
                Preconditions.checkArgument(args.length == 2);
                double left = EvaluationUtils.toNumber(args[0]);
                double right = EvaluationUtils.toNumber(args[1]);
                // The result is NaN when either operand is NaN, when the dividend is infinite, or
                // when the divisor is zero.
                if (Double.isNaN(left) || Double.isNaN(right)) {
                    return new DoubleValue(Double.NaN);
                }
                if (!Double.isInfinite(left) && right != 0.0) {
                    if (!Double.isInfinite(left) && Double.isInfinite(right)) {
                        return new DoubleValue(left);
                    } else if (left == 0.0 && right != 0.0 && !Double.isInfinite(right)) {
                        return new DoubleValue(left);
                    }
                    // Java's % keeps the sign of the dividend, so -7 % 3 gives -1. A finite
                    // dividend with an infinite divisor, or a zero dividend, is returned unchanged
                    // by the branches above.
                    return new DoubleValue(left % right);
                }
                return new DoubleValue(Double.NaN);
            }
            case 18: {
                // 乗算
                Preconditions.checkArgument(args.length == 2);
                double left = EvaluationUtils.toNumber(args[0]);
                double right = EvaluationUtils.toNumber(args[1]);
                if (Double.isNaN(left) || Double.isNaN(right)) {
                    return new DoubleValue(Double.NaN);
                }
                // Infinity times zero, in either order, gives NaN, and two finite operands are
                // multiplied directly.
                if (Double.isInfinite(left) && right == 0.0 || left == 0.0 && Double.isInfinite(right)) {
                    return new DoubleValue(Double.NaN);
                } else if (!Double.isInfinite(left) && !Double.isInfinite(right)) {
                    return new DoubleValue(left * right);
                }
                // Only cases with at least one infinite, non-zero operand reach this line. The
                // sign comes from XOR of the operand signs, so -2 times infinity gives negative
                // infinity.
                boolean negative = (Double.compare(left, 0.0) < 0) ^ (Double.compare(right, 0.0) < 0);
                return new DoubleValue(negative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
            }
            case 19: {
                // 減算
                Preconditions.checkArgument(args.length == 2);
                // Only the right operand is turned into a number here. It is negated and added to
                // the unconverted left operand through addValues.
                DoubleValue negated = new DoubleValue(-EvaluationUtils.toNumber(args[1]));
                return new DoubleValue(EvaluationUtils.addValues(args[0], negated));
            }
            case 20: {
                // charAt
                int length = args.length;
                Preconditions.checkArgument(length == 1 || length == 2);
                Preconditions.checkArgument(args[0] instanceof StringValue);
                String value = ((StringValue) args[0]).value;
                // The position defaults to 0. Any position outside the string gives an empty
                // string, so "abc" at 5 gives "".
                int position = 0;
                if (length == 2) {
                    position = (int) EvaluationUtils.toIntegerValue(args[1]);
                }
                if (position >= 0 && position < value.length()) {
                    return new StringValue(String.valueOf(value.charAt(position)));
                }
                return new StringValue("");
            }
            case 21: {
                // concat
                Preconditions.checkArgument(args.length > 0);
                Preconditions.checkArgument(args[0] instanceof StringValue);
                String value = ((StringValue) args[0]).value;
                StringBuilder builder = new StringBuilder(value);
                for (int i = 1; i < args.length; i++) {
                    builder.append(EvaluationUtils.toStringValue(args[i]));
                }
                return new StringValue(builder.toString());
            }
            case 22: {
                // indexOf
                int length = args.length;
                Preconditions.checkArgument(length == 2 || length == 3);
                Preconditions.checkArgument(args[0] instanceof StringValue);
                String value = ((StringValue) args[0]).value;
                String search = EvaluationUtils.toStringValue(args[1]);
                // The start is clamped to the range 0 to the string length and defaults to 0. For
                // example, on "abc" a start of -3 becomes 0 and a start of 10 becomes 3.
                // String.indexOf returns -1 when the text is not found.
                int start = (int) Math.min(Math.max(length < 3 ? 0.0 : EvaluationUtils.toIntegerValue(args[2]), 0.0),
                        value.length());
                return new DoubleValue((double) value.indexOf(search, start));
            }
            case 23: {
                // lastIndexOf
                int length = args.length;
                Preconditions.checkArgument(length == 2 || length == 3);
                Preconditions.checkArgument(args[0] instanceof StringValue);
                String value = ((StringValue) args[0]).value;
                String search = EvaluationUtils.toStringValue(args[1]);
                // A missing or NaN start becomes positive infinity and is clamped to the string
                // length. For example, "abcabc" searched for "b" starts at 6 and finds 4.
                int start = (int) Math.min(Math.max(
                        length == 3 && !Double.isNaN(EvaluationUtils.toNumber(args[2]))
                                ? EvaluationUtils.toIntegerValue(args[2])
                                : Double.POSITIVE_INFINITY, 0.0), value.length());
                return new DoubleValue((double) value.lastIndexOf(search, start));
            }
            case 24: {
                // match
                int length = args.length;
                Preconditions.checkArgument(length == 1 || length == 2);
                Preconditions.checkArgument(args[0] instanceof StringValue);
                String value = ((StringValue) args[0]).value;
                // The pattern is compiled as a java.util.regex pattern, so an invalid one throws
                // PatternSyntaxException. Only the text of the first match is returned, as a
                // one-element array, and no match gives the null instance.
                Matcher matcher = Pattern.compile(length >= 2 ? EvaluationUtils.toStringValue(args[1]) : emptyPattern)
                        .matcher(value);
                if (matcher.find()) {
                    ArrayList list = new ArrayList<>();
                    list.add(new StringValue(matcher.group()));
                    return new ArrayValue(list);
                }
                return nullValue;
            }
            case 25: {
                // replace
                int length = args.length;
                Preconditions.checkArgument(length > 0 && length <= 3);
                Preconditions.checkArgument(args[0] instanceof StringValue);
                String value = ((StringValue) args[0]).value;
                // With only the source string, a new StringValue with the same text is returned.
                if (length == 1) {
                    return new StringValue(value);
                }
                String search = EvaluationUtils.toStringValue(args[1]);
                Value replacement = undefined;
                if (length >= 3) {
                    replacement = args[2];
                }
                // The search is literal, not regex, and only the first occurrence is considered.
                // If it is absent, the text is returned unchanged.
                int index = value.indexOf(search);
                if (index == -1) {
                    return new StringValue(value);
                }
                // A function replacement is called with the search text, the match index and the
                // whole string. Its result is stringified like any other replacement. A missing
                // replacement is the undefined instance, stringified the same way.
                if (replacement instanceof InstructionValue) {
                    Evaluator replacer = ((InstructionValue) replacement).value;
                    replacement = replacer.evaluate(scope, new StringValue(search),
                            new DoubleValue((double) index), new StringValue(value));
                }
                String replacementString = EvaluationUtils.toStringValue(replacement);
                // The text before the match, the replacement string and the text after the match
                // are passed to StringFormatter.splice.
                String result = StringFormatter.splice(value.substring(0, index), replacementString,
                        value.substring(search.length() + index));
                return new StringValue(result);
            }
            case 26: {
                // search
                int length = args.length;
                Preconditions.checkArgument(length == 1 || length == 2);
                Preconditions.checkArgument(args[0] instanceof StringValue);
                String value = ((StringValue) args[0]).value;
                // Returns the start index of the first regex match, or -1 when nothing matches.
                Matcher matcher = Pattern.compile(length >= 2 ? EvaluationUtils.toStringValue(args[1]) : emptyPattern)
                        .matcher(value);
                if (matcher.find()) {
                    return new DoubleValue((double) matcher.start());
                }
                return new DoubleValue(-1.0);
            }
            case 27: {
                // slice
                int length = args.length;
                Preconditions.checkArgument(length > 0 && length <= 3);
                Preconditions.checkArgument(args[0] instanceof StringValue);
                String value = ((StringValue) args[0]).value;
                // The begin defaults to 0. The end defaults to the length, also when the third
                // argument is the undefined instance.
                double begin;
                if (length < 2) {
                    begin = 0.0;
                } else {
                    begin = EvaluationUtils.toIntegerValue(args[1]);
                }
                double end = value.length();
                if (length == 3) {
                    Value endArg = args[2];
                    if (endArg != undefined) {
                        end = EvaluationUtils.toIntegerValue(endArg);
                    }
                }
                // Negative positions count back from the end, and both are clamped. Taking the
                // maximum with beginIndex keeps the end from going below the begin. For example,
                // "hello" with -3 gives "llo", and with (3, 1) gives "".
                int beginIndex = (int) (begin < 0.0 ? Math.max(value.length() + begin, 0.0)
                        : Math.min(begin, value.length()));
                int endIndex = Math.max(0, (int) (end < 0.0 ? Math.max(value.length() + end, 0.0)
                        : Math.min(end, value.length())) - beginIndex) + beginIndex;
                return new StringValue(value.substring(beginIndex, endIndex));
            }
            case 28: {
                // split
                int length = args.length;
                Preconditions.checkArgument(length == 1 || length == 2);
                Preconditions.checkArgument(args[0] instanceof StringValue);
                ArrayList list = new ArrayList<>();
                // Without a separator, the result is a one-element array holding the original
                // StringValue.
                if (length == 1) {
                    list.add(args[0]);
                } else {
                    String value = ((StringValue) args[0]).value;
                    String separator = EvaluationUtils.toStringValue(args[1]);
                    boolean empty = separator.isEmpty();
                    // The separator is used as a regex by String.split. A non-empty separator uses
                    // limit -1 so that trailing empty parts are kept; for example, "a,b," split on
                    // "," gives "a", "b" and "".
                    String[] parts = value.split(separator, empty ? 0 : -1);
                    int start = 0;
                    // 空の区切り文字では先頭の空要素を除く
                    if (empty && parts.length > 0 && parts[0].isEmpty()) {
                        start = 1;
                    }
                    for (int i = start; i < parts.length; i++) {
                        list.add(new StringValue(parts[i]));
                    }
                }
                return new ArrayValue(list);
            }
            default: {
                // substring
                int length = args.length;
                Preconditions.checkArgument(length > 0 && length <= 3);
                Preconditions.checkArgument(args[0] instanceof StringValue);
                String value = ((StringValue) args[0]).value;
                // A missing start is converted from the undefined instance by toIntegerValue.
                int start = (int) EvaluationUtils.toIntegerValue(length < 2 ? undefined : args[1]);
                int end = value.length();
                if (length == 3) {
                    Value endArg = args[2];
                    if (endArg != undefined) {
                        // Unlike the start, the end argument is first passed through evaluateValue
                        // against scope and then turned into an integer.
                        end = (int) EvaluationUtils.toIntegerValue(EvaluationUtils.evaluateValue(scope, endArg));
                    }
                }
                // Both ends are clamped to the range 0 to the length and swapped if they are
                // reversed. For example, "hello" with (4, 1) gives substring(1, 4), which is
                // "ell".
                int clampedStart = Math.min(Math.max(start, 0), value.length());
                int clampedEnd = Math.min(Math.max(end, 0), value.length());
                return new StringValue(value.substring(Math.min(clampedStart, clampedEnd),
                        Math.max(clampedStart, clampedEnd)));
            }
        }
    }
}
