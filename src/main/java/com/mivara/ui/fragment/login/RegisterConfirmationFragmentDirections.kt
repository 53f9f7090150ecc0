/*
 * Supplies the register confirmation screen's single navigation step as a NavDirections object
 * that carries no arguments.
 */
package com.mivara.ui.fragment.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivara.R

class RegisterConfirmationFragmentDirections private constructor() {
    companion object {
        /**
         * Each call builds a new directions object around action_registerConfirmation_to_success.
         */
        fun actionRegisterConfirmationFragmentToRegisterSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registerConfirmation_to_success)
    }
}
