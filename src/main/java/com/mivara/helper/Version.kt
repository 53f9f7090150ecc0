package com.mivara.helper

/**
 * A dotted version such as "3.82", compared part by part as whole numbers: "3.9" is lower than
 * "3.82", and a missing part counts as 0, so "3.82" equals "3.82.0". Only the leading digits of a
 * part count, so "3.82-beta" compares as "3.82"; a part without any counts as 0.
 */
class Version(version: String) : Comparable<Version> {
    private val parts: List<Int> = version.trim().split('.').map { part ->
        part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0
    }

    override fun compareTo(other: Version): Int {
        for (index in 0 until maxOf(parts.size, other.parts.size)) {
            val part = parts.getOrElse(index) { 0 }
            val otherPart = other.parts.getOrElse(index) { 0 }
            if (part != otherPart) return part.compareTo(otherPart)
        }
        return 0
    }
}
