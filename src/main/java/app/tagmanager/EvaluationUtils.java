/*
 * Static helpers for a small interpreter that reads its program from JSON and evaluates it with
 * JavaScript-like semantics. The parsers turn JSON into value builders, rules, rule sets,
 * statements and function definitions; evaluateValue passes each statement to callFunction, which
 * hands the raw arguments to an InstructionValue's function. The coercion helpers (toNumber,
 * toStringValue, isTruthy, the equality and relational comparisons, addValues) call one another
 * and share the same illegal-type checks, while wrapValue, toJavaObject, toBundle and bundleToMap
 * move data between plain Java or Bundle values and Value objects. The remaining helpers build
 * index-check messages, write gated log lines, forward errors and crashes, and lazily create one
 * shared executor.
 */
package app.tagmanager;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import builders.ValueBuilder;
import caches.ValueCache;
import com.google.android.gms.internal.measurement.B1_2;
import crash.CrashReporter;
import events.EventReporter;
import logging.LogSink;
import messages.MessageJoiner;
import pools.ObjectPool;
import sinks.DefaultLogSink;
import text.TextJoiner;
import z2.B_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EvaluationUtils {
    /**
     * Shared sink for reportError: its log level decides whether the message also goes to Log.e,
     * and every reported key is recorded in it. Volatile, so a replacement sink is seen by all
     * threads.
     */
    public static volatile LogSink cache = new DefaultLogSink(8);
    public static final ObjectPool objectPool = new ObjectPool(9);
    public static final ValueCache valueCache = new ValueCache(9);
    public static Boolean debugEnabled;
    /**
     * Created lazily by getExecutor and volatile so the double-checked locking there publishes a
     * fully built instance.
     */
    public static volatile ContextExecutorService executor;

    /**
     * Recursively turns a map of Value objects into a Bundle: strings, booleans and doubles map to
     * the matching put call and nested MapWrapper values become nested Bundles. A null map gives
     * null, and an empty map gives an empty Bundle.
     */
    public static Bundle toBundle(HashMap hashMap) {
        Bundle bundle2;
        if (hashMap == null) {
            return null;
        }
        // Sized to the entry count, since each entry becomes exactly one key in this Bundle.
        Bundle bundle = new Bundle(hashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (entry.getValue() instanceof StringValue) {
                bundle2 = bundle;
                bundle2.putString((String) entry.getKey(), ((StringValue) entry.getValue()).value);
            } else {
                bundle2 = bundle;
                if (entry.getValue() instanceof BooleanValue) {
                    bundle2.putBoolean((String) entry.getKey(), ((BooleanValue) entry.getValue()).value.booleanValue());
                } else if (entry.getValue() instanceof DoubleValue) {
                    bundle2.putDouble((String) entry.getKey(), ((DoubleValue) entry.getValue()).value.doubleValue());
                } else if (entry.getValue() instanceof MapWrapper) {
                    bundle2.putBundle((String) entry.getKey(), toBundle(((MapWrapper) entry.getValue()).map));
                } else {
                    // Any value that is not one of the four accepted classes, an ArrayValue for
                    // example, aborts the whole conversion; nothing partial is returned.
                    throw new IllegalArgumentException(String.format("Invalid param type for key '%s'. Only boolean, double and string types and maps of thereof are supported.", new Object[]{entry.getKey()}));
                }
            }
            bundle = bundle2;
        }
        return bundle;
    }

    /**
     * Builds one Rule per JSON object in the array, parsing every property value with parseValue
     * so that "macro" references resolve against the given list.
     */
    public static ArrayList parseRules(JSONArray jSONArray, ArrayList arrayList) throws InvalidResourceException, JSONException {
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            HashMap hashMap = new HashMap();
            Iterator<String> keys = jSONObject.keys();
            TypedValue pushAfterEvaluate = null;
            while (keys.hasNext()) {
                String next = keys.next();
                // Each property value is built right away, so an invalid value anywhere throws
                // InvalidResourceException and no rules are returned.
                TypedValue typedValue = parseValue(jSONObject.get(next), arrayList).build();
                // This key is held apart from the property map and passed to the Rule on its own;
                // it stays null when the object lacks it. For example
                // {"a":"x","push_after_evaluate":true} gives a map with only "a".
                if ("push_after_evaluate".equals(next)) {
                    pushAfterEvaluate = typedValue;
                } else {
                    hashMap.put(next, typedValue);
                }
            }
            arrayList2.add(new Rule(hashMap, pushAfterEvaluate));
        }
        return arrayList2;
    }

    // Converts a value to its JavaScript string form.
    public static String toStringValue(Value value) {
        B_2.b(value != null);
        // UNDEFINED and NULL are compared by identity because they are shared singleton signals.
        if (value == ControlFlowSignal.UNDEFINED) {
            return "undefined";
        }
        if (value == ControlFlowSignal.NULL) {
            return "null";
        }
        if (value instanceof BooleanValue) {
            if (true != ((BooleanValue) value).value.booleanValue()) {
                return "false";
            }
            return "true";
        } else if (value instanceof DoubleValue) {
            // Double.toString uses scientific notation for magnitudes below 1e-3 or at least 1e7,
            // so only those strings carry an "E" and need rewriting into JavaScript form.
            String d = Double.toString(((DoubleValue) value).value.doubleValue());
            int indexOf = d.indexOf("E");
            if (indexOf <= 0) {
                // Plain notation: a trailing ".0" is dropped, so 3.0 gives "3" and 2.5 stays
                // "2.5"; "-0.0" becomes "-0" after trimming and is reported as "0".
                return d.endsWith(".0") ? d.substring(0, d.length() - 2).equals("-0") ? "0" : d.substring(0, d.length() - 2) : d;
            }
            int parseInt = Integer.parseInt(d.substring(indexOf + 1, d.length()));
            if (parseInt < 0) {
                // Exponents -1 to -6 are written out in full. For 1.5E-4 the digits are "15", the
                // loop adds three zeros after "0." as the exponent climbs from -4 to 0, and the
                // result is "0.00015"; a negative mantissa gives "-0.00015".
                if (parseInt > -7) {
                    String replace = d.substring(0, indexOf).replace(".", "");
                    StringBuilder sb = new StringBuilder(replace.startsWith("-") ? "-0." : "0.");
                    while (true) {
                        parseInt++;
                        if (parseInt >= 0) {
                            break;
                        }
                        sb.append("0");
                    }
                    sb.append(replace.startsWith("-") ? replace.substring(1) : replace);
                    return sb.toString();
                }
                // Exponents of -7 and below keep scientific form with a lower-case e, so 1.0E-7
                // gives "1.0e-7".
                return d.replace("E", "e");
            } else if (parseInt < 21) {
                String replace2 = d.substring(0, indexOf).replace(".", "");
                int length = replace2.length() - (replace2.startsWith("-") ? 1 : 0);
                StringBuilder sb2 = new StringBuilder();
                // Example 1.2345E7: digits "12345", count 5, i = 8 - 5 = 3, so three zeros make
                // "12345000". For 1.23456789E7, i = -1 and the point goes before the last digit,
                // giving "12345678.9".
                int i = (parseInt + 1) - length;
                if (i < 0) {
                    int length2 = replace2.length() + i;
                    sb2.append(replace2.substring(0, length2));
                    sb2.append(".");
                    sb2.append(replace2.substring(length2, replace2.length()));
                } else {
                    sb2.append(replace2);
                    while (i > 0) {
                        sb2.append("0");
                        i--;
                    }
                }
                return sb2.toString();
            } else {
                // Exponents of 21 and above keep scientific form with an explicit sign, so 1.0E21
                // gives "1.0e+21".
                return d.replace("E", "e+");
            }
        } else if ((value instanceof InstructionValue) && (((InstructionValue) value).function instanceof FunctionDefinition)) {
            return ((FunctionDefinition) ((InstructionValue) value).function).name;
        } else {
            // Arrays print their elements joined by commas with no brackets, NULL and UNDEFINED
            // elements becoming empty strings; nested arrays recurse, so [1,[2,3]] flattens to
            // "1,2,3".
            if (value instanceof ArrayValue) {
                ArrayList arrayList = new ArrayList();
                Iterator it = ((ArrayValue) value).values.iterator();
                while (it.hasNext()) {
                    Value value2 = (Value) it.next();
                    if (value2 == ControlFlowSignal.NULL || value2 == ControlFlowSignal.UNDEFINED) {
                        arrayList.add("");
                    } else {
                        arrayList.add(toStringValue(value2));
                    }
                }
                return TextUtils.join(",", arrayList);
            } else if (value instanceof MapWrapper) {
                return "[object Object]";
            } else {
                if (value instanceof StringValue) {
                    return ((StringValue) value).value;
                }
                // Statements and the other control-flow signals get the illegal-type message;
                // anything else gets the generic one.
                throw new IllegalArgumentException(isIllegalType(value) ? illegalTypeMessage(value, "Illegal type given to stringEquivalent: ") : "Unknown type in stringEquivalent.");
            }
        }
    }

    /**
     * Copies a list deeply enough for bundleToMap: Bundles become HashMaps and nested lists are
     * copied recursively, while every other element is added as the same reference.
     */
    public static ArrayList copyBundleList(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof Bundle) {
                arrayList.add(bundleToMap((Bundle) next));
            } else if (next instanceof List) {
                arrayList.add(copyBundleList((List) next));
            } else {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Numeric addition only: both operands go through toNumber, so strings are never concatenated
     * here, and "2" plus "3" gives 5.0.
     */
    public static double addValues(Value value, Value value2) {
        B_2.b(value != null);
        B_2.b(value2 != null);
        double number = toNumber(value);
        double number2 = toNumber(value2);
        if (Double.isNaN(number) || Double.isNaN(number2)) {
            return Double.NaN;
        }
        // Opposite infinities have no defined sum, so both orders give NaN.
        if (number == Double.POSITIVE_INFINITY && number2 == Double.NEGATIVE_INFINITY) {
            return Double.NaN;
        }
        if (number == Double.NEGATIVE_INFINITY && number2 == Double.POSITIVE_INFINITY) {
            return Double.NaN;
        }
        // If exactly one operand is infinite that infinity is returned; otherwise the plain sum is
        // returned, which also covers two infinities of the same sign.
        return (!Double.isInfinite(number) || Double.isInfinite(number2)) ? (Double.isInfinite(number) || !Double.isInfinite(number2)) ? number + number2 : number2 : number;
    }

    /**
     * Decodes two characters per byte, high nibble first, accepting either letter case; "0aFF"
     * gives {0x0A, (byte) 0xFF}. An empty string gives an empty array.
     */
    public static byte[] hexToBytes(String str) {
        int length = str.length();
        // The length check runs before any decoding, so an odd-length input never yields a partial
        // array.
        if (length % 2 == 0) {
            byte[] bArr = new byte[(length / 2)];
            for (int i = 0; i < length; i += 2) {
                int digit = Character.digit(str.charAt(i), 16);
                int digit2 = Character.digit(str.charAt(i + 1), 16);
                if (digit == -1 || digit2 == -1) {
                    throw new IllegalArgumentException("purported base16 string has illegal char");
                }
                // The shift places the first digit in the upper four bits; the cast keeps the low
                // eight, so values above 127 become negative bytes.
                bArr[i / 2] = (byte) ((digit << 4) + digit2);
            }
            return bArr;
        }
        throw new IllegalArgumentException("purported base16 string has odd number of characters");
    }

    /**
     * Maps a plain Java value onto the Value types: null becomes NULL, an existing Value is
     * returned unchanged, and collections and Bundles are converted recursively element by
     * element.
     */
    public static Value wrapValue(Object obj) {
        if (obj == null) {
            return ControlFlowSignal.NULL;
        }
        if (obj instanceof Value) {
            return (Value) obj;
        }
        if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        // Every integral and floating Java number becomes a DoubleValue, so a long beyond 2^53
        // loses precision in the double conversion.
        if (obj instanceof Short) {
            return new DoubleValue((double) ((Short) obj).shortValue());
        }
        if (obj instanceof Integer) {
            return new DoubleValue((double) ((Integer) obj).intValue());
        }
        if (obj instanceof Long) {
            return new DoubleValue((double) ((Long) obj).longValue());
        }
        if (obj instanceof Float) {
            return new DoubleValue((double) ((Float) obj).floatValue());
        }
        if (obj instanceof Double) {
            return new DoubleValue((Double) obj);
        }
        // Bytes and chars become strings, so (byte) 5 gives "5" rather than a number.
        if (obj instanceof Byte) {
            return new StringValue(obj.toString());
        }
        if (obj instanceof Character) {
            return new StringValue(obj.toString());
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        if (obj instanceof List) {
            ArrayList arrayList = new ArrayList();
            for (Object wrapValue : (List) obj) {
                arrayList.add(wrapValue(wrapValue));
            }
            return new ArrayValue(arrayList);
        } else if (obj instanceof Map) {
            HashMap hashMap = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                // Each key is cast to String, so only string keys end up in the resulting map.
                B_2.b(entry.getKey() instanceof String);
                hashMap.put((String) entry.getKey(), wrapValue(entry.getValue()));
            }
            return new MapWrapper(hashMap);
        } else if (obj instanceof Bundle) {
            HashMap hashMap2 = new HashMap();
            Bundle bundle = (Bundle) obj;
            for (String str : bundle.keySet()) {
                hashMap2.put(str, wrapValue(bundle.get(str)));
            }
            return new MapWrapper(hashMap2);
        } else {
            // Anything else, including an org.json JSONObject, which is not a Map, raises
            // UnsupportedOperationException.
            throw new UnsupportedOperationException("Type not supported: ".concat(String.valueOf(obj.getClass())));
        }
    }

    /**
     * Accepts an object form with "name", "params" and "instructions" keys, or an array form where
     * index 1 is the name, index 2 an array whose elements after its first are the parameter
     * names, and indexes 3 onward are the instructions.
     */
    public static FunctionDefinition parseFunctionDefinition(Object obj) throws JSONException {
        JSONArray jSONArray;
        JSONArray jSONArray2;
        String str;
        if (obj instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) obj;
            str = jSONObject.getString("name");
            jSONArray = jSONObject.getJSONArray("params");
            jSONArray2 = jSONObject.getJSONArray("instructions");
        } else if (obj instanceof JSONArray) {
            JSONArray jSONArray3 = (JSONArray) obj;
            B_2.b(jSONArray3.length() >= 3);
            String string = jSONArray3.getString(1);
            JSONArray jSONArray4 = jSONArray3.getJSONArray(2);
            JSONArray jSONArray5 = new JSONArray();
            // Starts at 1 because element 0 of the parameter array is not a parameter. For
            // ["x","f",["y","a","b"],["s"]] the name is "f" and the params are [a, b].
            for (int i = 1; i < jSONArray4.length(); i++) {
                B_2.b(jSONArray4.get(i) instanceof String);
                jSONArray5.put(jSONArray4.get(i));
            }
            JSONArray jSONArray6 = new JSONArray();
            for (int i2 = 3; i2 < jSONArray3.length(); i2++) {
                jSONArray6.put(jSONArray3.get(i2));
            }
            str = string;
            jSONArray = jSONArray5;
            jSONArray2 = jSONArray6;
        } else {
            // Strings, numbers and JSON null are all rejected here.
            throw new IllegalArgumentException("invalid JSON in runtime section");
        }
        ArrayList arrayList = new ArrayList();
        for (int i3 = 0; i3 < jSONArray.length(); i3++) {
            arrayList.add(jSONArray.getString(i3));
        }
        ArrayList arrayList2 = new ArrayList();
        for (int i4 = 0; i4 < jSONArray2.length(); i4++) {
            JSONArray jSONArray7 = jSONArray2.getJSONArray(i4);
            // Empty instruction arrays are skipped, because parseStatement needs at least one
            // element for the statement name.
            if (jSONArray7.length() != 0) {
                arrayList2.add(parseStatement(jSONArray7));
            }
        }
        return new FunctionDefinition(str, arrayList, arrayList2);
    }

    /**
     * Accepts 0 <= index < size. The message names the failing bound: (3, 3) gives "index (3) must
     * be less than size (3)", and (-1, 3) gives "index (-1) must not be negative".
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            String str;
            if (i < 0) {
                str = formatTemplate("%s (%s) must not be negative", "index", i);
            } else if (i2 >= 0) {
                str = formatTemplate("%s (%s) must be less than size (%s)", "index", i, i2);
            } else {
                // A negative size is a caller error of its own and raises IllegalArgumentException
                // rather than an index exception.
                throw new IllegalArgumentException(androidx.datastore.preferences.protobuf.O_2.l(i2, "negative size: "));
            }
            throw new IndexOutOfBoundsException(str);
        }
    }

    /**
     * Returns the single shared executor, creating it on first use. Only the first caller's
     * Context is used; later Contexts are ignored once the instance exists.
     */
    public static ExecutorService getExecutor(Context context) {
        if (executor == null) {
            synchronized (EvaluationUtils.class) {
                // Second check under the class lock, so threads that raced past the first check do
                // not each create an executor.
                if (executor == null) {
                    executor = new ContextExecutorService(context, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new TagThreadFactory(0));
                }
            }
        }
        return executor;
    }

    /**
     * The JavaScript-like primitives: booleans, numbers, strings, NULL and UNDEFINED. Arrays, maps
     * and functions are not primitive.
     */
    public static boolean isPrimitive(Value value) {
        return (value instanceof BooleanValue) || (value instanceof DoubleValue) || (value instanceof StringValue) || value == ControlFlowSignal.NULL || value == ControlFlowSignal.UNDEFINED;
    }

    /**
     * Builds only the message used by checkPositionIndex and checkRangeIndexes. It says "greater
     * than" because a position index may equal the size, and it assumes the caller already knows
     * the index is out of range.
     */
    public static String formatBadPositionIndex(String str, int i, int i2) {
        if (i < 0) {
            return formatTemplate("%s (%s) must not be negative", str, i);
        }
        if (i2 >= 0) {
            return formatTemplate("%s (%s) must not be greater than size (%s)", str, i, i2);
        }
        throw new IllegalArgumentException(androidx.datastore.preferences.protobuf.O_2.l(i2, "negative size: "));
    }

    /**
     * Evaluates the statements in order and stops at the first result that isTerminalValue accepts
     * (break, continue or a terminal signal), returning that signal; other results are discarded.
     * An empty list or a run with no such signal gives UNDEFINED.
     */
    public static ControlFlowSignal evaluateUntilTrue(B1_2 environment, ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Value value = (Value) it.next();
            // Only statements are accepted; a plain data value in the list fails this check.
            B_2.b(value instanceof JsMarker);
            Value evaluateValue = evaluateValue(environment, value);
            if (isTerminalValue(evaluateValue)) {
                return (ControlFlowSignal) evaluateValue;
            }
        }
        return ControlFlowSignal.UNDEFINED;
    }

    /**
     * Adds the value only if it is non-null and the key is still absent, so the first non-null
     * value stored for a key wins.
     */
    public static void putIfNotNull(HashMap hashMap, String str, String str2) {
        if (str2 != null && !hashMap.containsKey(str)) {
            hashMap.put(str, str2);
        }
    }

    /**
     * Statements and every control-flow signal except UNDEFINED and NULL, such as BREAK and
     * CONTINUE, are not ordinary data, so each coercion helper rejects them.
     */
    public static boolean isIllegalType(Value value) {
        return (value instanceof JsMarker) || ((value instanceof ControlFlowSignal) && value != ControlFlowSignal.UNDEFINED && value != ControlFlowSignal.NULL);
    }

    /**
     * Data values are returned unchanged; a statement is run through callFunction. The result must
     * be a real value, never Java null and never a statement.
     */
    public static Value evaluateValue(B1_2 environment, Value value) {
        Value value2;
        B_2.h(value);
        if (isPrimitive(value) || (value instanceof InstructionValue) || (value instanceof ArrayValue) || (value instanceof MapWrapper)) {
            value2 = value;
        } else if (value instanceof JsMarker) {
            value2 = callFunction(environment, (JsMarker) value);
        } else {
            throw new UnsupportedOperationException("Attempting to evaluate unknown type");
        }
        // A function implementation that returns null or an unevaluated statement is reported here
        // instead of leaking into later coercions.
        if (value2 == null) {
            throw new IllegalArgumentException("AbstractType evaluated to Java null");
        } else if (value2 instanceof JsMarker) {
            throw new IllegalArgumentException("AbstractType evaluated to illegal type Statement.");
        } else {
            return value2;
        }
    }

    // Lenient %s substitution; arguments left over are appended in brackets.
    public static String formatTemplate(String str, Object... objArr) {
        // i counts the arguments substituted so far and decides which ones end up in the trailing
        // bracket list.
        int i = 0;
        int i2 = 0;
        // Each argument is replaced in the array by its string form, with null becoming "null", so
        // the passed array itself is rewritten.
        while (i2 < objArr.length) {
            Object obj = objArr[i2];
            if (obj != null) {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String str2 = TextJoiner.join3(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str2), e);
                    obj = androidx.datastore.preferences.protobuf.O_2.n("<", str2, " threw ", e.getClass().getName(), ">");
                }
            } else {
                obj = "null";
            }
            objArr[i2] = obj;
            i2++;
        }
        // Room for the template plus roughly 16 characters per argument; the builder grows if that
        // is short.
        StringBuilder sb2 = new StringBuilder((str.length() + (objArr.length * 16)));
        int i3 = 0;
        // Fills each %s in order and stops when either the arguments or the placeholders run out;
        // "%s and %s" with only "a" gives "a and %s".
        while (i < objArr.length) {
            int indexOf = str.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb2.append(str, i3, indexOf);
            sb2.append(objArr[i]);
            i++;
            i3 = indexOf + 2;
        }
        sb2.append(str, i3, str.length());
        // Unused arguments are appended in brackets: ("%s (%s)", "index", 5, 9) gives "index (5)
        // [9]".
        if (i < objArr.length) {
            sb2.append(" [");
            sb2.append(objArr[i]);
            for (int i5 = i + 1; i5 < objArr.length; i5++) {
                sb2.append(", ");
                sb2.append(objArr[i5]);
            }
            sb2.append(']');
        }
        return sb2.toString();
    }

    /**
     * Position indexes may equal the size, so (4, 4) passes and (5, 4) fails with "index (5) must
     * not be greater than size (4)".
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(formatBadPositionIndex("index", i, i2));
        }
    }

    /**
     * Requires 0 <= start <= end <= size. The start bound is checked first, then the end bound,
     * and only if both lie in range is the order complaint used.
     */
    public static void checkRangeIndexes(int i, int i2, int i3) {
        String str;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                str = formatBadPositionIndex("start index", i, i3);
            } else if (i2 < 0 || i2 > i3) {
                str = formatBadPositionIndex("end index", i2, i3);
            } else {
                // Example (2, 1, 5): both indexes lie within 0..5, so the message is "end index
                // (1) must not be less than start index (2)".
                str = formatTemplate("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(str);
        }
    }

    /**
     * Sorts rule references into four lists by the keyword at index 0 of each entry; the integers
     * after it are list indexes. "if" and "unless" index into arrayList2, while "add" and "block"
     * index into arrayList.
     */
    public static RuleSet parseRuleSet(JSONArray jSONArray, ArrayList arrayList, ArrayList arrayList2) throws InvalidResourceException, JSONException {
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONArray jSONArray2 = jSONArray.getJSONArray(i);
            // ["if", 0, 2] appends arrayList2[0] and arrayList2[2] to the first list; repeated
            // indexes are appended again, and an index past the list's end throws
            // IndexOutOfBoundsException.
            if (jSONArray2.getString(0).equals("if")) {
                for (int i2 = 1; i2 < jSONArray2.length(); i2++) {
                    arrayList3.add((Rule) arrayList2.get(jSONArray2.getInt(i2)));
                }
            } else if (jSONArray2.getString(0).equals("unless")) {
                for (int i3 = 1; i3 < jSONArray2.length(); i3++) {
                    arrayList4.add((Rule) arrayList2.get(jSONArray2.getInt(i3)));
                }
            } else if (jSONArray2.getString(0).equals("add")) {
                for (int i4 = 1; i4 < jSONArray2.length(); i4++) {
                    arrayList5.add((Rule) arrayList.get(jSONArray2.getInt(i4)));
                }
            } else if (jSONArray2.getString(0).equals("block")) {
                for (int i5 = 1; i5 < jSONArray2.length(); i5++) {
                    arrayList6.add((Rule) arrayList.get(jSONArray2.getInt(i5)));
                }
            } else {
                // An unknown keyword is logged before it is thrown, so it shows in the log even if
                // the caller swallows the exception.
                String concat = "Unknown Rule property: ".concat(String.valueOf(jSONArray2.getString(0)));
                logError(concat);
                throw new InvalidResourceException(concat);
            }
        }
        return new RuleSet(arrayList3, arrayList4, arrayList5, arrayList6);
    }

    /**
     * Removes, in place, the entries of a map value that hold UNDEFINED; any other kind of value
     * is left untouched.
     */
    public static void removeUndefinedEntries(Value value) {
        if (value instanceof MapWrapper) {
            HashSet hashSet = new HashSet();
            HashMap map = ((MapWrapper) value).map;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry.getValue() == ControlFlowSignal.UNDEFINED) {
                    hashSet.add(entry.getKey());
                }
            }
            // Removal happens after the scan because changing a HashMap while its entry set is
            // being iterated would throw ConcurrentModificationException.
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                map.remove((String) it.next());
            }
        }
    }

    /**
     * JavaScript-style "less than". Arrays, maps and functions are first turned into strings; two
     * strings compare by String.compareTo, and anything else compares as numbers, where NaN makes
     * the answer false.
     */
    public static boolean abstractLessThan(Value value, Value value2) {
        Value value3 = value;
        Value value4 = value2;
        B_2.b(value3 != null);
        B_2.b(value4 != null);
        if (isIllegalType(value3)) {
            throw new IllegalArgumentException(illegalTypeMessage(value3, "Illegal type given to abstractRelationalCompare: "));
        } else if (isIllegalType(value4)) {
            throw new IllegalArgumentException(illegalTypeMessage(value4, "Illegal type given to abstractRelationalCompare: "));
        } else {
            // Example: "10" against "9" compares as text and is true, but "10" against the number
            // 9 goes through toNumber and is false.
            if (value3 instanceof MapWrapper) {
                value = new StringValue(toStringValue(value));
            } else if (value3 instanceof ArrayValue) {
                value = new StringValue(toStringValue(value));
            } else if (value3 instanceof InstructionValue) {
                value = new StringValue(toStringValue(value));
            } else {
                value = value3;
            }
            if (value4 instanceof MapWrapper) {
                value2 = new StringValue(toStringValue(value2));
            } else if (value4 instanceof ArrayValue) {
                value2 = new StringValue(toStringValue(value2));
            } else if (value4 instanceof InstructionValue) {
                value2 = new StringValue(toStringValue(value2));
            }
            if ((value instanceof StringValue) && (value2 instanceof StringValue)) {
                boolean z = ((StringValue) value).value.compareTo(((StringValue) value2).value) < 0;
                return z;
            }
            double number = toNumber(value);
            double number2 = toNumber(value2);
            if (Double.isNaN(number) || Double.isNaN(number2)) {
                return false;
            }
            // Two zeros (with -0.0 == 0.0 counting as zero) or a left side of +Infinity return
            // false; the following checks settle the infinite cases before Double.compare handles
            // finite values.
            if ((number != 0.0d || number2 != 0.0d) && ((number != 0.0d || number2 != 0.0d) && number != Double.POSITIVE_INFINITY)) {
                if (number2 == Double.POSITIVE_INFINITY) {
                    return true;
                }
                if (number2 == Double.NEGATIVE_INFINITY) {
                    return false;
                }
                if (number == Double.NEGATIVE_INFINITY) {
                    return true;
                }
                int compare = Double.compare(number, number2);
                if (compare < 0) {
                    return true;
                }
                boolean z2 = compare >= 0;
                return !z2;
            } else {
                return false;
            }
        }
    }

    /**
     * JavaScript-style "===": the typeName results must match first, so the number 1 and the
     * string "1" are never equal.
     */
    public static boolean strictEquals(Value value, Value value2) {
        B_2.b(value != null);
        B_2.b(value2 != null);
        if (isIllegalType(value)) {
            throw new IllegalArgumentException(illegalTypeMessage(value, "Illegal type given to strictEqualityCompare: "));
        } else if (isIllegalType(value2)) {
            throw new IllegalArgumentException(illegalTypeMessage(value2, "Illegal type given to strictEqualityCompare: "));
        } else {
            String typeName = typeName(value);
            if (!typeName.equals(typeName(value2))) {
                return false;
            }
            switch (typeName) {
                case "Undefined":
                case "Null":
                    return true;
                case "String":
                    return ((StringValue) value).value.equals(((StringValue) value2).value);
                // Uses == rather than Double.equals, so NaN never equals anything and 0.0 equals
                // -0.0.
                case "Number":
                    double number = toNumber(value);
                    double number2 = toNumber(value2);
                    if (Double.isNaN(number) || Double.isNaN(number2)) {
                        return false;
                    }
                    return number == number2;
                case "Boolean":
                    return ((BooleanValue) value).value.equals(((BooleanValue) value2).value);
                // Arrays, maps and functions are equal only when they are the same object, so two
                // arrays with equal contents are not.
                default:
                    return value == value2;
            }
        }
    }

    /**
     * Builds "language" or "language-country", both lower-cased with the locale's own rules;
     * Locale("en", "US") gives "en-us". A null locale or an empty language gives null.
     */
    public static String toLanguageTag(Locale locale) {
        if (locale == null) {
            return null;
        }
        String language = locale.getLanguage();
        if (TextUtils.isEmpty(language)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(language.toLowerCase(locale));
        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country)) {
            sb.append("-");
            sb.append(country.toLowerCase(locale));
        }
        return sb.toString();
    }

    /**
     * JavaScript-style "==": equal types compare as in strictEquals, and mixed types are coerced
     * step by step through recursive calls until the types match or no rule applies.
     */
    public static boolean abstractEquals(Value value, Value value2) {
        B_2.b(value != null);
        B_2.b(value2 != null);
        if (isIllegalType(value)) {
            throw new IllegalArgumentException(illegalTypeMessage(value, "Illegal type given to abstractEqualityCompare: "));
        } else if (isIllegalType(value2)) {
            throw new IllegalArgumentException(illegalTypeMessage(value2, "Illegal type given to abstractEqualityCompare: "));
        } else {
            String typeName = typeName(value);
            String typeName2 = typeName(value2);
            if (typeName.equals(typeName2)) {
                switch (typeName) {
                    case "Undefined":
                    case "Null":
                        return true;
                    case "Number":
                        double number = toNumber(value);
                        double number2 = toNumber(value2);
                        if (Double.isNaN(number) || Double.isNaN(number2)) {
                            return false;
                        }
                        return number == number2;
                    case "String":
                        return ((StringValue) value).value.equals(((StringValue) value2).value);
                    case "Boolean":
                        return ((BooleanValue) value).value.equals(((BooleanValue) value2).value);
                    case "Object":
                        return value == value2;
                    default:
                        return false;
                }
            } else {
                // NULL and UNDEFINED equal each other, but neither matches any other type, so NULL
                // against 0 reaches the final false.
                if (value == ControlFlowSignal.UNDEFINED || value == ControlFlowSignal.NULL) {
                    if (value2 == ControlFlowSignal.UNDEFINED || value2 == ControlFlowSignal.NULL) {
                        return true;
                    }
                }
                // Number against string converts the string through toNumber, so 1 and "1" are
                // equal and "abc" becomes NaN, which is never equal.
                if (typeName.equals("Number") && typeName2.equals("String")) {
                    return abstractEquals(value, new DoubleValue(Double.valueOf(toNumber(value2))));
                } else if (typeName.equals("String") && typeName2.equals("Number")) {
                    return abstractEquals(new DoubleValue(Double.valueOf(toNumber(value))), value2);
                } else {
                    // Booleans always become 1 or 0 first: "1" against true becomes "1" against
                    // 1.0, then 1.0 against 1.0, which is true.
                    if (typeName.equals("Boolean")) {
                        return abstractEquals(new DoubleValue(Double.valueOf(toNumber(value))), value2);
                    }
                    if (typeName2.equals("Boolean")) {
                        return abstractEquals(value, new DoubleValue(Double.valueOf(toNumber(value2))));
                    }
                    // Objects are compared as their toStringValue text, so an empty array equals
                    // "" and [1,2] equals "1,2".
                    if ((typeName.equals("String") || typeName.equals("Number")) && typeName2.equals("Object")) {
                        return abstractEquals(value, new StringValue(toStringValue(value2)));
                    }
                    if (!typeName.equals("Object") || (!typeName2.equals("String") && !typeName2.equals("Number"))) {
                        return false;
                    }
                    return abstractEquals(new StringValue(toStringValue(value)), value2);
                }
            }
        }
    }

    /**
     * The type names used by the equality checks; arrays, maps, functions and statements all
     * report "Object".
     */
    public static String typeName(Value value) {
        if (value == ControlFlowSignal.UNDEFINED) {
            return "Undefined";
        }
        if (value == ControlFlowSignal.NULL) {
            return "Null";
        }
        if (value instanceof BooleanValue) {
            return "Boolean";
        }
        if (value instanceof DoubleValue) {
            return "Number";
        }
        if (value instanceof StringValue) {
            return "String";
        }
        return "Object";
    }

    /**
     * The logging helpers each write under one fixed tag and only when Log.isLoggable allows that
     * level for it; 2, 4, 5 and 6 are android.util.Log's VERBOSE, INFO, WARN and ERROR.
     */
    public static void logVerbose(String str) {
        if (isLoggable(2)) {
            Log.v("GoogleTagManager", str);
        }
    }

    /**
     * Looks up the named receiver class in the caller's own package. It must be found and enabled
     * and, when the flag is set, exported as well; a missing component gives false instead of an
     * exception.
     */
    public static boolean isReceiverEnabled(Context context, String str, boolean z) {
        try {
            ActivityInfo receiverInfo = context.getPackageManager().getReceiverInfo(new ComponentName(context, str), 0);
            return receiverInfo != null && receiverInfo.enabled && (!z || receiverInfo.exported);
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public static void logError(String str) {
        if (isLoggable(6)) {
            Log.e("GoogleTagManager", str);
        }
    }

    public static void logErrorWithThrowable(String str, Throwable th) {
        if (isLoggable(6)) {
            Log.e("GoogleTagManager", str, th);
        }
    }

    public static void logWarning(String str) {
        if (isLoggable(5)) {
            Log.w("GoogleTagManager", str);
        }
    }

    public static void logWarningWithException(String str, Exception exc) {
        if (isLoggable(5)) {
            Log.w("GoogleTagManager", str, exc);
        }
    }

    public static void logInfo(String str) {
        if (isLoggable(4)) {
            Log.i("GoogleTagManager", str);
        }
    }

    public static final boolean isLoggable(int i) {
        return Log.isLoggable("GoogleTagManager", i);
    }

    /**
     * CONTINUE and BREAK always end a statement sequence; any other control-flow signal does so
     * only when its terminal flag is set, and ordinary values never do.
     */
    public static boolean isTerminalValue(Value value) {
        boolean z;
        if (!(value == ControlFlowSignal.CONTINUE || value == ControlFlowSignal.BREAK)) {
            if (!(value instanceof ControlFlowSignal) || !((ControlFlowSignal) value).terminal) {
                z = false;
                return z;
            }
            return true;
        }
        z = true;
        return z;
    }

    /**
     * JavaScript truthiness: NULL and UNDEFINED are false, booleans are their own value, numbers
     * are false only for zero and NaN, strings only when empty, and arrays, maps and functions are
     * true even when empty.
     */
    public static boolean isTruthy(Value value) {
        B_2.b(value != null);
        if (value == ControlFlowSignal.UNDEFINED || value == ControlFlowSignal.NULL) {
            return false;
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).value.booleanValue();
        }
        if (value instanceof DoubleValue) {
            DoubleValue doubleValue = (DoubleValue) value;
            // d != d is true only for NaN, which covers the NaN case without a separate call.
            if (doubleValue.value.doubleValue() == 0.0d || doubleValue.value.doubleValue() != doubleValue.value.doubleValue()) {
                return false;
            }
            return true;
        } else if (!(value instanceof StringValue)) {
            if (isIllegalType(value)) {
                throw new IllegalArgumentException(illegalTypeMessage(value, "Illegal type given to isTruthy: "));
            }
        } else if (((StringValue) value).value.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * JavaScript ToInteger: NaN becomes 0, zeros and infinities pass through, and anything else is
     * truncated toward zero.
     */
    public static double toIntegerValue(Value value) {
        double number = toNumber(value);
        if (Double.isNaN(number)) {
            return 0.0d;
        }
        if (number == 0.0d || number == 0.0d || Double.isInfinite(number)) {
            return number;
        }
        // Example -2.7: signum -1 times floor(2.7) = 2 gives -2.0, not the -3.0 that a plain floor
        // would give.
        return Math.signum(number) * Math.floor(Math.abs(number));
    }

    /**
     * JavaScript-style number conversion: UNDEFINED is NaN, NULL is 0, and booleans are 1 or 0;
     * arrays and strings have their own rules below.
     */
    public static double toNumber(Value value) {
        Value value2 = value;
        boolean z = false;
        B_2.b(value2 != null);
        if (value2 == ControlFlowSignal.UNDEFINED) {
            return Double.NaN;
        }
        if (value2 == ControlFlowSignal.NULL) {
            return 0.0d;
        }
        if (value2 instanceof BooleanValue) {
            if (((BooleanValue) value2).value.booleanValue()) {
                z = true;
            }
            return z ? 1.0d : 0.0d;
        } else if (value2 instanceof DoubleValue) {
            return ((DoubleValue) value2).value.doubleValue();
        } else {
            // An empty array is 0, and a single-element array is read through its element's text,
            // so ["7"] gives 7.0; longer arrays, maps and functions end as NaN.
            if (value2 instanceof ArrayValue) {
                ArrayValue arrayValue = (ArrayValue) value2;
                if (arrayValue.values.isEmpty()) {
                    return 0.0d;
                }
                if (arrayValue.values.size() == 1) {
                    return toNumber(new StringValue(toStringValue(arrayValue.get(0))));
                }
            } else if (value2 instanceof StringValue) {
                StringValue stringValue = (StringValue) value2;
                if (stringValue.value.isEmpty()) {
                    return 0.0d;
                }
                try {
                    // Strings follow Double.parseDouble's grammar, which also accepts forms such
                    // as "1e3", "Infinity" and "NaN"; unparseable text gives NaN.
                    return Double.parseDouble(stringValue.value);
                } catch (NumberFormatException unused) {
                    return Double.NaN;
                }
            }
            // Statements and control-flow signals reaching this point throw rather than silently
            // becoming NaN.
            if (isIllegalType(value)) {
                throw new IllegalArgumentException(illegalTypeMessage(value2, "Illegal type given to numberEquivalent: "));
            }
            return Double.NaN;
        }
    }

    /**
     * Converts a Value back into plain Java objects. Whole-looking numbers become Integer, other
     * numbers become their text, and lists and maps are converted element by element.
     */
    public static Serializable toJavaObject(Value value) {
        if (value == null) {
            return null;
        }
        if (value == ControlFlowSignal.NULL) {
            return null;
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).value;
        }
        if (value instanceof DoubleValue) {
            DoubleValue doubleValue = (DoubleValue) value;
            Double valueOf = Double.valueOf(doubleValue.value.doubleValue());
            // A finite number whose fractional part is below 1e-5 becomes an int by casting:
            // 3.000001 gives 3. NaN fails this test, so it comes back as the string "NaN".
            if (!Double.isInfinite(valueOf.doubleValue()) && valueOf.doubleValue() - Math.floor(valueOf.doubleValue()) < 1.0E-5d) {
                return Integer.valueOf((int) valueOf.doubleValue());
            }
            // Numbers that stay fractional are returned as their Double text, so 2.5 gives the
            // String "2.5", not a Double.
            return doubleValue.value.toString();
        } else if (value instanceof StringValue) {
            return ((StringValue) value).value;
        } else {
            if (value instanceof ArrayValue) {
                ArrayList arrayList = new ArrayList();
                Iterator it = ((ArrayValue) value).values.iterator();
                while (it.hasNext()) {
                    Value value2 = (Value) it.next();
                    Serializable javaObject = toJavaObject(value2);
                    // One element that cannot be converted fails the whole list: the problem is
                    // logged and null is returned, never a shortened list.
                    if (javaObject == null) {
                        Value value3 = value2;
                        logError(String.format("Failure to convert a list element to object: %s (%s)", new Object[]{value3, value3.getClass().getCanonicalName()}));
                        return null;
                    }
                    arrayList.add(javaObject);
                }
                return arrayList;
            } else if (!(value instanceof MapWrapper)) {
                String valueOf2 = String.valueOf(value.getClass());
                StringBuilder sb = new StringBuilder(valueOf2.length() + 48);
                sb.append("Converting to Object from unknown abstract type: ");
                sb.append(valueOf2);
                logError(sb.toString());
                return null;
            } else {
                HashMap hashMap = new HashMap();
                for (Map.Entry entry : (Set<Map.Entry>) ((MapWrapper) value).map.entrySet()) {
                    Value value4 = (Value) entry.getValue();
                    Serializable javaObject2 = toJavaObject(value4);
                    if (javaObject2 == null) {
                        logError(String.format("Failure to convert a map's value to object: %s (%s)", new Object[]{value4, value4.getClass().getCanonicalName()}));
                        return null;
                    }
                    hashMap.put((String) entry.getKey(), javaObject2);
                }
                return hashMap;
            }
        }
    }

    /**
     * Joins the prefix, the value's toString and a closing period into one message.
     */
    public static String illegalTypeMessage(Value value, String str) {
        return TextJoiner.join3(str, value.toString(), ".");
    }

    /**
     * Copies a Bundle into a HashMap, recursing into nested Bundles and, through copyBundleList,
     * into lists; other values are stored as the same references.
     */
    public static HashMap bundleToMap(Bundle bundle) {
        Bundle bundle2 = bundle;
        HashMap hashMap = new HashMap();
        for (String str : bundle.keySet()) {
            Object obj = bundle2.get(str);
            if (obj instanceof Bundle) {
                hashMap.put(str, bundleToMap((Bundle) obj));
            } else if (obj instanceof List) {
                hashMap.put(str, copyBundleList((List) obj));
            } else {
                hashMap.put(str, obj);
            }
        }
        return hashMap;
    }

    /**
     * Element 0 is the statement name and the remaining elements become its arguments in order.
     * For ["add", 1, ["get","x"], null] the arguments are 1.0, a nested "get" statement with "x",
     * and NULL.
     */
    public static JsMarker parseStatement(JSONArray jSONArray) throws JSONException {
        B_2.b(jSONArray.length() > 0);
        String string = jSONArray.getString(0);
        ArrayList arrayList = new ArrayList();
        int i = 1;
        while (i < jSONArray.length()) {
            Object obj = jSONArray.get(i);
            if (obj instanceof JSONArray) {
                JSONArray jSONArray2 = (JSONArray) obj;
                // Empty nested arrays are dropped, so the arguments after them move up one
                // position.
                if (jSONArray2.length() != 0) {
                    arrayList.add(parseStatement(jSONArray2));
                }
            } else if (obj == JSONObject.NULL) {
                arrayList.add(ControlFlowSignal.NULL);
            } else {
                // Plain JSON scalars go through wrapValue; a JSON object here raises
                // UnsupportedOperationException.
                arrayList.add(wrapValue(obj));
            }
            i++;
        }
        return new JsMarker(string, arrayList);
    }

    /**
     * Parses one JSON value into a ValueBuilder. Arrays are tagged by the keyword at index 0 and
     * parsed recursively; the scalars accepted are Boolean, Integer and String.
     */
    public static ValueBuilder parseValue(Object obj, ArrayList arrayList) throws InvalidResourceException, JSONException {
        ValueBuilder valueBuilder;
        if (obj instanceof JSONArray) {
            JSONArray jSONArray = (JSONArray) obj;
            String string = jSONArray.getString(0);
            // ["escape", v, n1, n2, ...] parses v and then appends each following integer to that
            // builder's escapes list, in order.
            if (string.equals("escape")) {
                valueBuilder = parseValue(jSONArray.get(1), arrayList);
                for (int i = 2; i < jSONArray.length(); i++) {
                    int escape = jSONArray.getInt(i);
                    ((ArrayList) valueBuilder.escapes).add(Integer.valueOf(escape));
                }
            } else if (string.equals("list")) {
                ArrayList arrayList2 = new ArrayList();
                for (int i = 1; i < jSONArray.length(); i++) {
                    arrayList2.add(parseValue(jSONArray.get(i), arrayList).build());
                }
                valueBuilder = new ValueBuilder(2, arrayList2);
            } else if (string.equals("map")) {
                HashMap hashMap = new HashMap();
                for (int i = 1; i < jSONArray.length(); i += 2) {
                    hashMap.put(parseValue(jSONArray.get(i), arrayList).build(), parseValue(jSONArray.get(i + 1), arrayList).build());
                }
                valueBuilder = new ValueBuilder(3, hashMap);
            } else if (string.equals("macro")) {
                valueBuilder = new ValueBuilder(4, arrayList.get(jSONArray.getInt(1)));
            } else if (string.equals("template")) {
                ArrayList arrayList3 = new ArrayList();
                for (int i = 1; i < jSONArray.length(); i++) {
                    arrayList3.add(parseValue(jSONArray.get(i), arrayList).build());
                }
                valueBuilder = new ValueBuilder(7, arrayList3);
            } else {
                String concat = "Invalid value type: ".concat(String.valueOf(obj));
                logError(concat);
                throw new InvalidResourceException(concat);
            }
        } else if (obj instanceof Boolean) {
            valueBuilder = new ValueBuilder(8, obj);
        } else if (obj instanceof Integer) {
            valueBuilder = new ValueBuilder(6, obj);
        } else if (obj instanceof String) {
            valueBuilder = new ValueBuilder(1, obj);
        } else {
            String concat = "Invalid value type: ".concat(String.valueOf(obj));
            logError(concat);
            throw new InvalidResourceException(concat);
        }
        return valueBuilder;
    }

    public static Value callFunction(B1_2 environment, JsMarker jsMarker) {
        String str = jsMarker.name;
        Value resolved = environment.I(str);
        if (resolved == null) {
            throw new UnsupportedOperationException(MessageJoiner.join3("Function '", str, "' is not supported"));
        } else if (resolved instanceof InstructionValue) {
            InstructionValue instructionValue = (InstructionValue) resolved;
            ArrayList arguments = jsMarker.arguments;
            // The arguments are passed as they are, nested statements included, so the called
            // function decides whether and when to evaluate each one.
            Value[] values = (Value[]) arguments.toArray(new Value[arguments.size()]);
            return instructionValue.function.evaluate(environment, values);
        } else {
            throw new UnsupportedOperationException(MessageJoiner.join3("Function '", str, "' is not a function"));
        }
    }

    /**
     * Encodes every byte as two upper-case hex digits, the reverse of hexToBytes; {0x0A, (byte)
     * -1} gives "0AFF".
     */
    public static String bytesToHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bArr) {
            // A zero high nibble means toHexString would print only one digit, so a leading "0" is
            // added first.
            if ((b & 240) == 0) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(b & 255));
        }
        // Locale.ENGLISH keeps the upper-casing the same whatever the device's language.
        return sb.toString().toUpperCase(Locale.ENGLISH);
    }

    /**
     * Forwards the error to AnalyticsLogger.instance when one is set. Otherwise it logs to Log.e,
     * but only if the sink's level is 3 or lower, using "key:detail" when detail is non-null.
     */
    public static void reportError(String str, String str2) {
        EventReporter reporter = AnalyticsLogger.instance;
        if (reporter != null) {
            reporter.report(str, str2);
        } else if (cache.getLogLevel() <= 3) {
            String message = str2 != null ? TextJoiner.join3(str, ":", str2) : str;
            Log.e((String) ConfigFlags.logTag.get(), message);
        }
        // Runs in both branches, so every reported key is recorded in the sink even when nothing
        // is logged.
        cache.record(str);
    }

    /**
     * Logs the message at error level, then hands CrashReporter a new RuntimeException wrapping
     * it, so the reported stack trace points at this call.
     */
    public static void reportFailure(Context context, String str) {
        logError(str);
        CrashReporter.report(context, new RuntimeException(str));
        logVerbose("Failed to report crash");
    }

    /**
     * Logs the message with the throwable, then passes that same throwable to CrashReporter.
     */
    public static void reportThrowable(String str, Throwable th, Context context) {
        logErrorWithThrowable(str, th);
        CrashReporter.report(context, th);
        logVerbose("Failed to report crash");
    }

    /**
     * Same as reportFailure but logged at warning level; the crash report still carries a new
     * RuntimeException wrapping the message.
     */
    public static void reportWarning(Context context, String str) {
        logWarning(str);
        CrashReporter.report(context, new RuntimeException(str));
        logVerbose("Failed to report crash");
    }

    // Murmur3-style hash smearing.
    public static int smearHash(int i) {
        // Multiplies by one constant, rotates left by 15 bits, then multiplies by a second
        // constant. The long casts truncated back to int keep the same low 32 bits as plain int
        // multiplication, so overflow simply wraps, and an input of 0 gives 0.
        return (int) (((long) Integer.rotateLeft((int) (-862048943 * ((long) i)), 15)) * 461845907);
    }
}
