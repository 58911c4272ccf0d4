/*
 * Gives the cover screen the unit stored in preferences, read again on every access, or null when
 * none is stored.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover

import com.fenleza.poolcontrol.datalayer.data.preferences.AppPreferences
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.FenlezaUnit
import com.fenleza.poolcontrol.ui.base.BaseVM

class PoolCoverVM(private val appPreferences: AppPreferences): BaseVM() {

    val unit: FenlezaUnit? get() = appPreferences.unit

}
