/*
 * Runs a transform on the value held in dataHolder while holding a mutex obtained by casting
 * store. If the result differs, it is written through lock.writeValue and stored in dataHolder.
 * The method returns the held value.
 */
package app.datastore

import refs.BannerData
import refs.InitState
import sync.DataStore
import sync.Mutex

class DataStoreUpdater(
    @JvmField val store: DataStore,
    @JvmField val initState: InitState,
    @JvmField val dataHolder: BannerData,
    @JvmField val lock: MemberCardDialogFragment,
) {
    suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? {
        val mutex: Mutex = store as Mutex
        // The finally block unlocks even when check or transform throws.
        mutex.lock()

        return try {
            // Throws IllegalStateException once initState.complete is true.
            check(!initState.complete) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val curData: Any? = dataHolder.value
            val newData: Any? = transform.invoke(curData)

            // Only persist when the transform actually changed the data
            if (newData != dataHolder.value) {
                lock.writeValue(newData)
                dataHolder.value = newData
            }

            dataHolder.value

        } finally {
            mutex.unlock(null)
        }
    }
}
