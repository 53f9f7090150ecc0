/*
 * Supplies the two navigation steps out of the register screen, to confirmation or to onboarding,
 * each as argument-free NavDirections.
 */
package com.mivara.ui.fragment.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivara.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class RegisterFragmentDirections private constructor() {
    companion object {
        fun actionRegisterFragmentToRegisterConfirmationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registerFragment_to_registerConfirmationFragment)

        fun actionRegisterFragmentToOnboardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registerFragment_to_onboardFragment)
    }
}
