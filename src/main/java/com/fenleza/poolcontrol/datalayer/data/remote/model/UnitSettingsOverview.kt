/*
 * Bundles a unit's serial number, firmware and mode overviews into one value.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class UnitSettingsOverview(
        val serialNumber : String,
        val firmware : String,
        val modes : List<ModeOverview>
)
