/*
 * Common parent that lets code read any response's payload through data without knowing its
 * concrete type.
 */
package com.mivara.data.api.response

abstract class BaseResponse {
    abstract val data: Any?
}
