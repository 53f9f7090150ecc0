/*
 * Acts as a b_2 type constructor for a captured type built around one projection. a() returns the
 * projection, p() derives its value from the projection's type, and s() yields supertypes supplied
 * lazily by typeParameter. Copies made with an original compare by that original's identity.
 */
package types.captured

import D7.Q_2
import D7.x_2
import F6.F_2
import L6.i_2
import O6.V_2
import O6.h_2
import q7.b_2

class NewCapturedTypeConstructor(
    val projection: Q_2,
    var typeParameter: (() -> List<x_2>)? = null,
    val original: NewCapturedTypeConstructor? = null,
    val annotations: V_2? = null
) : b_2 {

    /**
     * PUBLICATION lets racing threads each run the supplier but keeps the first result. Once read,
     * later changes to typeParameter are ignored. A null supplier gives null, which s() turns into
     * an empty list.
     */
    val supertypesLazy: Lazy<List<x_2>?> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        typeParameter?.invoke()
    }

    override fun a(): Q_2 = projection

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as NewCapturedTypeConstructor
        return (original ?: this) === (other.original ?: other)
    }

    override fun hashCode() = original?.hashCode() ?: super.hashCode()

    override fun t(): List<*> = emptyList<Any>()

    override fun s(): Collection<x_2> {
        return supertypesLazy.value ?: emptyList()
    }

    override fun r(): h_2? = null

    override fun p(): i_2 {
        val type = projection.b()
        return F_2.w(type)
    }

    override fun q(): Boolean = false

    override fun toString(): String {
        return "CapturedType($projection)"
    }
}
