package com.mivara.helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import com.mivara.R
import com.mivara.helper.extension.getCompatColor
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.j

/**
 * Gives every day of the calendar the app's selection background: a filled circle in the primary
 * colour behind the selected day, nothing behind the others.
 */
class CalendarDayViewDecorator(context: Context) : DayViewDecorator {

    private val selectionDrawable by lazy { createDecoratorDrawable(context) }

    override fun shouldDecorate(day: CalendarDay?): Boolean = true

    override fun decorate(view: j?) {
        view?.setSelectionDrawable(selectionDrawable)
    }

    companion object {
        fun createDecoratorDrawable(context: Context): Drawable = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_checked),
                GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(context.getCompatColor(R.color.primary_color))
                }
            )
            addState(intArrayOf(), GradientDrawable().apply { setColor(Color.TRANSPARENT) })
        }
    }
}
