/*
 * Builds a ModeSettingsVM for Koin from a SettingsRepository and a ModeConvertor resolved from the
 * given scope, and ignores the definition parameters.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.data.models.settings.ModeConvertor
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.settings.modesettings.ModeSettingsVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of creator of modeSettingsVM
 */
internal object ModeSettingsVMDefinition : Function2<Scope, DefinitionParameters, ModeSettingsVM> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ModeSettingsVM {
        // The ModeConvertor comes from the scope rather than being constructed here, so a
        // ModeConvertor definition must be reachable from this scope.
        return ModeSettingsVM(
            settingsRepo = scope.get<SettingsRepository>(),
            modeConverter = scope.get<ModeConvertor>()
        )
    }
}
