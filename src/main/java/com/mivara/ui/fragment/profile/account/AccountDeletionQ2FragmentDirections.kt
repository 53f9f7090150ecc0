/*
 * Supplies the step from the second deletion question screen to the confirm screen.
 */
package com.mivara.ui.fragment.profile.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivara.R

class AccountDeletionQ2FragmentDirections private constructor() {
    companion object {
        /**
         * Each call returns a fresh object holding only action_accountDeletionQ2_to_confirm.
         */
        fun actionAccountDeletionQ2FragmentToAccountDeletionConfirmFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountDeletionQ2_to_confirm)
    }
}
