package app.prefs

import c0.b_2
import c0.e_2

internal class PreferenceEditAction(
    private val value: Any?,
    private val key: e_2<Any>,
    private val owner: PreferenceStore,
) {
    /**
     * A null value removes the key instead of storing it, and the edit is then applied through
     * owner.
     */
    suspend operator fun invoke(editScope: b_2) = editScope.run {
        value?.let { b(key, it) } ?: run {
            // Preferences handed back to the store are frozen and may no longer change.
            if (b.get()) {
                throw IllegalStateException("Do mutate preferences once returned to DataStore.")
            }
            a.remove(key)
        }
        PreferenceStore.applyEdit(owner, this)
    }
}
