/*
 * Sealed set of three singleton customer token events, with no data.
 */
package com.mivara.data.model

sealed class CustomerTokenEvent {
    object Logout: CustomerTokenEvent()
    object NewUser: CustomerTokenEvent()
    object InvalidToken: CustomerTokenEvent()
}
