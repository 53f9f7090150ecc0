package lazy;

import text.StringsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import runtime.Intrinsics;

public abstract class ValueHolder {
    public abstract Object getValue();
    /**
     * Returns a holder for the filtered value; str is the message carried when the predicate
     * fails.
     */
    public abstract ValueHolder filter(String str, functions.Function1 predicate);    /**
     * This function returns a formatted string describing a value.
     *
     * @param msg A string that describes the value being passed in as the second argument.
     * @param value The value to describe; must not be null.
     */
    public static String describeValue(String msg, Object value) {
        // Null is rejected before any formatting; msg is concatenated as given.
        Intrinsics.checkNotNullParameter("value", value);
        return msg + " value: " + value;
    }

    /**
     * 从版本号字符串解析版本信息。
     * 检查是否符合规范，并确保版本号只包含数字。
     *
     * @param version - 输入的参数，表示一个版本号的字符串。
     * @return - 返回SemanticVersion类型的值，如果解析成功，则包含解析后的版本信息；如果失败，则返回null。
     */
    public static SemanticVersion parseVersion(String version) {
        // 检查输入参数是否为null或空字符串
        if (version == null || StringsKt.isBlank(version)) {
            // Null, empty and whitespace-only input all give null rather than an exception.
            return null;
        }

        // 编译正则表达式模式
        Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(version);

        // 检查输入字符串是否与模式匹配
        if (!matcher.matches())
            return null;

        // 提取版本信息的各个部分，例如：主版本号、次版本号、补丁版本号和描述信息等。
        Integer majorNum = null;
        // matches() needs the whole string to be three dot-separated numbers with an optional
        // "-suffix". "1.2" fails, while "1.2.3-beta" gives major 1, minor 2, patch 3 and
        // description "beta".
        String majorStr = matcher.group(1);
        if (majorStr != null) {
            // The digits are unbounded, so a part beyond int range, such as "99999999999.0.0",
            // gives null.
            majorNum = parseIntOrNull(majorStr);
        }

        if (majorNum == null) {
            return null;  // 如果major版本号未成功解析，则返回null
        }

        int major = majorNum;

        Integer minorNum = null;
        String minorStr = matcher.group(2);
        if (minorStr != null) {
            minorNum = parseIntOrNull(minorStr);
        }

        if (minorNum == null) {
            return null;  // 如果minor版本号未成功解析，则返回null
        }

        int minor = minorNum;

        Integer patchNum = null;
        String patchStr = matcher.group(3);
        if (patchStr != null) {
            patchNum = parseIntOrNull(patchStr);
        }

        if (patchNum == null) {
            return null;  // 如果patch版本号未成功解析，则返回null
        }

        int patch = patchNum;

        // 尝试解析描述字符串，如果不存在则设置为空字符串
        String description = "";
        // Without a suffix the description is "", which toString then leaves out.
        final String group = matcher.group(4);
        if (group != null) {
            description = group;
        }

         // 如果所有部分都成功解析，则创建一个SemanticVersion对象并返回
        return new SemanticVersion(major, minor, patch, description);
    }

    private static Integer parseIntOrNull(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
