/*
 * Selects days for decoration when disableList contains them, using CalendarDay equality, and sets
 * two flags on each selected day's view.
 */
package com.mivara.helper

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.j

class DisableDayViewDecorator(private val disableList:List<CalendarDay>): DayViewDecorator {
    override fun decorate(view: j?) {
        view?.d = true
        view?.a = true
    }

    override fun shouldDecorate(day: CalendarDay?): Boolean =  disableList.contains(day)

}
