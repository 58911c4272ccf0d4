/*
 * Stores one flag per weekday and converts it to and from a Monday-first list of seven booleans;
 * for a non-null plan the two companion functions undo each other.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class Weekdays(val mon: Boolean,
                    val tue: Boolean,
                    val wed: Boolean,
                    val thu: Boolean,
                    val fri: Boolean,
                    val sat: Boolean,
                    val sun: Boolean) {
    companion object {
        fun toActiveWeekRelay(plan: Weekdays?): List<Boolean> {
            val activeRelays = ArrayList<Boolean>()
            // A null plan yields an empty list, not seven false values.
            if (plan == null) {
                return emptyList()
            }
            activeRelays.add(plan.mon)
            activeRelays.add(plan.tue)
            activeRelays.add(plan.wed)
            activeRelays.add(plan.thu)
            activeRelays.add(plan.fri)
            activeRelays.add(plan.sat)
            activeRelays.add(plan.sun)
            return activeRelays
        }

        /**
         * Reads indices 0 to 6 as Monday to Sunday; a list shorter than seven throws
         * IndexOutOfBoundsException, and extra entries are ignored.
         */
        fun fromActiveTimers(timers: List<Boolean>): Weekdays {
            return Weekdays(
                mon = timers[0],
                tue = timers[1],
                wed = timers[2],
                thu = timers[3],
                fri = timers[4],
                sat = timers[5],
                sun = timers[6])
        }

    }
}
