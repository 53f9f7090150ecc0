/*
 * Supplies the step from the deletion confirm screen onward as NavDirections without arguments.
 */
package com.mivara.ui.fragment.profile.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivara.R

class AccountDeletionConfirmFragmentDirections private constructor() {
    companion object {
        /**
         * Builds directions around R.id.accountDeletionMessageFragment with an empty argument
         * bundle.
         */
        fun actionAccountDeletionConfirmFragmentToAccountDeletionMessageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.accountDeletionMessageFragment)
    }
}
