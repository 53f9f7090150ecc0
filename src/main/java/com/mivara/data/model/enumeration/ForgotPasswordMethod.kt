/*
 * Password recovery channels, each with a lower-case text key.
 */
package com.mivara.data.model.enumeration

enum class ForgotPasswordMethod(val text: String) {
    MOBILE("mobile"),
    EMAIL("email"),
}
