/*
 * Tiers carry numeric strings "1" to "3" in ascending order.
 */
package com.mivara.data.model.enumeration

enum class MemberTier(val value: String) {
    BASIC("1"),
    PRIVILEGE("2"),
    GOLD("3")
}
