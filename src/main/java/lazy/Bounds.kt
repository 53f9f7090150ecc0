/*
 * An immutable copy of a Rect's four edges, with value equality, hashing and a Rect round trip.
 * Changing the source Rect later does not affect it.
 */
package lazy

import android.graphics.Rect

public class Bounds(rect: Rect) {

    public val left: Int = rect.left
    public val top: Int = rect.top
    public val right: Int = rect.right
    public val bottom: Int = rect.bottom

    /**
     * Height and width are computed on each read and the edges are never reordered. For example,
     * top 10 and bottom 4 give a height of -6.
     */
    public val height: Int get() = bottom - top
    public val width: Int get() = right - left

    public fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other fails here, because its class is null.
        if (other?.javaClass != Bounds::class.java) return false
        other as Bounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        return bottom == other.bottom
    }

    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        return "${Bounds::class.java.simpleName} { [${left},${top},${right},${bottom}] }"
    }

}
