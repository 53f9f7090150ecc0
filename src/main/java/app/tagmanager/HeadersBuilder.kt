/*
 * Wraps one flat ArrayList that callers fill and read in different shapes: header names and values
 * stored as adjacent pairs, spread arrays and collections, w1.b_2 entries searched for classes, or
 * Strings handed to h8.o_2. Both c() and g() read the first element as a d1.a_2.
 */
package app.tagmanager

import java.util.Collections

class HeadersBuilder : W0.e_2<Any, Any> {
    @JvmField
    val values: ArrayList<Any?>

    constructor(list: ArrayList<Any?>) {
        // The given list is kept, not copied, so changes made through either reference show in
        // both.
        values = list
    }

    constructor(capacity: Int) {
        values = ArrayList(capacity)
    }

    // The kind only decides the initial capacity; the flag is not read.
    constructor(kind: Int, flag: Boolean) {
        values = when (kind) {
            3 -> ArrayList()
            4 -> ArrayList()
            5 -> ArrayList()
            else -> ArrayList(20)
        }
    }

    fun addValue(value: Any?) {
        values.add(value)
    }

    fun setHeader(name: String, value: String) {
        I2.h_2.j(name)
        I2.h_2.l(value, name)
        // Dropping every existing pair for the name first, with case ignored, leaves exactly one
        // pair for it: with [Accept, a, accept, b], setHeader("ACCEPT", "c") gives [ACCEPT, c].
        removeAll(name)
        addHeader(name, value)
    }

    override fun c(): T0.e_2<Any, Any> {
        return if ((values[0] as d1.a_2<*>).c()) T0.h_2(
            values,
            1
        ) else T0.k_2(values)
    }

    // Names and values are stored one after the other.
    fun addHeader(name: String, value: String) {
        values.add(name)
        values.add(value.trim())
    }

    fun addAll(container: Any?) {
        if (container == null) return
        if (container is Array<*>) {
            if (container.size > 0) {
                values.ensureCapacity(values.size + container.size)
                Collections.addAll(values, *container)
            }
        } else if (container is Collection<*>) {
            // Collections are matched before the Iterable branch, since every Collection is also
            // Iterable, so they go in with one bulk add.
            values.addAll(container)
        } else if (container is Iterable<*>) {
            for (element in container) {
                values.add(element)
            }
        } else if (container is Iterator<*>) {
            while (container.hasNext()) {
                values.add(container.next())
            }
        } else {
            throw UnsupportedOperationException("Don't know how to spread " + container.javaClass)
        }
    }

    override fun f(): List<Any?> {
        return values
    }

    override fun g(): Boolean {
        return values.size == 1 && (values[0] as d1.a_2<*>).c()
    }

    @Suppress("UNCHECKED_CAST")
    fun buildArray(): h8.o_2 {
        val objects = (values as List<String>).toTypedArray()
        return h8.o_2(objects)
    }

    @Synchronized
    fun findMatching(search: Class<*>, targetSuperclass: Class<*>): ArrayList<Class<*>> {
        val classes = ArrayList<Class<*>>()
        if (targetSuperclass.isAssignableFrom(search)) {
            classes.add(targetSuperclass)
            return classes
        }
        for (element in values) {
            val typed = element as w1.b_2
            // When the target does not already accept the searched class, this collects each
            // distinct b whose entry's a accepts the searched class and that the target accepts,
            // in list order.
            if (typed.a.isAssignableFrom(search) && targetSuperclass.isAssignableFrom(typed.b) && !classes.contains(typed.b)) {
                classes.add(typed.b)
            }
        }
        return classes
    }

    // Removes every name with its value, comparing names without case.
    fun removeAll(name: String) {
        var i = 0
        while (i < values.size) {
            if (name.equals(values[i] as String, true)) {
                values.removeAt(i)
                values.removeAt(i)
                // Going back two and then forward two leaves i in place, so the pair that shifted
                // down is checked next: removing "a" from [A, 1, a, 2, B, 3] leaves [B, 3].
                i -= 2
            }
            i += 2
        }
    }
}
