/*
 * Supplies one NavDirections, for action_global_authenticationFragment, to leave the deletion
 * message screen.
 */
package com.mivara.ui.fragment.profile.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivara.R

class AccountDeletionMessageFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments, so getArguments gives an empty bundle.
         */
        fun actionGlobalAuthenticationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_authenticationFragment)
    }
}
