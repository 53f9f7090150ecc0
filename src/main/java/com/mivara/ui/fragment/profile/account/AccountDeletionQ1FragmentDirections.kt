/*
 * Supplies the step from the first deletion question screen to the second as NavDirections.
 */
package com.mivara.ui.fragment.profile.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivara.R

class AccountDeletionQ1FragmentDirections private constructor() {
    companion object {
        /**
         * No arguments travel with this step.
         */
        fun actionAccountDeletionQ1FragmentToAccountDeletionQ2Fragment(): NavDirections =
            ActionOnlyNavDirections(R.id.accountDeletionQ2Fragment)
    }
}
