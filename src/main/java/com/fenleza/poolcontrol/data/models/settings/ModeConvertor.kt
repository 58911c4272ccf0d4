/*
 * Collects the filtration slots that are set in a mode, in order of morning, day, afternoon and
 * night.
 */
package com.fenleza.poolcontrol.data.models.settings

class ModeConvertor {
    /**
     * A null mode gives an empty list, and absent slots are skipped, so list positions don't map
     * to fixed day parts.
     */
    fun filtrationModes(mode: ModeUI?): List<FiltrationUI> {
        val filtrations = mutableListOf<FiltrationUI>()
        mode?.filtrationMorning?.let {
            filtrations.add(it)
        }
        mode?.filtrationDay?.let {
            filtrations.add(it)
        }
        mode?.filtrationAfternoon?.let {
            filtrations.add(it)
        }
        mode?.filtrationNight?.let {
            filtrations.add(it)
        }
        return filtrations
    }

}
