/*
 * Applies a finished Resources response to an EditMyAccountInfoFragment, and the kind decides
 * which response type it expects. Kinds 0 and 1 and the fallback branch submit stored receivers,
 * payment tokens or pickups to the matching adapter, then refresh that section's visibility. Kind
 * 2 stores the returned profile, refreshes the MainActivity header and shows a success dialog.
 * Each cast assumes that the caller pairs the kind with the response type it expects.
 */
package melvemex

import adapters.submitItems
import android.os.Bundle
import android.os.Parcelable
import app.ui.register.SingleButtonDismissListener
import com.mivara.R
import com.mivara.data.api.Resources
import com.mivara.data.api.response.ListPaymentTokenResponse
import com.mivara.data.api.response.ListStoredPickupsResponse
import com.mivara.data.api.response.ListStoredReceiversResponse
import com.mivara.data.api.response.ShowProfileResponse
import com.mivara.data.model.enumeration.SingleButtonStyle
import com.mivara.helper.AppPreferences
import com.mivara.helper.extension.log
import com.mivara.helper.extension.showWithTag
import com.mivara.ui.activity.MainActivity
import com.mivara.ui.dialog.SingleButtonDialogFragment
import com.mivara.ui.fragment.profile.account.EditMyAccountInfoFragment
import java.io.Serializable

class ProfileUpdateCallback(
    val fragment: EditMyAccountInfoFragment,
    val resources: Resources<*>,
    val kind: Int
) : Function0<Unit> {

    /**
     * Fixes the kind at 2, the profile-update path, and takes its arguments in the swapped order.
     */
    constructor(resources: Resources<*>, fragment: EditMyAccountInfoFragment) : this(fragment, resources, 2)

    override fun invoke() {
        when (kind) {
            0 -> {
                // The cast is nullable, so a missing response passes null data to the adapter.
                val response = resources.response as ListStoredReceiversResponse?
                fragment.receiversAdapter.submitItems(response?.data)
                fragment.updateStoredReceiversVisibility()
            }
            1 -> {
                val response = resources.response as ListPaymentTokenResponse?
                fragment.paymentTokensAdapter.submitItems(response?.data)
                fragment.updatePaymentTokensVisibility()
            }
            2 -> {
                val response = resources.response as ShowProfileResponse?
                AppPreferences.memberData = response?.data
                // The header refresh runs only when the host activity is a MainActivity, and the
                // stored member data is updated either way.
                if (fragment.activity is MainActivity) {
                    (fragment.activity as MainActivity).updateHeaderMemberName()
                }
                fragment.log("Update success")
                val message = fragment.getString(R.string.update_profile_success)
                val buttonText = fragment.getString(R.string.common_passed)
                val dialog = SingleButtonDialogFragment()
                val buttonStyle = SingleButtonStyle.Gray
                val bundle = Bundle()
                bundle.putString("message", message)
                bundle.putString("buttonText", buttonText)
                bundle.putInt("icon", 2131165366)
                // Store the button style in whichever form the type supports
                if (Parcelable::class.java.isAssignableFrom(SingleButtonStyle::class.java)) {
                    bundle.putParcelable("buttonStyle", buttonStyle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SingleButtonStyle::class.java)) {
                    bundle.putSerializable("buttonStyle", buttonStyle as Serializable)
                }
                dialog.arguments = bundle
                dialog.dialogCallback = SingleButtonDismissListener(dialog, 1)
                // Showing the dialog through childFragmentManager ties it to this fragment rather
                // than to the activity.
                dialog.showWithTag(fragment.childFragmentManager)
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here and expects a stored-pickups response.
                val response = resources.response as ListStoredPickupsResponse?
                fragment.pickupsAdapter.submitItems(response?.data)
                fragment.updateStoredPickupsVisibility()
            }
        }
    }
}
