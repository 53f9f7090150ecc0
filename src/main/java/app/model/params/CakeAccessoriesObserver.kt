/*
 * Applies loaded plate data to a CakeAccessoriesPlateFragment, treating the update as greeting
 * plates when kind is 0 and as digital blessing plates for any other kind. Each branch first shows
 * the parent dialog's loading indicator while the status is LOADING and hides it for every other
 * status. It then passes the resource and the matching view-model response to
 * BaseFragment.handleResponse, with a block that fills the matching adapter and shows its
 * container only when the list is non-empty.
 */
package app.model.params

import androidx.lifecycle.Observer
import app.ui.base.BaseFragment
import com.mivara.data.api.Resources
import com.mivara.data.api.Status
import com.mivara.data.api.response.DigitalBlessingGreetingPlatesResponse
import com.mivara.data.api.response.GreetingPlatesResponse
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.ui.dialog.product.CakeAccessoriesDialogFragment

class CakeAccessoriesObserver(val holder: CakeAccessoriesPlateFragment, val kind: Int) : Observer<Resources<*>> {
    override fun onChanged(it: Resources<*>) {
        when (kind) {
            0 -> {
                // The generic cast is unchecked at runtime, so kind must match the stream it was
                // registered on; the plate fragment passes 0 for greeting plates and 1 for digital
                // blessings.
                @Suppress("UNCHECKED_CAST")
                val resources = it as Resources<GreetingPlatesResponse>
                (holder.parentFragment as? CakeAccessoriesDialogFragment)?.let { parent ->
                    if (resources.status == Status.LOADING) parent.showLoading() else parent.hideLoading()
                }

                BaseFragment.handleResponse(
                    holder, resources, null,
                    holder.getAccessoriesViewModel()?.greetingPlatesResponse, null, null, {
                    resources.response?.let { data ->
                    val itemList = data.data

                    holder.greetingPlateAdapter.setList(itemList)
                    // An empty list hides the whole container rather than leaving an empty
                    // recycler on screen, so zero greeting plates means greetingContainer is gone.
                    if (itemList.isEmpty()) {
                        holder.binding.greetingContainer.toGone()
                    } else {
                        holder.binding.greetingContainer.toVisible()
                    }
                    }
                }, 58)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val resources = it as Resources<DigitalBlessingGreetingPlatesResponse>
                (holder.parentFragment as? CakeAccessoriesDialogFragment)?.let { parent ->
                    if (resources.status == Status.LOADING) parent.showLoading() else parent.hideLoading()
                }

                BaseFragment.handleResponse(
                    holder, resources, null,
                    holder.getAccessoriesViewModel()?.digitalBlessingsResponse, null, null, {
                    // A null response leaves the digital adapter and its container exactly as they
                    // were.
                    resources.response?.let { data ->
                    val itemList = data.data
                    holder.digitalBlessingAdapter.setList(itemList)
                    if (itemList.isEmpty()) {
                        holder.binding.digitalContainer.toGone()
                    } else {
                        holder.binding.digitalContainer.toVisible()
                    }
                    }
                }, 58)
            }
        }
    }
}
