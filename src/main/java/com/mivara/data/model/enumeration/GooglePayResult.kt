/*
 * Three possible payment outcomes: success with nullable payment data, error with a nullable code,
 * or cancel.
 */
package com.mivara.data.model.enumeration

import i3.h_2

sealed class GooglePayResult {
    class Success(val paymentData: h_2?) : GooglePayResult()
    class Error(val errorCode: Int?) : GooglePayResult()
    object Cancel : GooglePayResult()

}
