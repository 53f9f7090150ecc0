/*
 * Holds one shared registry of API wrappers: callers register and remove them, check whether any
 * registered wrapper carries one of the given tags, and re-issue all of them at once.
 */
package com.mivara.data.api

import com.mivara.helper.extension.log

object APIWrapperManager {

    private val apiWrapperList = mutableListOf<APIWrapper<*>>()

    fun addToList(apiWrapper: APIWrapper<*>) {
        // Duplicates are skipped, so one removeFromList call fully unregisters a wrapper.
        if (!apiWrapperList.contains(apiWrapper)) {
            apiWrapperList.add(apiWrapper)
        }
    }

    fun apiInProgress(tagList: List<APITag>): Boolean {
        val currentApiList = apiWrapperList.map {
            it.tag
        }

        if (currentApiList.isNullOrEmpty()) {
            return false
        } else {
            return currentApiList.any { it in tagList }
        }

    }

    fun removeFromList(apiWrapper: APIWrapper<*>) {
        apiWrapperList.remove(apiWrapper)
    }

    fun retryAll() {
        apiWrapperList.forEach {
            log(this, "Retrying API Call , tag : ${it.tag}")
            it.retryRequest()
        }
    }

}
