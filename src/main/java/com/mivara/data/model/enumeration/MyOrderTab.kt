/*
 * Order tabs whose strings differ from their constant names.
 */
package com.mivara.data.model.enumeration

enum class MyOrderTab(val value: String) {
    PROCESSING("preparing"),
    COMPLETED("finished")
}
