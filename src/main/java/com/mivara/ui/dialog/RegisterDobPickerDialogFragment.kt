/*
 * Lets the user pick a birth month and day, without a year, on two number pickers whose labels
 * follow the app language. Navigation arguments carry the preselected month and day as 1-based
 * values, with -1 meaning none. The pickers work 0-based, so values are shifted by one on the way
 * in and out. Changing the month rebuilds the day list through populateDays, and confirming passes
 * the 1-based pair and a formatted string to the callback before dismissing.
 */
package com.mivara.ui.dialog

import androidx.navigation.fragment.navArgs
import app.ui.base.BaseDialogFragment
import callback.DobPickerCallback
import com.mivara.R
import com.mivara.data.model.enumeration.Language
import app.ui.binding.DialogRegisterDobPickerBinding
import com.mivara.helper.LangPreferences
import com.mivara.helper.extension.formatMonthAndDay
import com.mivara.helper.extension.log
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.viewBinding
import app.ui.dialog.RegisterDobPickerArgs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RegisterDobPickerDialogFragment : BaseDialogFragment(R.layout.dialog_register_dob_picker) {
    private val binding by viewBinding(DialogRegisterDobPickerBinding::bind)
    private val viewModel by navArgs<RegisterDobPickerArgs>()
    var callback: DobPickerCallback? = null

    override fun onBeforeShow() {
        binding.windowContainer.setRoundedCorner(radius = 15)
        // A tap on llContainer dismisses without calling the callback.
        binding.llContainer.setOnDebouncedClickListener {
            dismissSelf()
        }
        binding.pickerMonth.apply {
            this.minValue = 0
            this.maxValue = 11
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            val months = mutableListOf<String>()
            for (i in 1..12) {
                if (LangPreferences.appLanguage == Language.EN) {
                    // Only the MONTH field of the shared calendar changes on each pass. The day
                    // was pinned to 1 first, so a current date of the 31st cannot roll February
                    // into March.
                    val monthName =
                        SimpleDateFormat("MMM", Locale.ENGLISH).apply { calendar.set(Calendar.MONTH, i - 1) }.format(calendar.time)
                    months.add(monthName)
                } else {
                    months.add("%d月".format(i))
                }
            }
            this.displayedValues = months.toTypedArray()
            this.wrapSelectorWheel = false
            this.setOnValueChangedListener { _, _, newVal ->
                populateDays(newVal)
            }
        }
        // Months are set and days populated before the day value is applied, because the day
        // picker's range comes from populateDays. With no month given, January's 31 days are used.
        if (viewModel.month != -1) {
            binding.pickerMonth.value = viewModel.month - 1
            populateDays(viewModel.month - 1)
        } else{
            populateDays(0)
        }

        if (viewModel.day != -1)
            binding.pickerDate.value = viewModel.day - 1
    }

    override fun onAfterShow() {
        binding.tvCancel.setOnDebouncedClickListener { dismissSelf() }
        binding.tvConfirm.setOnDebouncedClickListener {
            callback?.let {
                val dateString = formatMonthAndDay(binding.pickerMonth.value + 1, binding.pickerDate.value + 1)
                it.onSelectedDob(binding.pickerMonth.value + 1, binding.pickerDate.value + 1, dateString )
            }
            dismissSelf()
        }
    }

    fun populateDays(month: Int) {
        val monthInt = month  // 0-based month index
        val daysInt = mutableListOf<String>()
        val cal = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.YEAR, 2020)
            set(Calendar.MONTH, monthInt)
        }
        for (i in 1..cal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            if (LangPreferences.appLanguage == Language.EN) {
                daysInt.add("$i")
            } else{
                daysInt.add("%d日".format(i))
            }
        }
        log("dayList : $daysInt")
        binding.pickerDate.apply {
            // The old labels are dropped before the range moves and the new ones are set after it,
            // so labels and range match in length, e.g. going from January's 31 days to February's
            // 29.
            this.displayedValues = null
            this.minValue = 0
            this.maxValue = daysInt.size - 1
            this.displayedValues = daysInt.toTypedArray()
            this.wrapSelectorWheel = false
            // Selecting a day does nothing until confirm reads the value.
            this.setOnValueChangedListener { _, _, _ -> }

        }
    }
}
