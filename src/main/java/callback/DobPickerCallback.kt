package callback

/**
 * Receives the date picked in RegisterDobPickerDialogFragment: a 1-based month and day and the
 * label shown for them.
 */
interface DobPickerCallback {
    fun onSelectedDob(month: Int, day: Int, label: String)
}
