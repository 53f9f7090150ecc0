/*
 * Receives marker-click or info-window-click callbacks from the maps service through a binder
 * stub; the constructor's type picks both the interface descriptor and the branch that handles
 * calls. Each branch reads the clicked marker from the incoming parcel, asks it for its attached
 * object through transaction 30, and treats that object as a store shown by the
 * StoreLocatorMapFragment that the dispatcher targets. A marker click logs an event and selects
 * that store in the fragment's view model; an info window click logs another event and opens the
 * dialer with the store's phone number.
 */
package app.maps.bridge

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.RemoteException
import app.binder.BinderStub
import app.binder.RemoteProxy
import app.listeners.ListenerDispatcher
import app.maps.binder.MarkerDelegateProxy
import app.maps.binder.MarkerDelegateStub
import app.ui.StoreLocatorMapFragment
import checks.Preconditions
import com.mivara.data.api.response.StoreListResponse
import com.mivara.data.model.enumeration.fa.FirebaseEvent
import com.mivara.helper.extension.logFAEvent
import errors.UnreachableError
import wrapper.ObjectWrapper

/**
 * Pass MARKER_CLICK or INFO_WINDOW; the value decides both the descriptor given to BinderStub and
 * the branch used in dispatchTransactionOptional.
 */
class MarkerClickListenerStub(@JvmField val host: ListenerDispatcher,
                              @JvmField val type: Int
) : BinderStub(
    if (type == INFO_WINDOW) "com.google.android.gms.maps.internal.IOnInfoWindowClickListener"
    else "com.google.android.gms.maps.internal.IOnMarkerClickListener",
    3
    ) {

    /**
     * Only transaction code 1 is handled; other codes return false to report the call as
     * unhandled.
     */
    override fun dispatchTransactionOptional(code: Int, data: Parcel, reply: Parcel): Boolean {
        when (type) {
            MARKER_CLICK -> {
                when (code) {
                    1 -> {
                        val markerPoint =
                            MarkerDelegateStub.asInterface(data.readStrongBinder()).also(
                                Preconditions::checkNotNull
                            )

                        (host.target as StoreLocatorMapFragment).let {
                            it.logFAEvent(FirebaseEvent.StoreLocatorPin)
                            // Remote call 30 returns the object attached to the marker
                            val tag = try {
                                val proxy: RemoteProxy = markerPoint as MarkerDelegateProxy
                                val tagReply = proxy.transact(proxy.obtainParcel(), 30)
                                val handle = ObjectWrapper.asInterface(tagReply.readStrongBinder())
                                tagReply.recycle()
                                ObjectWrapper.unwrap(handle)
                            } catch (e: RemoteException) {
                                throw UnreachableError(e)
                            }
                            it.storeLocatorViewModel.let { vm ->
                                vm.updateSelectedStore(tag as StoreListResponse.Data)
                            }
                        }

                        // The marker-click reply carries the int 1 after the no-exception header,
                        // while the info-window reply carries only the header.
                        reply.writeNoException()
                        reply.writeInt(1)
                        return true
                    }
                }
                return false
            }
            else -> {
                when (code) {
                    1 -> {
                        val markerPoint = MarkerDelegateStub.asInterface(data.readStrongBinder()).also(
                            Preconditions::checkNotNull
                        )

                        (host.target as StoreLocatorMapFragment).let {
                            it.logFAEvent(FirebaseEvent.StoreLocatorPinDial)
                            // Remote call 30 returns the object attached to the marker
                            val tag = try {
                                val proxy: RemoteProxy = markerPoint as MarkerDelegateProxy
                                val tagReply = proxy.transact(proxy.obtainParcel(), 30)
                                val handle = ObjectWrapper.asInterface(tagReply.readStrongBinder())
                                tagReply.recycle()
                                ObjectWrapper.unwrap(handle)
                            } catch (e: RemoteException) {
                                throw UnreachableError(e)
                            }
                            (tag as StoreListResponse.Data).let { selectedStore ->
                                val intentUrl = Intent(Intent.ACTION_DIAL)
                                intentUrl.data = Uri.parse("tel:" + selectedStore.telephone)
                                it.startActivity(intentUrl)
                            }
                        }

                        reply.writeNoException()
                        return true
                    }
                }
                return false
            }
        }
    }

    companion object {

        const val INFO_WINDOW = 1
        const val MARKER_CLICK = 0

    }
}
