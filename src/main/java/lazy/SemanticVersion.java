/*
 * A version number major.minor.patch with an optional description. Ordering goes through a lazily
 * built BigInteger from ProviderLambda kind 0, while equals and hashCode compare the three numbers
 * directly. The description affects neither and only appears in toString.
 */
package lazy;

import text.StringsKt;

import java.math.BigInteger;

import format.StringFormatter;

import lazyvalue.Lazy2;

import runtime.Intrinsics;

/**
 * 版本号 major.minor.patch，可带描述；比较和相等判断不考虑描述。
 */
public final class SemanticVersion implements Comparable {
    public static final SemanticVersion VERSION_0_1_0;

    public final String description;

    public final int major; // Major version number.
    public final int minor; // Minor version number.
    public final int patch; // Patch version number.
    public final Lazy2 bigInteger; // 由主、次、补丁版本号计算出的BigInteger实例。

    static {
        new SemanticVersion(0, 0, 0, "");
        VERSION_0_1_0 = new SemanticVersion(0, 1, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }

    /**
     * 新版本的构造函数类。
     * @property major 主要版本号
     * @property minor 次要版本号
     * @property patch 补丁版本号
     */
    public SemanticVersion(int v1, int v2, int v3, String str) {
        this.major = v1;
        this.minor = v2;
        this.patch = v3;
        this.description = str;

        // 延迟计算版本号对应的BigInteger
        ProviderLambda providerLambda= new ProviderLambda(0, this);
        // All fields are assigned above, so the lambda sees their final values whenever Lazy2
        // first asks it for a result.
        this.bigInteger = new Lazy2(providerLambda);
    }

    @Override
    public final int compareTo(Object obj) {
        // 将给定的对象转换为SemanticVersion类型
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        // A wrong argument type throws ClassCastException at the cast. A null passes the cast and
        // is then rejected by this check.
        Intrinsics.checkNotNullParameter("other", semanticVersion);
        // 获取该版本号对应的BigInteger实例，并获取其值
        Object value = this.bigInteger.getValue();

        Intrinsics.checkNotNullExpressionValue("<get-bigInteger>(...)", value);
        // 使用 BigInteger 实例的 compareTo 方法比较两个版本号
        return ((BigInteger) value).compareTo((BigInteger) semanticVersion.bigInteger.getValue());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        if (this.major != semanticVersion.major || this.minor != semanticVersion.minor || this.patch != semanticVersion.patch) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1.2.3 hashes to ((527+1)·31+2)·31+3 = 507473; the description is ignored, as in equals.
        return ((((527 + this.major) * 31) + this.minor) * 31) + this.patch;
    }

    @Override
    public final String toString() {
        // 拼接主版本号、次版本号、修订版本号，如果描述为空则没有后缀
        String desc = this.description;
        // A blank description adds nothing; otherwise a hyphen joins it, so the description rc1
        // gives the suffix -rc1.
        String s = (StringsKt.isBlank(desc)) ? "" : '-' + desc;
        StringBuilder sb = new StringBuilder();
        sb.append(this.major).append('.').append(this.minor).append('.');
        // 拼接补丁版本号和后缀
        return StringFormatter.appendAndBuild(sb, this.patch, s);
    }
}
