package collections;

import java.io.FileInputStream;

/**
 * 表示任意一对值的 pair。
 *
 */
public final class Pair2 {
    public final io.FileSource first;
    public final FileInputStream second;

    /**
     * 构造一个新的 pair，给定 pair 的对象。
     *
     * @param first  第一个对象在 pair中
     * @param second 第二个对象在 pair中
     */
    public Pair2(io.FileSource first, FileInputStream second) {
        this.first = first;
        this.second = second;
    }

    /**
     * 检查两个 pair 是否相等。
     *
     * @param o 要与此进行比较的对象 pair
     * @return 如果指定的对象是 pair并且等于此，则为 true pair;否则为假
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2 p = (Pair2) o;
        // A null first or second in either pair throws NullPointerException here, even though
        // toString prints such fields as "null".
        return p.first.equals(first) && p.second.equals(second);
    }

    /**
     * 计算此 pair 的哈希码。
     *
     * @return 此的哈希表 pair.
     */
    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal pairs hash alike. A null field throws here
        // as well.
        return (first.hashCode()) ^ (second.hashCode());
    }

    /**
     * 以 "Pair{a   b}" 形式返回此 pair 的字符串。
     * 如果第一个对象或第二个对象为 null，则该 null 将由 "null" 替换。
     *
     * @return 这种表示的字符串 pair
     */
    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
