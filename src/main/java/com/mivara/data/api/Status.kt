/*
 * Request states held by Resources: in progress, succeeded or failed.
 */
package com.mivara.data.api

enum class Status {
    LOADING,
    SUCCESS,
    FAILURE
}
